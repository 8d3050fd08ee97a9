/*
 * Checks the two ad counters of AppPreferences, with each instance opened on the Robolectric
 * application and fresh AppSettings.
 */
package app.calrador.display;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.calrador.config.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

	private AppPreferences preferences() {
		return new AppPreferences(RuntimeEnvironment.getApplication(), new AppSettings());
	}

	@Test
	public void sharingAdComesOnEveryFifthCallAndItsCountPersists() {
		AppPreferences pref=preferences();
		assertFalse(pref.shouldShowSharingAd());
		assertFalse(pref.shouldShowSharingAd());

		// A new instance continues after the first two calls, so the fifth call overall returns
		// true: the count lives in storage, not in the instance.
		AppPreferences later=preferences();
		assertFalse(later.shouldShowSharingAd());
		assertFalse(later.shouldShowSharingAd());
		assertTrue(later.shouldShowSharingAd());
		assertFalse(later.shouldShowSharingAd());
	}

	@Test
	public void frameAdComesOnEvery51stCall() {
		AppPreferences pref=preferences();
		// Fifty false answers come first, then true on the 51st call, then false again as the
		// count starts over.
		for (int call=1; call<=50; call++) {
			assertFalse(pref.shouldShowFrameAd());
		}
		assertTrue(pref.shouldShowFrameAd());
		assertFalse(pref.shouldShowFrameAd());
	}

}
