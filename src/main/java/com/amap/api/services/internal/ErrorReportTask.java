/*
 * ReportTask subclass that replaces the base encodeData and supplies buildPayload from a list of
 * SdkInfo and the shouldSend check for a Context.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class ErrorReportTask extends ReportTask
{
  private static boolean enabled;

  static
  {
    fixHelper.fixfunc(new int[] { 1932, 1933, 1934, 1935 });
    // Sets the static flag to true during class initialization, before any instance exists.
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
   * The int is stored in ReportTask as this task's report type.
   */
  protected ErrorReportTask(int paramInt)
  {
    super(paramInt);
  }

  @Override
  protected native String encodeData(String paramString);

  @Override
  protected native String buildPayload(List<SdkInfo> paramList);

  @Override
  protected native boolean shouldSend(Context paramContext);
}
