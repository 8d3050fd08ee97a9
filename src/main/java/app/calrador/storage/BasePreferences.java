package app.calrador.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.calrador.core.BaseSettings;

/**
 * Name/value text pairs kept in the app's SQLite database, named and versioned by the settings.
 */
public class BasePreferences {

	//class variables
	public PreferenceStore store;


	public BasePreferences(Context context, BaseSettings settings) {
		this.store=new PreferenceStore(context, settings.databaseName, settings.databaseVersion);
	}



	// -------------------------------------------------------------------------
	// store
	// -------------------------------------------------------------------------
	public static class PreferenceStore extends SQLiteOpenHelper {

		public PreferenceStore(Context context, String databaseName, int databaseVersion) {
			super(context, databaseName, null, databaseVersion);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE preferences (name TEXT PRIMARY KEY, value TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// only version 1 exists
		}

		// the stored value, or defaultValue when there is no row for the name
		public String get(String name, String defaultValue) {
			Cursor cursor=getReadableDatabase().rawQuery("SELECT value FROM preferences WHERE name = ?", new String[] {name});
			try {
				return cursor.moveToFirst() ? cursor.getString(0) : defaultValue;
			} finally {
				cursor.close();
			}
		}

		// inserts the row, or replaces the one of that name
		public void put(String name, String value) {
			ContentValues values=new ContentValues();
			values.put("name", name);
			values.put("value", value);
			getWritableDatabase().insertWithOnConflict("preferences", null, values, SQLiteDatabase.CONFLICT_REPLACE);
		}
	}

}
