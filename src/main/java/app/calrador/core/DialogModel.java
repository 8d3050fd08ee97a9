package app.calrador.core;

/**
 * What the loading dialog shows: its background colour, an Android colour int.
 */
public class DialogModel {

	//class variables
	public int colorBackground;


	public DialogModel(int colorBackground) {
		this.colorBackground=colorBackground;
	}

	public int getColorBackground() {
		return this.colorBackground;
	}

}
