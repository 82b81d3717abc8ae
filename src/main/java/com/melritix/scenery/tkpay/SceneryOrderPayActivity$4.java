/*
 * Request callback for the member's account information: it sends empty common parameters, parses
 * the answer as a RedPacketBean and hands it to showAccount. Only a SUCCESS answer with result "0"
 * is passed on; any other outcome passes null, which hides the personal-account row.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

class SceneryOrderPayActivity$4 extends CttripUIListener {
  SceneryOrderPayActivity activity;

  static {
    fixHelper.fixfunc(new int[]{23179, 23180, 23181, 23182});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SceneryOrderPayActivity$4(SceneryOrderPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public CommonParamsBean submitNetParams() {
    return new CommonParamsBean();
  }

  @Override
  public Type getType() {
    return RedPacketBean.class;
  }

/**
 * Null is the one failure signal showAccount understands; it clears isRunningAccout in both cases.
 */
public void onComplete(RedPacketBean result, NetUtils.NetRequestStatus status) {
    SceneryOrderPayActivity.showAccount(activity,
        status == NetUtils.NetRequestStatus.SUCCESS && result != null && "0".equals(result.getResult()) ? result : null);
  }

  @Override
  public void onComplete(Object result, NetUtils.NetRequestStatus status) {
    onComplete((RedPacketBean) result, status);
  }
}
