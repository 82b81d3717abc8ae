/*
 * Base class for database rows whose annotated fields map to columns b1 (key), b2 (version), b3
 * (status) and a1 (name). Its two static helpers build WHERE fragments over b1 and b2 for lookups
 * on those columns.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseEntity
{

  @DbColumn(name="b2", type=2)
  protected int version;

  @DbColumn(name="b1", type=6)
  protected String key;

  @DbColumn(name="b3", type=2)
  protected int status;

  /**
   * Private, unlike the other three columns, so subclasses can reach it only through setName.
   */
  @DbColumn(name="a1", type=6)
  private String name;

  static
  {
    fixHelper.fixfunc(new int[] { 1766, 1767, 1768, 1769, 1770, 1771, 1772, 1773 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  /**
   * Wraps the key in a one-entry map so DatabaseManager.toWhereClause quotes it and doubles any
   * single quote. For example, key abc gives b1 = 'abc'.
   */
  public static String buildKeyQuery(String paramString)
  {
    Map<String, String> localHashMap = new HashMap<String, String>();
    localHashMap.put("b1", paramString);
    return DatabaseManager.toWhereClause(localHashMap);
  }

  /**
   * The value is an int, so it is appended without quotes: version 3 gives b2=3. On failure the
   * text built so far is returned.
   */
  public static String buildVersionQuery(int paramInt)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    try
    {
      localStringBuilder.append("b2=").append(paramInt);
      return localStringBuilder.toString();
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
    return localStringBuilder.toString();
  }

  public native int getVersion();

  public native void setVersion(int paramInt);

  public native void setKey(String paramString);

  public native String getKey();

  public native void setName(String paramString);

  public native void setStatus(int paramInt);

  public native int getStatus();
}
