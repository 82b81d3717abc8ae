/*
 * Bundles a POI query with a search bound into one value, the input type that w's constructor
 * takes; both fields are public and set as given.
 */
package com.amap.api.services.a;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.services.poisearch.PoiSearch;

public class z
{
  public PoiSearch.Query a;
  public PoiSearch.SearchBound b;

  static
  {
    fixHelper.fixfunc(new int[] { 13588, 1 });
    if (Build.VERSION.SDK_INT <= 0)
      Exists0.class.toString();
  }

  public z(PoiSearch.Query paramQuery, PoiSearch.SearchBound paramSearchBound)
  {
    this.a = paramQuery;
    this.b = paramSearchBound;
  }
}
