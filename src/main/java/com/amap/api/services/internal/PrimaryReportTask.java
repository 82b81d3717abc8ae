/*
 * ReportTask subclass with its own payload building and send check, plus fields for a secure flag,
 * a timeout, a retry count and a host list. The constructor sets none of these, so they start as
 * false, 0, 0 and null.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class PrimaryReportTask extends ReportTask
{
  private static boolean enabled;
  private boolean secure;
  private int timeout;
  private int retryCount;
  private String[] hosts;

  static
  {
    fixHelper.fixfunc(new int[] { 1872, 1873, 1874, 1875, 1876 });
    initEnabled();
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  static void initEnabled()
  {
    enabled = true;
  }

  protected PrimaryReportTask(int paramInt)
  {
    super(paramInt);
  }

  /**
   * Private, so it neither overrides nor is overridden by ReportTask's private isValid of the same
   * name.
   */
  private native void isValid(String paramString);

  private native String buildAgent();

  @Override
  protected native String buildPayload(List<SdkInfo> paramList);

  @Override
  protected native boolean shouldSend(Context paramContext);
}
