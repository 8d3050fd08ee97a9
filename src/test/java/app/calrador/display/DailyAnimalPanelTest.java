/*
 * Checks how DailyAnimalPanel picks the day's animal and phrase ids. With nothing saved, it picks
 * ids in range and saves them with today's date, and a second panel on the same day reads them
 * back. When the saved date is in another month, both ids move on by five and wrap past their
 * quantities.
 */
package app.calrador.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calrador.config.AppSettings;
import app.calrador.model.AnimalCatalog;

@RunWith(RobolectricTestRunner.class)
public class DailyAnimalPanelTest {

	private Activity activity;
	private final Calendar today=Calendar.getInstance();

	@Before
	public void setUp() {
		activity=Robolectric.buildActivity(Activity.class).setup().get();
	}

	private DailyAnimalPanel newPanel() {
		return new DailyAnimalPanel(activity, activity, new AppSettings(), new AnimalCatalog());
	}

	private AppPreferences preferences() {
		return new AppPreferences(activity, new AppSettings());
	}

	/**
	 * Reads through a new AppPreferences, so the values checked are the ones in storage rather
	 * than the panel's fields.
	 */
	private void assertSaved(int animalId, int phraseId) {
		AppPreferences pref=preferences();
		assertEquals(animalId, pref.getAnimalId());
		assertEquals(phraseId, pref.getPhraseId());
		assertEquals(today.get(Calendar.MONTH)+1, pref.getMonth());
		assertEquals(today.get(Calendar.DAY_OF_MONTH), pref.getDay());
	}

	@Test
	public void firstStartSavesRandomIdsThatTheSameDayKeeps() {
		DailyAnimalPanel first=newPanel();
		assertTrue(first.flip>=1 && first.flip<=AnimalNumberProvider.pImageQuantity);
		assertTrue(first.phraseFlip>=1 && first.phraseFlip<=PhraseProvider.pPhraseQuantity);
		assertSaved(first.flip, first.phraseFlip);

		DailyAnimalPanel second=newPanel();
		assertEquals(first.flip, second.flip);
		assertEquals(first.phraseFlip, second.phraseFlip);
	}

	@Test
	public void anotherMonthMovesTheIdsOnByFiveWrappingOnce() {
		AppPreferences pref=preferences();
		pref.saveAnimalId(19);
		pref.savePhraseId(258);
		// Saves last month in 1-based form: the 0-based current month equals last month's number
		// (April gives 3, which is March), and January maps to 12.
		pref.saveMonth(today.get(Calendar.MONTH)==Calendar.JANUARY ? 12 : today.get(Calendar.MONTH));
		pref.saveDay(today.get(Calendar.DAY_OF_MONTH));

		DailyAnimalPanel panel=newPanel();
		// Traced: 19+5=24 wraps past 21 to 3, and 258+5=263 wraps past 259 to 4.
		assertEquals(3, panel.flip);
		assertEquals(4, panel.phraseFlip);
		assertSaved(3, 4);
	}

}
