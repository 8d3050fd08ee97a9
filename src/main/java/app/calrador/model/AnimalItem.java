package app.calrador.model;

/**
 * A catalog entry that holds the record of its animal.
 */
public class AnimalItem {

	//class variables
	public AnimalRecord animal;


	public AnimalItem(AnimalRecord animal) {
		this.animal=animal;
	}

	public AnimalRecord getAnimal() {
		return this.animal;
	}

}
