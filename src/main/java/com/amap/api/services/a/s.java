/*
 * Request object for nearby searches. The context and NearbyQuery go to b_2's constructor and are
 * also kept in this class's own fields. Its overrides are native; d is declared to turn a String
 * into a NearbySearchResult, while a yields a plain Object.
 */
package com.amap.api.services.a;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.NearbySearchResult;

public class s extends b_2
{
  private Context h;
  private NearbySearch.NearbyQuery i;

  static
  {
    fixHelper.fixfunc(new int[] { 13814, 13815, 13816, 13817, 13818 });
    if (Build.VERSION.SDK_INT <= 0)
      Exists0.class.toString();
  }

  public s(Context paramContext, NearbySearch.NearbyQuery paramNearbyQuery)
  {
    super(paramContext, paramNearbyQuery);
    this.h = paramContext;
    this.i = paramNearbyQuery;
  }

  @Override
  protected native Object a(String paramString)
    throws AMapException;

  protected native NearbySearchResult d(String paramString)
    throws AMapException;

  @Override
  protected native String e();

  @Override
  public native String g();
}
