package app.calrador.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The items shown, one a position: position p is item p-1.
 */
public class AnimalCatalog {

	//class variables
	public List<AnimalItem> items=new ArrayList<AnimalItem>();


	public List<AnimalItem> getItems() {
		return this.items;
	}

}
