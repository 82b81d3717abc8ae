/*
 * Main-thread handler that receives the answers of the pay helpers the activity creates with it:
 * Alipay, WeChat Pay, the cashier-page helper and the order submit loader. A cashier answer opens
 * the cashier page in a web view, an Alipay answer is parsed for its status code, and errors show
 * their message or a generic network error. Every handled case except a 9000 or 8000 Alipay status
 * cancels the loading dialog.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.widget.ads.WebViewActivity;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.HandlerCASE;

class SceneryOrderPayActivity$9 extends Handler {
  SceneryOrderPayActivity activity;

  static {
    fixHelper.fixfunc(new int[]{23063, 23064});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SceneryOrderPayActivity$9(SceneryOrderPayActivity activity) {
    this.activity = activity;
  }

  /**
   * The pay helpers' answers: the cashier page opens; Alipay's answer (only a paid one is checked
   * on the server, anything else leaves the order unpaid and says so); refusals show their note.
   */
  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case HandlerCASE.MSG_TENPAY_DONE:
        activity.cancelLoadingDialog();
        // The helper's Bundle may carry a pay-mode name as "payName"; without one the page is
        // titled 订单支付.
        String title = msg.getData().getString("payName");
        Intent intent = new Intent(activity, WebViewActivity.class);
        // msg.obj must be the cashier URL string; the cast fails on anything else.
        intent.putExtra("url", (String) msg.obj);
        intent.putExtra("title", TextUtils.isEmpty(title) ? "订单支付" : title);
        intent.putExtra("content_flag", -1);
        activity.startActivity(intent);
        break;
      case HandlerCASE.MSG_ALIPAY_DONE:
        // The SDK answers "resultStatus={9000};memo={...};result={...}".
        String result = (String) msg.obj;
        // Worked example: in "resultStatus={9000};memo={}" the key starts at 0, so the value
        // starts at 14 and ends at the first '}' after the key, giving "9000"; a null or key-less
        // answer gives null and takes the else branch.
        String resultStatus = result == null || !result.contains("resultStatus={") ? null
            : result.substring(result.indexOf("resultStatus={") + 14, result.indexOf('}', result.indexOf("resultStatus={")));
        // Only these two codes reload the order; the order's status on the server, not the pay
        // app's answer, decides whether the result page opens.
        if ("9000".equals(resultStatus) || "8000".equals(resultStatus)) {
          SceneryOrderPayActivity.refreshOrder(activity);
        } else {
          activity.cancelLoadingDialog();
          activity.showChooseDoubleDialog(1, "支付未完成，订单仍待支付", "知道了",
              new SceneryOrderPayActivity$9$1(this, activity, ViewEvent.FROM_DIALOG), "", null, false);
        }
        break;
      // WeChat Pay's finish only ends the loading dialog here; this handler does not reload the
      // order for it.
      case HandlerCASE.MSG_WXPAY_DONE:
        activity.cancelLoadingDialog();
        break;
      case HandlerCASE.MSG_TENPAY_ERROR:
      case HandlerCASE.MSG_WXPAY_ERROR:
      case HandlerCASE.MSG_FAIL:
      case HandlerCASE.MSG_NET_ERROR:
      case HandlerCASE.MSG_ERROR:
        activity.cancelLoadingDialog();
        // A non-empty String obj is shown as it is; anything else, null included, shows
        // Constant.responseNetError.
        activity.tip(msg.obj instanceof String && !TextUtils.isEmpty((String) msg.obj) ? (String) msg.obj
            : Constant.responseNetError);
        break;
      default:
        break;
    }
  }
}
