/*
 * ReportTask subclass that supplies its own buildPayload and shouldSend, inherits the base
 * encodeData, and sets its static flag to true during class initialization.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class LogReportTask extends ReportTask
{
  private static boolean enabled;

  static
  {
    fixHelper.fixfunc(new int[] { 1936, 1937, 1938 });
    initEnabled();
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  static void initEnabled()
  {
    enabled = true;
  }

  /**
   * Passes the int to ReportTask as the report type.
   */
  protected LogReportTask(int paramInt)
  {
    super(paramInt);
  }

  @Override
  protected native String buildPayload(List<SdkInfo> paramList);

  @Override
  protected native boolean shouldSend(Context paramContext);
}
