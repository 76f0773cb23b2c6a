/*
 * Opens the address module's SQLite file, address.db at schema version 1, and is the single place
 * where PlaceDao gets its connection. The one instance is created lazily from the application
 * context, and the place table is created the first time the file is opened.
 */
package com.vallenix.android.module.address.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.vallenix.android.common.AppRuntime;

/** The address module's local database: the region table that the address form picks from. */
public class AddressDatabase extends SQLiteOpenHelper {
    private static AddressDatabase instance;
    /**
     * PlaceDao only keeps this reference and opens the database when it is first used, so creating
     * it inside the constructor is fine.
     */
    private final PlaceDao placeDao = new PlaceDao(this);

    private AddressDatabase(Context context) {
        super(context, "address.db", null, 1);
    }

    /**
     * The method is synchronized so that two threads calling it first still share one helper. It
     * uses the application context so that no Activity is held.
     */
    public static synchronized AddressDatabase getInstance() {
        if (instance == null) {
            instance = new AddressDatabase(AppRuntime.getInstance().getApplication());
        }
        return instance;
    }

    public PlaceDao placeDao() {
        return placeDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when address.db does not exist yet. id is the primary key, so PlaceDao's
        // insert can replace rows by id.
        db.execSQL("CREATE TABLE place (id INTEGER PRIMARY KEY, name TEXT NOT NULL, type INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
