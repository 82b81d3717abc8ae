/*
 * Network listener for the station-coordinate request of the map page. submitNetParams sends the
 * city name and the "stationIdStr" extra, and onComplete puts each returned station on the map. A
 * station whose coordinate string has exactly two comma-separated parts is placed directly. Any
 * other station is geocoded by name within the city, and the geocode callback places it later.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.melritix.trip.tk.bean.LatLonBean;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LinesSearchResultMapActivity$1 extends CttripUIListener
{
  String cityName;
  LinesSearchResultMapActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{18931, 18932, 18933});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  LinesSearchResultMapActivity$1(LinesSearchResultMapActivity activity, String cityName) {
    this.activity = activity;
    this.cityName = cityName;
  }

  @Override
  public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
    // Each station with a position goes on the map; one without is looked up by its name.
    activity.cancelLoadingDialog();
    LatLonBean bean = LineOrderLoader.toBean(result, LatLonBean.class);
    // A failed status or an unparsed bean shows the status note; a bean without result "0" or
    // without a detail shows its own note.
    if (status != NetUtils.NetRequestStatus.SUCCESS || bean == null) {
      activity.tip(status.getNote());
      return;
    }
    if (!"0".equals(bean.getResult()) || bean.getDetail() == null) {
      activity.tip(bean.getResultNote());
      return;
    }
    // The whole answer is kept on the activity before any station is placed.
    LinesSearchResultMapActivity.access$3200(activity, bean);
    for (LatLonBean.Station station : bean.getDetail()) {
      // The count goes up once per station, whether that station is placed now or sent for
      // geocoding.
      LinesSearchResultMapActivity.access$3400(activity);
      String[] coordinate = TextUtils.isEmpty(station.getBdmapCoordinate()) ? null : station.getBdmapCoordinate().split(",");
      if (coordinate != null && coordinate.length == 2) {
        // The string is longitude first: "116.40,39.90" gives latitude 39.90 and longitude 116.40.
        LatLonPoint point = new LatLonPoint(Double.parseDouble(coordinate[1]), Double.parseDouble(coordinate[0]));
        // The same path as a search hit is used with success code 1000, so the marker joins the
        // camera bounds.
        activity.onPoiItemSearched(new PoiItem(station.getStationId(), point, station.getStationName(),
            station.getStationAddress()), 1000);
      } else if (activity.geocodeSearch != null) {
        // Without a geocode service, a station without coordinates is not shown.
        activity.geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(station.getStationName(), cityName));
      }
    }
  }

  @Override
  public final CommonParamsBean submitNetParams() {
    // The stations of the city by id (the list's start stations, or the deep link's point)
    CommonParamsBean params = new CommonParamsBean();
    params.setCityName(cityName);
    params.setStationMapIds(activity.getIntent().getStringExtra("stationIdStr"));
    return params;
  }
}
