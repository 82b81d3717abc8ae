/*
 * Request callback for the order detail call, used both to show the order and, with want2Pay, to
 * recheck it before paying. submitNetParams sends the order id and code passed in, and getType
 * tells the network layer to parse the answer as the activity's detail response bean. The typed
 * onComplete first frees the activity's in-flight flag, then routes a failed or incomplete answer
 * to a tip and a good one to payChecked or showOrder.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

class SceneryOrderPayActivity$3 extends CttripUISceneryListener {
  SceneryOrderPayActivity activity;

  static {
    fixHelper.fixfunc(new int[]{23146, 23147, 23148, 23149});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SceneryOrderPayActivity$3(SceneryOrderPayActivity activity, String pkTouristOrderId,
      String touristOrderCode, boolean want2Pay) {
    this.activity = activity;
    this.pkTouristOrderId = pkTouristOrderId;
    this.touristOrderCode = touristOrderCode;
    this.want2Pay = want2Pay;
  }

  /**
   * Copied at construction, so each request asks about the order it was started for.
   */
  String pkTouristOrderId;
  String touristOrderCode;
  boolean want2Pay;

  @Override
  public CommonParamsBean submitNetParams() {
    CommonParamsBean params = new CommonParamsBean();
    params.setPkTouristOrderId(pkTouristOrderId);
    params.setTouristOrderCode(touristOrderCode);
    return params;
  }

  @Override
  public Type getType() {
    return SceneryOrderPayActivity.SceneryOrderDetailResponseBean.class;
  }

  public void onComplete(SceneryOrderPayActivity.SceneryOrderDetailResponseBean response,
      NetUtils.NetRequestStatus status) {
    // Cleared before any routing, so payChecked, showOrder and a later refreshOrder can start
    // another detail request.
    SceneryOrderPayActivity.orderDetailAnswered(activity);
    // A good answer needs SUCCESS status, a non-null body, result "0" and a detail; payChecked and
    // initOrderInfo rely on the detail being there.
    if (status != NetUtils.NetRequestStatus.SUCCESS || response == null || !"0".equals(response.getResult())
        || response.getDetail() == null) {
      activity.cancelLoadingDialog();
      // A null body falls back to the status note; otherwise the server's own result note is
      // shown.
      activity.tip(response == null ? status.getNote() : response.getResultNote());
    } else if (want2Pay) {
      SceneryOrderPayActivity.payChecked(activity, response);
    } else {
      SceneryOrderPayActivity.showOrder(activity, response);
    }
  }

  /**
   * The untyped callback casts to the bean type that getType names and reuses the typed handler.
   */
  @Override
  public void onComplete(Object response, NetUtils.NetRequestStatus status) {
    onComplete((SceneryOrderPayActivity.SceneryOrderDetailResponseBean) response, status);
  }
}
