/*
 * Request whose body is a caller-supplied byte array, optionally paired with an encoding string.
 * It overrides BaseRequest's header, parameter, body and URL accessors, and has a private buildUrl
 * of its own.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

public class ByteArrayRequest extends BaseRequest
{
  private byte[] body;
  private String encoding;

  static
  {
    fixHelper.fixfunc(new int[] { 2265, 2266, 2267, 2268, 2269, 2270, 2271 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  /**
   * Leaves encoding null. The field holds the caller's array itself, not a copy, so later changes
   * the caller makes to it show through.
   */
  public ByteArrayRequest(byte[] paramArrayOfByte)
  {
    this.body = paramArrayOfByte;
  }

  public ByteArrayRequest(byte[] paramArrayOfByte, String paramString)
  {
    this.body = paramArrayOfByte;
    this.encoding = paramString;
  }

  private native String buildUrl();

  @Override
  public native Map<String, String> getHeaders();

  @Override
  public native Map<String, String> getParams();

  @Override
  public native byte[] getBody();

  @Override
  public native String getUrl();
}
