/*
 * Maps entity objects to SQLite rows. A DatabaseSchema supplies the database name and version for
 * the DatabaseHelper built in the constructor. The query, insert, update and delete methods work
 * on entity classes, with private helpers taking each class's DbTable annotation and reflected
 * fields. WHERE clauses arrive as strings, for example from toWhereClause. getInstance keeps one
 * schema object per schema class in a static map.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DatabaseManager
{
  /**
   * Created in the static initializer, so it exists before any getInstance call; getInstance's
   * class lock guards it.
   */
  private static Map<Class<? extends DatabaseSchema>, DatabaseSchema> schemaCache;
  private SQLiteDatabase database;
  private DatabaseHelper helper;
  private DatabaseSchema schema;

  static
  {
    fixHelper.fixfunc(new int[] { 2051, 2052, 2053, 2054, 2055, 2056, 2057, 2058, 2059, 2060, 2061, 2062, 2063, 2064,
        2065, 2066, 2067, 2068, 2069 });
    initSchemaCache();
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  static void initSchemaCache()
  {
    schemaCache = new HashMap<Class<? extends DatabaseSchema>, DatabaseSchema>();
  }

  /**
   * Synchronized, so two threads asking for the same class cannot each create an instance.
   * newInstance needs an accessible no-arg constructor, and its failures propagate as the declared
   * exceptions. After the first call the cached object is returned for that class.
   */
  public static synchronized DatabaseSchema getInstance(Class<? extends DatabaseSchema> paramClass)
    throws IllegalAccessException, InstantiationException
  {
    if (schemaCache.get(paramClass) == null)
      schemaCache.put(paramClass, (DatabaseSchema)paramClass.newInstance());
    return schemaCache.get(paramClass);
  }

  /**
   * Joins key = 'value' pairs with and, in the map's iteration order. A null or empty map gives an
   * empty string. Example: {b1: it's} gives b1 = 'it''s', and a second entry k2=v appends and k2 =
   * 'v'. Keys are copied as given, and a null value becomes the text null through String.valueOf.
   */
  public static String toWhereClause(Map<String, String> paramMap)
  {
    if (paramMap == null)
      return "";
    StringBuilder localStringBuilder = new StringBuilder();
    // First-item flag: it stays 1 until the first pair is written, so only later pairs get the and
    // prefix.
    int i = 1;
    Iterator localIterator = paramMap.keySet().iterator();
    while (localIterator.hasNext())
    {
      String str = (String)localIterator.next();
      // Single quotes are doubled so a value cannot end the SQL literal.
      String value = String.valueOf(paramMap.get(str)).replace("'", "''");
      if (i != 0)
      {
        localStringBuilder.append(str).append(" = '").append(value).append("'");
        i = 0;
      }
      else
      {
        localStringBuilder.append(" and ").append(str).append(" = '").append(value).append("'");
      }
    }
    return localStringBuilder.toString();
  }

  /**
   * Reads the name and version from the schema once, here; later changes to the schema's values do
   * not affect this helper. The database field stays null at this point.
   */
  public DatabaseManager(Context paramContext, DatabaseSchema paramDatabaseSchema)
  {
    this.schema = paramDatabaseSchema;
    this.helper = new DatabaseHelper(paramContext, paramDatabaseSchema.getDatabaseName(), null, paramDatabaseSchema.getVersion(), paramDatabaseSchema);
  }

  private native ContentValues toContentValues(Object paramObject, DbTable paramDbTable);

  private native SQLiteDatabase openDatabase(boolean paramBoolean);

  private native <T> T cursorToObject(Cursor paramCursor, Class<T> paramClass, DbTable paramDbTable)
    throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

  private native <T> String getTableName(DbTable paramDbTable);

  private native <T> void insertInto(SQLiteDatabase paramSQLiteDatabase, T paramT);

  private native void putField(Object paramObject, Field paramField, ContentValues paramContentValues);

  private native boolean isColumnAnnotation(Annotation paramAnnotation);

  private native Field[] getFields(Class<?> paramClass, boolean paramBoolean);

  private native SQLiteDatabase getDatabase(boolean paramBoolean);

  private native <T> DbTable getTableInfo(Class<T> paramClass);

  public native <T> List<T> query(String paramString, Class<T> paramClass, boolean paramBoolean);

  public native <T> void insert(T paramT);

  public native void deleteRows(Object paramObject, String paramString);

  public native <T> void insertOrUpdate(T paramT, boolean paramBoolean);

  public native <T> void deleteAll(String paramString, Class<T> paramClass);

  public native <T> void update(String paramString, Object paramObject);

  public native <T> void updateOrInsert(String paramString, Object paramObject, boolean paramBoolean);

  public native <T> List<T> queryAll(String paramString, Class<T> paramClass);
}
