/*
 * Manages a SQLite file named dbfavourites.db with one table of favourite text entries, each with
 * an integer position and an autoincrementing id. Callers construct the object and then call
 * open(). open() stores the handle in a static field, so every instance shares the handle from the
 * most recent open. If opening for writing throws, a readable handle is used instead.
 */
package app.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class FavouritesDb {

	public static final String TABLE_FAVORITES = "dbfavourites";
	
	public static final String FAV_ID = "fav_id";
	public static final String FAVORITE = "favourite";
	public static final String POSITION = "pos";
	
	public FavouritesOpenHelper helper;
    public static SQLiteDatabase database;

    public FavouritesDb(Context context) {
        helper = new FavouritesOpenHelper(context, TABLE_FAVORITES + ".db", null, 1);
    }
    
	public void open () {
		try {
			database = helper.getWritableDatabase();
		} catch (SQLiteException ex) {
			database = helper.getReadableDatabase();
		}
	}
	
	public static class FavouritesOpenHelper extends SQLiteOpenHelper {

		public FavouritesOpenHelper(Context context, String name,
                                    SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("create table " + TABLE_FAVORITES + " (`"+FAV_ID+"` INTEGER PRIMARY KEY AUTOINCREMENT" +", `"+FAVORITE+"` TEXT,`"+POSITION+"` INTEGER);");

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Any schema upgrade discards all stored favourites and recreates the table empty.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITES);
			db.execSQL("create table " + TABLE_FAVORITES + " (`"+FAV_ID+"` INTEGER PRIMARY KEY AUTOINCREMENT" +", `"+FAVORITE+"` TEXT,`"+POSITION+"` INTEGER);");
		}

	}
}
