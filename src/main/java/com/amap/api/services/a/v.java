/*
 * POI request keyed by a String, built on u with raw types. A private native a(JSONObject) maps
 * one JSON object to a PoiItem and may throw JSONException. The public e(String) returns a
 * PoiItem, and a(String) returns an Object.
 */
package com.amap.api.services.a;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import org.json.JSONException;
import org.json.JSONObject;

public class v extends u
{
  static
  {
    fixHelper.fixfunc(new int[] { 13795, 13796, 13797, 13798, 13799, 13800, 13801 });
    if (Build.VERSION.SDK_INT <= 0)
      Exists0.class.toString();
  }

  public v(Context paramContext, String paramString)
  {
    super(paramContext, paramString);
  }

  private native PoiItem a(JSONObject paramJSONObject)
    throws JSONException;

  private native String h();

  @Override
  public native Object a(String paramString)
    throws AMapException;

  /**
   * Overloads e(). e(String) is a separate public method, not the protected override below it, and
   * the two differ only by their parameter.
   */
  public native PoiItem e(String paramString)
    throws AMapException;

  @Override
  protected native String e();

  @Override
  public native String g();
}
