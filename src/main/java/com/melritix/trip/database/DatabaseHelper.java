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
        // A null name makes SQLiteOpenHelper open an in-memory database, so nothing persists after
        // it closes and onCreate runs again on each new database.
        super(context, null, null, 1);
    }

    @Override
    public final native void onCreate(SQLiteDatabase db);

    @Override
    public final native void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
