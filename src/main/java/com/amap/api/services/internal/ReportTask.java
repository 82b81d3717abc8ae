/*
 * Base class for the reporting tasks. Each subclass fixes the report type through the constructor
 * and supplies buildPayload and shouldSend. This class holds the sender, listener and SdkInfo, and
 * offers methods to record exceptions and status, save and read entries through a TableRegistry,
 * upload them and clear expired ones. Its static helpers build the JSON members that describe the
 * device and app, and test whether a stack trace passes through given class-name prefixes.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public abstract class ReportTask
{
  /**
   * Set only by the constructor, from the subclass.
   */
  private int reportType;
  private ReportListener listener;
  private ReportSender sender;
  private SdkInfo sdkInfo;

  static
  {
    fixHelper.fixfunc(new int[] { 1811, 1812, 1813, 1814, 1815, 1816, 1817, 1818, 1819, 1820, 1821, 1822, 1823, 1824,
        1825, 1826, 1827, 1828, 1829, 1830, 1831, 1832, 1833, 1834, 1835, 1836, 1837, 1838, 1839 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  protected ReportTask(int paramInt)
  {
    this.reportType = paramInt;
  }

  /**
   * Builds comma-separated "name":"value" members with no surrounding braces and no trailing
   * comma, so the caller wraps or joins them. If anything throws, for example a null SdkInfo, the
   * error is printed and the members appended so far are returned.
   */
  public static String buildDeviceJson(Context paramContext, SdkInfo paramSdkInfo)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    try
    {
      String str = DeviceInfoUtil.getSimOperator(paramContext);
      localStringBuilder.append("\"sim\":\"").append(str).append("\",");
      localStringBuilder.append("\"sdkversion\":\"").append(paramSdkInfo.getSdkVersion()).append("\",");
      localStringBuilder.append("\"product\":\"").append(paramSdkInfo.getProduct()).append("\",");
      localStringBuilder.append("\"ed\":\"").append(paramSdkInfo.getExtraData()).append("\",");
      localStringBuilder.append("\"nt\":\"").append(DeviceInfoUtil.getNetworkType(paramContext)).append("\",");
      localStringBuilder.append("\"np\":\"").append(DeviceInfoUtil.getNetworkOperator(paramContext)).append("\",");
      localStringBuilder.append("\"mnc\":\"").append(DeviceInfoUtil.getMnc(paramContext)).append("\",");
      // The last member has no trailing comma, unlike buildPublicJson, whose output ends with one.
      localStringBuilder.append("\"ant\":\"").append(DeviceInfoUtil.getActiveNetworkType(paramContext)).append("\"");
      return localStringBuilder.toString();
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
    return localStringBuilder.toString();
  }

  /**
   * Splits the text into lines, trims each one, and returns true at the first line
   * matchesStackFrame accepts. A null array or text, or no match, gives false. Example: with
   * prefixes {com.amap}, the text "java.lang.X\n\tat com.amap.A.b(A.java:1)" matches on its second
   * line.
   */
  public static boolean containsStackFrame(String[] paramArrayOfString, String paramString)
  {
    boolean bool = false;
    try
    {
      if ((paramArrayOfString != null) && (paramString != null))
      {
        for (String str : paramString.split("\n"))
          if (matchesStackFrame(paramArrayOfString, str.trim()))
            return true;
      }
      return bool;
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
    return bool;
  }

  /**
   * A line matches when it looks like a frame, starting with "at " and ending with ")", and
   * contains any array entry followed by a dot. The dot keeps com.amap from matching
   * com.amapx.Foo. An empty array or a null argument gives false.
   */
  public static boolean matchesStackFrame(String[] paramArrayOfString, String paramString)
  {
    boolean bool = false;
    try
    {
      if ((paramArrayOfString != null) && (paramString != null))
      {
        for (String str : paramArrayOfString)
        {
          paramString = paramString.trim();
          if ((paramString.startsWith("at ")) && (paramString.contains(str + ".")) && (paramString.endsWith(")")))
            return true;
        }
      }
      return bool;
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
    return bool;
  }

  /**
   * Builds the app and device members common to reports, ending with a trailing comma so more
   * members can follow. Because the appends form one chain, a failing getter leaves the earlier
   * members in place, and that partial text is returned.
   */
  public static String buildPublicJson(Context paramContext)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    try
    {
      localStringBuilder.append("\"key\":\"").append(AppInfoUtil.getAppKey(paramContext))
        .append("\",\"platform\":\"android\",\"diu\":\"").append(DeviceInfoUtil.getDiu(paramContext))
        .append("\",\"pkg\":\"").append(AppInfoUtil.getPackageName(paramContext))
        .append("\",\"model\":\"").append(Build.MODEL)
        .append("\",\"appname\":\"").append(AppInfoUtil.getAppName(paramContext))
        .append("\",\"appversion\":\"").append(AppInfoUtil.getAppVersion(paramContext))
        .append("\",\"sysversion\":\"").append(Build.VERSION.RELEASE).append("\",");
    }
    catch (Throwable localThrowable)
    {
      // Sends the failure through ErrorReporter.reportError, which prints it and records it only
      // if a reporter exists.
      ErrorReporter.reportError(localThrowable, "CInfo", "getPublicJSONInfo");
    }
    return localStringBuilder.toString();
  }

  /**
   * Delegates entirely to CodecUtil.stackTraceToString.
   */
  public static String stackTraceToString(Throwable paramThrowable)
  {
    return CodecUtil.stackTraceToString(paramThrowable);
  }

  protected native ReportListener createListener(TableRegistry paramTableRegistry);

  /**
   * ErrorReportTask overrides this; LogReportTask and PrimaryReportTask inherit it.
   */
  protected native String encodeData(String paramString);

  native void handleError(Context paramContext, Throwable paramThrowable, String paramString1, String paramString2);

  private native String loadSetting(Context paramContext, String paramString);

  /**
   * Each of ErrorReportTask, LogReportTask and PrimaryReportTask implements both abstract methods.
   */
  protected abstract String buildPayload(List<SdkInfo> paramList);

  protected abstract boolean shouldSend(Context paramContext);

  private native String buildRecord(String paramString1, String paramString2, String paramString3, int paramInt, String paramString4, String paramString5);

  private native String buildDataJson(List<? extends BaseEntity> paramList, Context paramContext);

  private native void readEntries(TableRegistry paramTableRegistry, int paramInt);

  private native void saveRecord(TableRegistry paramTableRegistry, String paramString1, String paramString2, int paramInt, boolean paramBoolean);

  private native void saveEntries(List<? extends BaseEntity> paramList, TableRegistry paramTableRegistry, int paramInt);

  private native boolean uploadEntries(Context paramContext, String paramString1, String paramString2, String paramString3, TableRegistry paramTableRegistry);

  private native ReportSender createSender(Context paramContext, String paramString);

  private native boolean isValid(String paramString);

  private native int parseStatus(String paramString);

  protected native String buildErrorMessage(Throwable paramThrowable);

  private native String formatStackTrace(Throwable paramThrowable);

  private native String buildAgent();

  private native String encodeUrl(String paramString);

  protected native String getName();

  native void reportStatus(SdkInfo paramSdkInfo, Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4);

  native void reportException(SdkInfo paramSdkInfo, Context paramContext, Throwable paramThrowable, String paramString1, String paramString2, String paramString3);

  protected native void setSdkInfo(SdkInfo paramSdkInfo);

  protected native int getReportType();

  native void startReport(Context paramContext);

  native void sendPending();

  native void clearExpired(Context paramContext);

  private native void initStorage(Context paramContext);

  private native List<SdkInfo> loadSdkInfos(Context paramContext);

  private native String getDeviceId(Context paramContext);

  /**
   * Static nested listener tied to an owner task and a TableRegistry, so onResult can reach both.
   * Being static, it stores the owner in a field instead of capturing it.
   */
  static class ReportCallback
    implements ReportListener
  {
    ReportTask owner;
    private TableRegistry registry;

    static
    {
      fixHelper.fixfunc(new int[] { 1292, 1293 });
      // Never true on a device.
      if (Build.VERSION.SDK_INT <= 0)
        Exists2.class.toString();
    }

    ReportCallback(ReportTask paramReportTask, TableRegistry paramTableRegistry)
    {
      this.owner = paramReportTask;
      this.registry = paramTableRegistry;
    }

    @Override
    public native void onResult(String paramString);
  }
}
