/*
 * Stores the daily rotation state (day, month, animal id, phrase id) and two advertising
 * countdowns as strings in the inherited store, converting them to and from int. Readers pass -1
 * as the fallback, which DailyAnimalPanel treats as unset. A stored value that is not an integer
 * makes Integer.parseInt throw NumberFormatException.
 */
package app.calrador.display;

import android.content.Context;

import app.calrador.core.BaseSettings;
import app.calrador.storage.BasePreferences;

public class AppPreferences extends BasePreferences {
	
	//class variables
	public static int frameAdLimit=50; //after 50 frames
	public static int sharingAdLimit=4; //after 4 shares
	
	
	public AppPreferences(Context context, BaseSettings settings) {
		super(context, settings);
	}
	

	// -------------------------------------------------------------------------
	// day
	// -------------------------------------------------------------------------	
	public int getDay() {
		
		// Day of month as saved by DailyAnimalPanel.refresh, compared with today's to detect a new
		// day.
		String day= store.get("Day", "-1");
		return Integer.parseInt(day);
	}
	
	public void saveDay(int day) {
		
		store.put("Day", String.valueOf(day));
	}

	
	// -------------------------------------------------------------------------
	// month
	// -------------------------------------------------------------------------
	public int getMonth() {
		
		String month= store.get("Month", "-1");
		return Integer.parseInt(month);
	}
	
	public void saveMonth(int month) {
		store.put("Month", String.valueOf(month));
	}
	
	// -------------------------------------------------------------------------
	// animal id
	// -------------------------------------------------------------------------

	public void saveAnimalId(int id) {
		store.put("IDAnimal", String.valueOf(id));
	}

	public int getAnimalId() {
		
		String id= store.get("IDAnimal", "-1");
		return Integer.parseInt(id);
	}
	
	// -------------------------------------------------------------------------
	// phrase id
	// -------------------------------------------------------------------------

	public void savePhraseId(int id) {
		store.put("IDPhrase", String.valueOf(id));
	}

	public int getPhraseId() {
		
		String id= store.get("IDPhrase", "-1");
		return Integer.parseInt(id);
	}
	
	// -------------------------------------------------------------------------
	// advertising for sharing
	// -------------------------------------------------------------------------
	public boolean shouldShowSharingAd() {
		
		// Countdown starting at sharingAdLimit: with 4, calls one to four store 3, 2, 1 and 0 and
		// return false; the fifth computes -1, resets the count to 4 and returns true, so an ad
		// comes on every fifth call.
		String countPref = store.get("AdvertisingForSharing", String.valueOf(AppPreferences.sharingAdLimit));
		int count = Integer.parseInt(countPref);
		
		--count;		
		if (count >= 0) {
			store.put("AdvertisingForSharing", String.valueOf(count));
			return false;
		}else {
			store.put("AdvertisingForSharing", String.valueOf(AppPreferences.sharingAdLimit));
			return true;
		}
	}

	// -------------------------------------------------------------------------
	// advertising for frames
	// -------------------------------------------------------------------------
	public boolean shouldShowFrameAd() {
		
		// Same countdown using frameAdLimit: with 50, the 51st call returns true and restarts the
		// cycle.
		String countPref = store.get("AdvertisingForFrames", String.valueOf(AppPreferences.frameAdLimit));
		int count = Integer.parseInt(countPref);
		
		--count;		
		if (count >= 0) {
			store.put("AdvertisingForFrames", String.valueOf(count));
			return false;
		}else {
			store.put("AdvertisingForFrames", String.valueOf(AppPreferences.frameAdLimit));
			return true;
		}
	}

	
}
