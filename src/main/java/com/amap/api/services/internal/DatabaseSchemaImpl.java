/*
 * DatabaseSchema that supplies the database name and version DatabaseManager passes to
 * DatabaseHelper, plus table creation and upgrade steps run on a SQLiteDatabase.
 * DatabaseManager.getInstance can create it through its implicit public no-arg constructor.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;

public class DatabaseSchemaImpl
  implements DatabaseSchema
{
  static
  {
    fixHelper.fixfunc(new int[] { 1572, 1573, 1574, 1575, 1576 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  @Override
  public native String getDatabaseName();

  @Override
  public native void createTables(SQLiteDatabase paramSQLiteDatabase);

  @Override
  public native void upgradeTables(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2);

  @Override
  public native int getVersion();
}
