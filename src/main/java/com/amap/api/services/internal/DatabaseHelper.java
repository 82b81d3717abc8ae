/*
 * SQLiteOpenHelper subclass that also keeps a DatabaseSchema. Android calls onCreate when the
 * database file is new and onUpgrade when the stored version is below the one given here. Both
 * overrides can reach the schema through the field.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.ali.fixHelper;

public class DatabaseHelper extends SQLiteOpenHelper
{
  private DatabaseSchema schema;

  static
  {
    fixHelper.fixfunc(new int[] { 1666, 1667, 1668 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  public DatabaseHelper(Context paramContext, String paramString, SQLiteDatabase.CursorFactory paramCursorFactory, int paramInt, DatabaseSchema paramDatabaseSchema)
  {
    // Android's helper does not open the file here; it opens it lazily, on the first request for a
    // readable or writable database.
    super(paramContext, paramString, paramCursorFactory, paramInt);
    this.schema = paramDatabaseSchema;
  }

  @Override
  public native void onCreate(SQLiteDatabase paramSQLiteDatabase);

  @Override
  public native void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2);
}
