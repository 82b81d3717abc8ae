package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener for a request tied to one city. submitNetParams supplies the request
 * parameters, and onComplete gets the result with its status.
 */
final class LinesSearchResultMapActivity$1 extends CttripUIListener
{
  /**
   * Copied at construction, so a later change to the activity's cityName does not reach this
   * request.
   */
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
  public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

  @Override
  public final native CommonParamsBean submitNetParams();
}
