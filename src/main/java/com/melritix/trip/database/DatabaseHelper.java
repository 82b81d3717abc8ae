package com.melritix.trip.database;

import a.does.not.Exists0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.ali.fixHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    static {
        fixHelper.fixfunc(new int[]{23414, 23415, 23416});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DatabaseHelper(Context context) {
        // A named database is stored on disk, so records persist across helpers and restarts.
        super(context, "behavior.db", null, 1);
    }

    /** One row a record: its kind (name) and the record as JSON. */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS behavior (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, data TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS behavior");
        onCreate(db);
    }
}
