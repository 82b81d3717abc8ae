/*
 * Search task for bus routes. The constructor hands the context and BusRouteQuery to BaseSearch,
 * and the overrides supply the request URL, the result type name and the parsing of a response
 * string. parseBusRoute yields a BusRouteResult, and both parsers may throw AMapException.
 */
package com.amap.api.services.internal;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RouteSearch;

public class BusRouteSearchTask extends BaseSearch
{
  static
  {
    fixHelper.fixfunc(new int[] { 4891, 4892, 4893, 4894, 4895 });
    // Never true on a device.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  public BusRouteSearchTask(Context paramContext, RouteSearch.BusRouteQuery paramBusRouteQuery)
  {
    super(paramContext, paramBusRouteQuery);
  }

  @Override
  protected native Object parseResponse(String paramString)
    throws AMapException;

  protected native BusRouteResult parseBusRoute(String paramString)
    throws AMapException;

  @Override
  protected native String getRequestUrl();

  @Override
  public native String getResultType();
}
