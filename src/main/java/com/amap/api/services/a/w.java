/*
 * POI search request built on u whose input is a z, pairing a PoiSearch.Query with a SearchBound.
 * e(String) is declared to produce a PoiResult. The class also keeps an int, a list of strings and
 * a list of SuggestionCity as private state, and all of its methods are native.
 */
package com.amap.api.services.a;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;

import java.util.List;

public class w extends u
{
  private int h;
  private List<String> i;
  private List<SuggestionCity> j;

  static
  {
    fixHelper.fixfunc(new int[] { 13643, 13644, 13645, 13646, 13647, 13648 });
    if (Build.VERSION.SDK_INT <= 0)
      Exists0.class.toString();
  }

  public w(Context paramContext, z paramPoiSearchParams)
  {
    super(paramContext, paramPoiSearchParams);
  }

  private native String h();

  @Override
  public native Object a(String paramString)
    throws AMapException;

  public native PoiResult e(String paramString)
    throws AMapException;

  @Override
  protected native String e();

  @Override
  public native String g();
}
