/*
 * Holds the single reporter in a static field, along with the handler and initialized flag that
 * subclasses use. CrashHandler.create sets the instance. reportError always prints the stack
 * trace, then records it with type 1 only if an instance exists.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

public class ErrorReporter
{
  /**
   * Null until CrashHandler.create assigns it; shared by all callers in the process.
   */
  protected static ErrorReporter instance;
  protected Thread.UncaughtExceptionHandler exceptionHandler;
  protected boolean initialized;

  static
  {
    fixHelper.fixfunc(new int[] { 2372, 2373, 2374 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  protected native void init(Context paramContext, SdkInfo paramSdkInfo, boolean paramBoolean);

  protected native void recordException(Throwable paramThrowable, int paramInt, String paramString1, String paramString2);

  /**
   * A null throwable throws NullPointerException at the print, before the instance check.
   */
  public static void reportError(Throwable paramThrowable, String paramString1, String paramString2)
  {
    paramThrowable.printStackTrace();
    if (instance != null)
      instance.recordException(paramThrowable, 1, paramString1, paramString2);
  }
}
