// Stand-in that decrypts nothing: the value that AppSettings hides stays hidden, by the project's
// rule. See README.md.
package app.calrador.crypto;

public class StringCipher {

	public enum Algorithm { AES128 }


	public StringCipher(String key, Algorithm algorithm, boolean option) {
	}

	public String decrypt(String encrypted) {
		throw new UnsupportedOperationException("StringCipher is a stand-in: the hidden value stays hidden");
	}

}
