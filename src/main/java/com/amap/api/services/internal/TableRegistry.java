/*
 * Works on BaseEntity subclasses grouped by table. Entries can be added, removed and fetched by an
 * int and a class, and tables can be registered or removed by name and class. All of this goes
 * through a DatabaseManager field that the empty constructor leaves null.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class TableRegistry
{
  private DatabaseManager manager;

  static
  {
    fixHelper.fixfunc(new int[] { 1752, 1753, 1754, 1755, 1756, 1757, 1758 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  public TableRegistry(Context paramContext)
  {
  }

  private native void registerClass(String paramString, Class<? extends BaseEntity> paramClass);

  /**
   * The class argument names the entity type to read, such as LogEntity, CacheEntity or
   * StatisticsEntity, each mapped to its own table.
   */
  public native List<? extends BaseEntity> getEntries(int paramInt, Class<? extends BaseEntity> paramClass);

  public native void add(BaseEntity paramBaseEntity);

  public native void addTable(String paramString, Class<? extends BaseEntity> paramClass);

  public native void remove(BaseEntity paramBaseEntity);

  public native void removeTable(String paramString, Class<? extends BaseEntity> paramClass);
}
