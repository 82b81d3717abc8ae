/*
 * Reads and writes a ConfigEntity through a DatabaseManager field. The constructor stores only the
 * context, so that field starts null, and openDatabase builds a manager from a Context.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

public class ConfigStore
{
  private Context context;
  private DatabaseManager database;

  static
  {
    fixHelper.fixfunc(new int[] { 1400, 1401, 1402, 1403 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  public ConfigStore(Context paramContext)
  {
    this.context = paramContext;
  }

  private native DatabaseManager openDatabase(Context paramContext);

  public native ConfigEntity getConfig();

  public native void setConfig(ConfigEntity paramConfigEntity);
}
