/*
 * Stores DbRecord objects in the behavior table and reads them back. insert serialises a record to
 * JSON with Gson into the data column and tags the row with the record's simple class name.
 * queryAll parses each stored JSON text into one JsonArray and converts that array to a list
 * through a type token, while queryNames lists the distinct tags. All three go through open(),
 * which creates the helper and the database on first use and then reuses that connection.
 */
package com.melritix.trip.database;

import a.does.not.Exists0;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.melritix.trip.CtTripApplication;

import java.util.List;

public final class BehaviorDao {
    /**
     * Public, but null until the first query or insert calls open(), so code that reads it
     * directly before then sees null.
     */
    public SQLiteDatabase db;
    private DatabaseHelper helper;

    static {
        fixHelper.fixfunc(new int[]{23461, 23462, 23463, 23464});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The context is not used here, and db and helper keep their default null values until the
     * first query opens the database (of the application's context).
     */
    public BehaviorDao(Context context) {
    }

    /**
     * Opens the database through the application context, not the constructor's, on the first call
     * only. Later calls return the cached connection without reopening it.
     */
    private SQLiteDatabase open() {
        if (db == null) {
            helper = new DatabaseHelper(CtTripApplication.getAppContext());
            db = helper.getWritableDatabase();
        }
        return db;
    }

    /** Every record, oldest first. */
    public final List<DbRecord> queryAll() {
        JsonArray all = new JsonArray();
        Cursor cursor = open().rawQuery("SELECT data FROM behavior ORDER BY _id", null);
        try {
            while (cursor.moveToNext()) {
                all.add(new JsonParser().parse(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }
        // Gson builds each element as the declared type DbRecord, whatever class name was stored
        // in the name column. An empty table yields an empty list.
        return new Gson().fromJson(all, new BehaviorDao$1(this).getType());
    }

    public final boolean insert(DbRecord record) {
        ContentValues values = new ContentValues();
        // Only the simple name is stored, so two classes with the same simple name in different
        // packages share one tag in queryNames.
        values.put("name", record.getClass().getSimpleName());
        values.put("data", new Gson().toJson(record));
        // SQLiteDatabase.insert returns -1 when the row could not be written, so false means
        // nothing was stored.
        return open().insert("behavior", null, values) != -1;
    }

    /** The kinds of record kept. */
    public final List<String> queryNames() {
        JsonArray names = new JsonArray();
        Cursor cursor = open().rawQuery("SELECT DISTINCT name FROM behavior", null);
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return new Gson().fromJson(names, new BehaviorDao$2(this).getType());
    }
}
