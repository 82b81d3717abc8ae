/*
 * Runnable that carries one report request, made of a Context, an int type, a Throwable and two
 * strings, so run can act on them whenever it is executed.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

final class AsyncReporter$1
  implements Runnable
{
  Context context;
  int type;
  String module;
  String action;
  Throwable throwable;

  static
  {
    fixHelper.fixfunc(new int[] { 1167, 1168 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  /**
   * The arguments come in a different order from the fields: the throwable is third and the two
   * strings last. The first string is stored as module and the second as action.
   */
  AsyncReporter$1(Context paramContext, int paramInt, Throwable paramThrowable, String paramString1, String paramString2)
  {
    this.context = paramContext;
    this.type = paramInt;
    this.throwable = paramThrowable;
    this.module = paramString1;
    this.action = paramString2;
  }

  @Override
  public final native void run();
}
