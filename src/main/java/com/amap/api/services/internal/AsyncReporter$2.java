/*
 * Runnable that captures only a Context, kept in a field so run can use it whenever it is
 * executed.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

final class AsyncReporter$2
  implements Runnable
{
  Context context;

  static
  {
    fixHelper.fixfunc(new int[] { 1240, 1241 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  AsyncReporter$2(Context paramContext)
  {
    this.context = paramContext;
  }

  @Override
  public final native void run();
}
