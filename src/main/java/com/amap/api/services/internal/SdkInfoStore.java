/*
 * Loads and saves SdkInfo rows through a DatabaseManager field. The constructor stores only the
 * context, so that field starts null, and openDatabase builds a manager from the context and a
 * flag.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class SdkInfoStore
{
  private DatabaseManager database;
  private Context context;

  static
  {
    fixHelper.fixfunc(new int[] { 1056, 1057, 1058, 1059 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  public SdkInfoStore(Context paramContext, boolean paramBoolean)
  {
    this.context = paramContext;
  }

  private native DatabaseManager openDatabase(Context paramContext, boolean paramBoolean);

  public native List<SdkInfo> loadAll();

  public native void saveSdkInfo(SdkInfo paramSdkInfo);
}
