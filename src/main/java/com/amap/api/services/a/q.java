/*
 * Provides one process-wide Handler bound to the main looper, so messages sent to it are handled
 * on the UI thread whichever thread sent them. a() creates the instance lazily under the class
 * lock. Android then calls the native handleMessage on the main thread for each message. The
 * nested classes each bundle a search result with the listener type that accepts it; f holds a
 * list of listeners instead of one.
 */
package com.amap.api.services.a;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.NearbySearchResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;

import java.util.List;

public class q extends Handler
{
  /**
   * Shared instance, null until the first call to a(). Because a() is synchronized on the class,
   * concurrent first calls still create just one handler.
   */
  private static q a;

  static
  {
    // Runs once when q is initialized, which the language guarantees happens before any
    // constructor or static method of q executes.
    fixHelper.fixfunc(new int[] { 13855, 13856, 13857, 13858, 13859, 13860, 13861, 13862, 13863, 13864, 13865, 13866,
        13867, 13868, 13869, 13870, 13871 });
    // SDK_INT is never <= 0, so this branch only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0)
      Exists0.class.toString();
  }

  /**
   * Binds to the calling thread's looper, so a() uses this form only when that thread is already
   * the main thread.
   */
  q()
  {
  }

  q(Looper paramLooper)
  {
    super(paramLooper);
  }

  public static synchronized q a()
  {
    // The first call chooses the constructor. On the main thread myLooper() equals
    // getMainLooper(), so the no-arg form is enough. On a worker thread, for example one with no
    // looper where myLooper() is null, the main looper is passed in explicitly, because the no-arg
    // constructor would bind to the wrong looper or throw. Either way the handler ends up on the
    // main looper.
    if (a == null)
    {
      if ((Looper.myLooper() != null) && (Looper.myLooper() == Looper.getMainLooper()))
        a = new q();
      else
        a = new q(Looper.getMainLooper());
    }
    return a;
  }

  /**
   * Fourteen private per-message handlers, a through n, declared native; each receives the Message
   * being processed.
   */
  private native void a(Message paramMessage);

  private native void b(Message paramMessage);

  private native void c(Message paramMessage);

  private native void d(Message paramMessage);

  private native void e(Message paramMessage);

  private native void f(Message paramMessage);

  private native void g(Message paramMessage);

  private native void h(Message paramMessage);

  private native void i(Message paramMessage);

  private native void j(Message paramMessage);

  private native void k(Message paramMessage);

  private native void l(Message paramMessage);

  private native void m(Message paramMessage);

  private native void n(Message paramMessage);

  /**
   * Android calls this on the main thread for each message sent to this handler; it is declared
   * native, so its dispatch is not written in Java.
   */
  @Override
  public native void handleMessage(Message paramMessage);

  /**
   * Pairs a bus line result with the bus line listener meant to receive it.
   */
  public static class a_2
  {
    public BusLineResult a;
    public BusLineSearch.OnBusLineSearchListener b;

    static
    {
      fixHelper.fixfunc(new int[] { 11699, 1 });
      if (Build.VERSION.SDK_INT <= 0)
        Exists0.class.toString();
    }

    public a_2()
    {
    }
  }

  public static class b_2
  {
    public BusStationResult a;
    public BusStationSearch.OnBusStationSearchListener b;

    static
    {
      fixHelper.fixfunc(new int[] { 11867, 1 });
      if (Build.VERSION.SDK_INT <= 0)
        Exists0.class.toString();
    }

    public b_2()
    {
    }
  }

  /**
   * Holds a single cloud item detail, not a full CloudResult, with the cloud listener; d pairs the
   * same listener type with the full result.
   */
  public static class c_2
  {
    public CloudItemDetail a;
    public CloudSearch.OnCloudSearchListener b;

    static
    {
      fixHelper.fixfunc(new int[] { 11804, 1 });
      if (Build.VERSION.SDK_INT <= 0)
        Exists0.class.toString();
    }

    public c_2()
    {
    }
  }

  public static class d
  {
    public CloudResult a;
    public CloudSearch.OnCloudSearchListener b;

    static
    {
      fixHelper.fixfunc(new int[] { 12005, 1 });
      if (Build.VERSION.SDK_INT <= 0)
        Exists0.class.toString();
    }

    public d()
    {
    }
  }

  /**
   * Pairs a forward geocoding result with the geocode listener; i uses the same listener type for
   * reverse geocoding.
   */
  public static class e
  {
    public GeocodeResult a;
    public GeocodeSearch.OnGeocodeSearchListener b;

    static
    {
      fixHelper.fixfunc(new int[] { 11952, 1 });
      if (Build.VERSION.SDK_INT <= 0)
        Exists0.class.toString();
    }

    public e()
    {
    }
  }

  /**
   * Unlike the other holders, keeps a list of nearby listeners, so one NearbySearchResult can be
   * handed to each of them.
   */
  public static class f
  {
    public List<NearbySearch.NearbyListener> a;
    public NearbySearchResult b;

    static
    {
      fixHelper.fixfunc(new int[] { 12138, 1 });
      if (Build.VERSION.SDK_INT <= 0)
        Exists0.class.toString();
    }

    public f()
    {
    }
  }

  /**
   * Holds a single POI item for detail lookups, paired with the same POI listener type that h
   * pairs with a page of results.
   */
  public static class g
  {
    public PoiItem a;
    public PoiSearch.OnPoiSearchListener b;

    static
    {
      fixHelper.fixfunc(new int[] { 12090, 1 });
      if (Build.VERSION.SDK_INT <= 0)
        Exists0.class.toString();
    }

    public g()
    {
    }
  }

  public static class h
  {
    public PoiResult a;
    public PoiSearch.OnPoiSearchListener b;

    static
    {
      fixHelper.fixfunc(new int[] { 10512, 1 });
      if (Build.VERSION.SDK_INT <= 0)
        Exists0.class.toString();
    }

    public h()
    {
    }
  }

  public static class i
  {
    public RegeocodeResult a;
    public GeocodeSearch.OnGeocodeSearchListener b;

    static
    {
      fixHelper.fixfunc(new int[] { 10384, 1 });
      if (Build.VERSION.SDK_INT <= 0)
        Exists0.class.toString();
    }

    public i()
    {
    }
  }

  public static class j
  {
    public RoutePOISearchResult a;
    public RoutePOISearch.OnRoutePOISearchListener b;

    static
    {
      fixHelper.fixfunc(new int[] { 10564, 1 });
      if (Build.VERSION.SDK_INT <= 0)
        Exists0.class.toString();
    }

    public j()
    {
    }
  }

  /**
   * Pairs a weather forecast result with the weather listener; l pairs the same listener type with
   * live weather instead.
   */
  public static class k
  {
    public LocalWeatherForecastResult a;
    public WeatherSearch.OnWeatherSearchListener b;

    static
    {
      fixHelper.fixfunc(new int[] { 10537, 1 });
      if (Build.VERSION.SDK_INT <= 0)
        Exists0.class.toString();
    }

    public k()
    {
    }
  }

  public static class l
  {
    public LocalWeatherLiveResult a;
    public WeatherSearch.OnWeatherSearchListener b;

    static
    {
      fixHelper.fixfunc(new int[] { 10750, 1 });
      if (Build.VERSION.SDK_INT <= 0)
        Exists0.class.toString();
    }

    public l()
    {
    }
  }
}
