// Stand-in for the AMap core SDK's database schema interface (not served), implemented by DatabaseSchemaImpl.
package com.amap.api.services.internal;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseSchema {
    String getDatabaseName();

    int getVersion();

    void createTables(SQLiteDatabase db);

    void upgradeTables(SQLiteDatabase db, int oldVersion, int newVersion);
}
