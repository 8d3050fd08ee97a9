// Stand-in that decodes nothing: the value that AppSettings hides stays hidden, by the project's
// rule. See README.md.
package app.calrador.crypto;

public class KeyDecoder {

	public static String decode(String encoded) {
		throw new UnsupportedOperationException("KeyDecoder is a stand-in: the hidden value stays hidden");
	}

}
