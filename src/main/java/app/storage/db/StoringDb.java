/*
 * Records translation pairs in a SQLite file named dbstoring.db, one row per pair. A row holds
 * source and target language, text, flag value, country name and code, a date-time string and two
 * positions. Callers construct the object, call open() to fill the static database handle, and
 * only then call insertRecord, which writes through that handle. The helper creates the table on
 * first use. On a version upgrade it drops the table and recreates it empty.
 */
package app.storage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class StoringDb {

	public static final String TABLE_MAIN = "dbstoring";

	/**
	 * Column names follow, spelled exactly as they appear in the table schema; insertRecord and
	 * the create statements both read them from these constants.
	 */
	public static final String ID = "id";
	public static final String FROM_LANG = "from_lang";
	public static final String FROM_TEXT = "from_text";
	public static final String FROM_IMAGE_COUNTORY = "from_image_country";
	public static final String FROM_NAME_COUNTORY = "from_name_country";
	public static final String FROM_CODE = "from_code";
	public static final String DATETIME_TEXT = "datetime_text";
	public static final String TO_LANG = "to_lang";
	public static final String TO_TEXT = "to_text";
	public static final String TO_IMAGE_COUNTORY = "to_image_country";
	public static final String TO_NAME_COUNTORY = "to_name_country";
	public static final String TO_CODE = "to_code";
	public static final String POSITION = "position";
	public static final String POSITIONFROM = "positionfrom";

	public StoringOpenHelper helper;
	/**
	 * Static, so all StoringDb instances share one handle. insertRecord on any instance throws a
	 * NullPointerException until some instance has called open().
	 */
	public static SQLiteDatabase database;

	public StoringDb(Context context) {
		// Version 2; opening a file stored at version 1 goes through onUpgrade and loses every
		// saved row.
		helper = new StoringOpenHelper(context, TABLE_MAIN+ ".db", null, 2);
	}

	public void open() {
		try {
			// If opening for writing throws, the readable handle taken here makes later inserts
			// fail. insert reports such a failure by returning -1, which insertRecord ignores.
			database = helper.getWritableDatabase();
		} catch (SQLiteException ex) {
			database = helper.getReadableDatabase();
		}
	}

	public void insertRecord(String from_lang, String from_text, int from_image_country,
			String from_name_country, String from_code, String datetime_text,
			String to_lang, String to_text, int to_image_country,
			String to_name_country, String to_code,int position,int positionfrom) {

		// The id column is left out so SQLite assigns the next autoincrement value. All thirteen
		// other columns are set from the arguments.
		ContentValues contentValues = new ContentValues();
		
		// Keys are wrapped in backticks, which SQLite accepts as quoted identifiers, so they name
		// the same columns as the unquoted constants.
		contentValues.put("`"+FROM_LANG+"`", from_lang);
		contentValues.put("`"+FROM_TEXT+"`", from_text);
		contentValues.put("`"+FROM_IMAGE_COUNTORY+"`",from_image_country);
		contentValues.put("`"+FROM_NAME_COUNTORY+"`", from_name_country);
		contentValues.put("`"+FROM_CODE+"`", from_code);
		contentValues.put("`"+DATETIME_TEXT+"`",datetime_text);
		contentValues.put("`"+TO_LANG+"`",to_lang);
		contentValues.put("`"+TO_TEXT+"`", to_text);
		contentValues.put("`"+TO_IMAGE_COUNTORY+"`",to_image_country);
		contentValues.put("`"+TO_NAME_COUNTORY+"`", to_name_country);
		contentValues.put("`"+TO_CODE+"`", to_code);
		contentValues.put("`"+POSITION+"`", position);
		contentValues.put("`"+POSITIONFROM+"`", positionfrom);	
		
		// The row id returned by insert, or -1 on failure, is discarded, so callers cannot tell
		// whether the row was stored.
		StoringDb.database.insert(TABLE_MAIN, null, contentValues);
	}

	public static class StoringOpenHelper extends SQLiteOpenHelper {
		public StoringOpenHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase database) {
			database.execSQL("create table " + TABLE_MAIN + " (`"+ ID + "` INTEGER PRIMARY KEY AUTOINCREMENT" + ", `"+ FROM_LANG + "` TEXT" + ", `"+ FROM_TEXT + "` TEXT" +","+ "`"+ FROM_IMAGE_COUNTORY + "` INTEGER" + ", `"+ FROM_NAME_COUNTORY + "` TEXT" + ", `"+ FROM_CODE + "` TEXT" + ", `"+ DATETIME_TEXT + "` TEXT" + ", `"+ TO_LANG + "` TEXT" + ", `"+ TO_TEXT + "` TEXT" +","+ "`"+ TO_IMAGE_COUNTORY + "` INTEGER" + ", `"+ TO_NAME_COUNTORY + "` TEXT" + ", `"+ TO_CODE + "` TEXT"+ ",`"+ POSITION + "` INTEGER"+ ",`"+ POSITIONFROM+ "` INTEGER"+");");

		}

		@Override
		public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
			// The upgrade does not migrate data: whatever the old and new versions, the table is
			// dropped and rebuilt with the same schema as onCreate.
			database.execSQL("DROP TABLE IF EXISTS " + TABLE_MAIN);
			database.execSQL("create table " + TABLE_MAIN + " (`"+ ID + "` INTEGER PRIMARY KEY AUTOINCREMENT" + ", `"+ FROM_LANG + "` TEXT" + ", `"+ FROM_TEXT + "` TEXT" +","+ "`"+ FROM_IMAGE_COUNTORY + "` INTEGER" + ", `"+ FROM_NAME_COUNTORY + "` TEXT" + ", `"+ FROM_CODE + "` TEXT" + ", `"+ DATETIME_TEXT + "` TEXT" + ", `"+ TO_LANG + "` TEXT" + ", `"+ TO_TEXT + "` TEXT" +","+ "`"+ TO_IMAGE_COUNTORY + "` INTEGER" + ", `"+ TO_NAME_COUNTORY + "` TEXT" + ", `"+ TO_CODE + "` TEXT"+ ",`"+ POSITION + "` INTEGER"+ ",`"+ POSITIONFROM+ "` INTEGER"+ ");");
		}
	}
}
