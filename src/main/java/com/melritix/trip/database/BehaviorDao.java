package com.melritix.trip.database;

import a.does.not.Exists0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public final class BehaviorDao {
    /**
     * Public field, so callers can read or replace db directly.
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
     * The context is not used here, and db and helper keep their default null values.
     */
    public BehaviorDao(Context context) {
    }

    public final native List<DbRecord> queryAll();

    public final native boolean insert(DbRecord record);

    public final native List<String> queryNames();
}
