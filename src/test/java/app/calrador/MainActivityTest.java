/*
 * Seeds stored animal id 19, phrase id 258 and today's date, then starts MainActivity. It expects
 * five rows that continue from those ids, with animals wrapping from 21 to 1 and phrases from 259
 * to 1, and the catalog records renumbered to the animals shown.
 */
package app.calrador;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.calrador.config.AppSettings;
import app.calrador.display.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void showsTheDaysFiveAnimalsWithTheirPhrases() {
		AppPreferences pref=new AppPreferences(RuntimeEnvironment.getApplication(), new AppSettings());
		Calendar today=Calendar.getInstance();
		pref.saveAnimalId(19);
		pref.savePhraseId(258);
		// Calendar.MONTH counts from 0, so adding 1 saves the 1-based month; with a matching date
		// the rows are expected to start at the saved ids.
		pref.saveMonth(today.get(Calendar.MONTH)+1);
		pref.saveDay(today.get(Calendar.DAY_OF_MONTH));

		MainActivity activity=Robolectric.buildActivity(MainActivity.class).setup().get();

		assertEquals(Arrays.asList("animstatnumber19 Phrase 258", "animstatnumber20 Phrase 259",
				"animstatnumber21 Phrase 1", "animstatnumber01 Phrase 2", "animstatnumber02 Phrase 3"),
				MainActivityStart.rows(activity));
		// MainActivity creates the records with ids 1 to 5; these are the ids expected after the
		// panel has bound the rows.
		int[] animalIds={19, 20, 21, 1, 2};
		for (int i=0; i<animalIds.length; i++) {
			assertEquals(animalIds[i], activity.panel.catalog.getItems().get(i).getAnimal().getAnimalId());
		}
	}

}
