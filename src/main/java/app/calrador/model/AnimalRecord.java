package app.calrador.model;

import android.app.Activity;

/**
 * One animal, by its 1-based id.
 */
public class AnimalRecord {

	//class variables
	public int animalId;


	public AnimalRecord(Activity activity, int animalId) {
		this.animalId=animalId;
	}

	public int getAnimalId() {
		return this.animalId;
	}

	public void setAnimalId(int animalId) {
		this.animalId=animalId;
	}

}
