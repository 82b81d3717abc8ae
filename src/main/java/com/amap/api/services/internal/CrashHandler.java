/*
 * Process-wide crash reporter. create checks the SdkInfo, builds or reuses the single instance
 * held in ErrorReporter.instance, and calls init on it. After that, reportCrash and
 * ErrorReporter.reportError pass throwables to recordException with type 1. As a
 * Thread.UncaughtExceptionHandler it can also receive uncaught exceptions. getExecutor supplies
 * one shared single-thread executor, created lazily and rebuilt after shutdown.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashHandler extends ErrorReporter
  implements Thread.UncaughtExceptionHandler
{
  private static ExecutorService executor;
  private Context context;

  static
  {
    fixHelper.fixfunc(new int[] { 2328, 2329, 2330, 2331, 2332, 2333 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  /**
   * The SdkInfo checks come before the try, so a null SdkInfo or a null or empty product reaches
   * the caller as SdkException instead of being printed and swallowed.
   */
  public static synchronized CrashHandler create(Context paramContext, SdkInfo paramSdkInfo)
    throws SdkException
  {
    if (paramSdkInfo == null)
      throw new SdkException("sdk info is null");
    if ((paramSdkInfo.getProduct() == null) || ("".equals(paramSdkInfo.getProduct())))
      throw new SdkException("sdk name is invalid");
    try
    {
      // In both branches init receives false. A new instance has the field's default, and a reused
      // one has just been reset. A second create therefore reinitializes the same object rather
      // than making another.
      if (ErrorReporter.instance == null)
        ErrorReporter.instance = new CrashHandler(paramContext, paramSdkInfo);
      else
        ErrorReporter.instance.initialized = false;
      ErrorReporter.instance.init(paramContext, paramSdkInfo, ErrorReporter.instance.initialized);
    }
    catch (Throwable localThrowable)
    {
      // Any failure during construction or init is only printed. The instance is then returned as
      // it stands, which is null if the very first construction failed.
      localThrowable.printStackTrace();
    }
    return (CrashHandler)ErrorReporter.instance;
  }

  /**
   * Returns whatever create stored, or null before the first create; it never builds an instance
   * itself.
   */
  public static synchronized CrashHandler getInstance()
  {
    return (CrashHandler)instance;
  }

  /**
   * Not synchronized. It does nothing until create has set the instance, and it always passes type
   * 1.
   */
  public static void reportCrash(Throwable paramThrowable, String paramString1, String paramString2)
  {
    if (ErrorReporter.instance != null)
      ErrorReporter.instance.recordException(paramThrowable, 1, paramString1, paramString2);
  }

  /**
   * Builds a new executor when none exists or the old one was shut down, so repeated calls share
   * one worker thread. If creation throws, the previous value, possibly null, is returned.
   */
  public static synchronized ExecutorService getExecutor()
  {
    try
    {
      if ((executor == null) || (executor.isShutdown()))
        executor = Executors.newSingleThreadExecutor();
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
    return executor;
  }

  /**
   * Private, so instances come only from create, which also guards the shared field.
   */
  private CrashHandler(Context paramContext, SdkInfo paramSdkInfo)
  {
    this.context = paramContext;
  }

  private native void registerHandler();

  @Override
  protected native void init(Context paramContext, SdkInfo paramSdkInfo, boolean paramBoolean);

  @Override
  protected native void recordException(Throwable paramThrowable, int paramInt, String paramString1, String paramString2);

  public native void handleError(Throwable paramThrowable, String paramString1, String paramString2);

  @Override
  public native void uncaughtException(Thread paramThread, Throwable paramThrowable);

  /**
   * Static nested callback that holds only a Context for onCrash. Being static, it keeps no
   * reference to the enclosing handler.
   */
  private static class CrashCallbackImpl
    implements CrashCallback
  {
    private Context context;

    static
    {
      fixHelper.fixfunc(new int[] { 6713, 6714 });
      // Never true on a device.
      if (Build.VERSION.SDK_INT <= 0)
        Exists2.class.toString();
    }

    CrashCallbackImpl(Context paramContext)
    {
      this.context = paramContext;
    }

    @Override
    public native void onCrash();
  }
}
