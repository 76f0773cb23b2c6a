/*
 * Gives insert, clear and query access to the place table through AddressDatabase. Each query goes
 * through one helper, which returns the rows sorted by id as Place objects, and find and list
 * differ only in their filter.
 */
package com.vallenix.android.module.address.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** Reads and writes the region table. */
public class PlaceDao {
    private final AddressDatabase database;

    PlaceDao(AddressDatabase database) {
        this.database = database;
    }

    /**
     * All rows are written in one transaction, so either the whole list is stored or, if an insert
     * throws, none of it is. A row whose id already exists replaces the old one.
     */
    public void insert(List<Place> places) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Place place : places) {
                ContentValues values = new ContentValues();
                values.put("id", place.getId());
                values.put("name", place.getName());
                values.put("type", place.getType());
                db.insertWithOnConflict("place", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void clear() {
        // Deletes every row, since no filter is given.
        database.getWritableDatabase().delete("place", null, null);
    }

    /** The places of one type whose ids lie in (fromId, toId), in id order. */
    public List<Place> list(int type, int fromId, int toId) {
        // Both bounds are exclusive. For example, list(2, 110000, 120000) returns the type-2 rows
        // with ids 110001 to 119999. SQLite compares the text arguments with the INTEGER column as
        // numbers.
        return query("type = ? AND id > ? AND id < ?", String.valueOf(type), String.valueOf(fromId), String.valueOf(toId));
    }

    public Place find(int type, String name) {
        List<Place> places = query("type = ? AND name = ?", String.valueOf(type), name);
        // Returns null when no row matches. When the name appears more than once in a type, the
        // row with the lowest id is returned.
        return places.isEmpty() ? null : places.get(0);
    }

    private List<Place> query(String selection, String... args) {
        List<Place> places = new ArrayList<>();
        // The cursor is closed by try-with-resources even if reading a row throws.
        try (Cursor cursor = database.getReadableDatabase().query("place", new String[]{"id", "name", "type"},
                selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                // The column indexes follow the order of the projection array: id, name, type.
                places.add(new Place(cursor.getInt(0), cursor.getString(1), cursor.getInt(2)));
            }
        }
        return places;
    }
}
