/*
 * Builds the start screen: it fills a catalog with one record for each position from 1 to
 * pDayIncrement and hands it, with fresh AppSettings, to a DailyAnimalPanel. It then inflates one
 * row for each position into the list and has the panel bind that row's image and phrase views.
 */
package app.calrador;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.NujoSystems.Calrador.R;

import app.calrador.config.AppSettings;
import app.calrador.display.DailyAnimalPanel;
import app.calrador.model.AnimalCatalog;
import app.calrador.model.AnimalItem;
import app.calrador.model.AnimalRecord;

/**
 * The start: one row a position, 1..pDayIncrement, each with the day's picture and phrase.
 */
public class MainActivity extends Activity {

	//class variables
	public DailyAnimalPanel panel;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		AnimalCatalog catalog=new AnimalCatalog();
		for (int position=1; position<=DailyAnimalPanel.pDayIncrement; position++) {
			catalog.getItems().add(new AnimalItem(new AnimalRecord(this, position)));
		}
		this.panel=new DailyAnimalPanel(this, this, new AppSettings(), catalog);

		LinearLayout list=findViewById(R.id.list);
		for (int position=1; position<=DailyAnimalPanel.pDayIncrement; position++) {
			// With attachToRoot false, inflate returns the row itself rather than the list, which
			// the cast needs; the list still supplies the row's layout params, and addView
			// attaches it.
			LinearLayout row=(LinearLayout) getLayoutInflater().inflate(R.layout.animal_row, list, false);
			list.addView(row);
			this.panel.bind(position, row, row.findViewById(R.id.image), row.findViewById(R.id.phrase));
		}
	}

}
