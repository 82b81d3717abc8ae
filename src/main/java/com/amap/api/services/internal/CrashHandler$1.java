/*
 * Runnable capturing a CrashHandler, a Context, an SdkInfo and a flag, so run can use all four
 * after construction.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

class CrashHandler$1
  implements Runnable
{
  Context context;
  SdkInfo sdkInfo;
  boolean initialized;
  CrashHandler handler;

  static
  {
    fixHelper.fixfunc(new int[] { 3396, 3397 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  /**
   * The boolean is copied by value, so later changes to any other initialized flag do not reach
   * this runnable.
   */
  CrashHandler$1(CrashHandler paramCrashHandler, Context paramContext, SdkInfo paramSdkInfo, boolean paramBoolean)
  {
    this.handler = paramCrashHandler;
    this.context = paramContext;
    this.sdkInfo = paramSdkInfo;
    this.initialized = paramBoolean;
  }

  @Override
  public native void run();
}
