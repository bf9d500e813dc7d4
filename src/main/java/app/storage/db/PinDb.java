/*
 * Manages a SQLite file named pindb.db that holds one table, also named pindb. The table has the
 * same columns as the dbstoring table that StoringDb creates: source and target language, text,
 * flag, country name and code, a date-time string and two positions. Callers construct the object
 * and then call open(). open() stores the handle in a static field that is kept apart from the
 * other database classes' fields. If opening for writing throws, it falls back to a readable
 * handle.
 */
package app.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class PinDb {

	public PinOpenHelper helper;
	/**
	 * Static, so every PinDb instance shares the handle from the most recent open().
	 */
	public static SQLiteDatabase database;

	public PinDb(Context context) {
		// Schema version 2; a file already stored at a lower version is upgraded by dropping the
		// table, which loses all its rows.
		helper = new PinOpenHelper(context, "pindb" + ".db", null, 2);
	}

	public void open() {
		try {
			database = helper.getWritableDatabase();
		} catch (SQLiteException ex) {
			database = helper.getReadableDatabase();
		}
	}

	public static class PinOpenHelper extends SQLiteOpenHelper {
		public PinOpenHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase database) {
			// Column names are written here as literals. They must match StoringDb's constants for
			// code that shares one set of row values between the two tables.
			database.execSQL("create table " + "pindb" + " (`"+ "id" + "` INTEGER PRIMARY KEY AUTOINCREMENT" + ", `"+ "from_lang" + "` TEXT" + ", `"+ "from_text" + "` TEXT" +","+ "`"+ "from_image_country" + "` INTEGER" + ", `"+ "from_name_country" + "` TEXT" + ", `"+ "from_code" + "` TEXT" + ", `"+ "datetime_text" + "` TEXT" + ", `"+ "to_lang" + "` TEXT" + ", `"+ "to_text" + "` TEXT" +","+ "`"+ "to_image_country" + "` INTEGER" + ", `"+ "to_name_country" + "` TEXT" + ", `"+ "to_code" + "` TEXT"+ ",`"+ "position" + "` INTEGER"+ ",`"+ "positionfrom"+ "` INTEGER"+");");

		}

		@Override
		public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
			database.execSQL("DROP TABLE IF EXISTS " + "pindb");
			database.execSQL("create table " + "pindb" + " (`"+ "id" + "` INTEGER PRIMARY KEY AUTOINCREMENT" + ", `"+ "from_lang" + "` TEXT" + ", `"+ "from_text" + "` TEXT" +","+ "`"+ "from_image_country" + "` INTEGER" + ", `"+ "from_name_country" + "` TEXT" + ", `"+ "from_code" + "` TEXT" + ", `"+ "datetime_text" + "` TEXT" + ", `"+ "to_lang" + "` TEXT" + ", `"+ "to_text" + "` TEXT" +","+ "`"+ "to_image_country" + "` INTEGER" + ", `"+ "to_name_country" + "` TEXT" + ", `"+ "to_code" + "` TEXT"+ ",`"+ "position" + "` INTEGER"+ ",`"+ "positionfrom"+ "` INTEGER"+ ");");
		}
	}
}
