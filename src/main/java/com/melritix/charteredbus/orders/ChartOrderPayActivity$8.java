/*
 * Main-thread handler that onCreate gives to the three pay helpers, so every answer they post
 * arrives here. Each handled case first closes the loading dialog opened by pay now. It then opens
 * the cashier web page, moves on to the result screen, or shows a message. Message codes it does
 * not know are ignored, and those leave the dialog open.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.widget.ads.WebViewActivity;

final class ChartOrderPayActivity$8
  extends Handler
{
  ChartOrderPayActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 18873, 18874 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  ChartOrderPayActivity$8(ChartOrderPayActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * The pay helpers' answers: the cashier page, Alipay's answer (unpaid stays on this screen),
   * WeChat Pay, failures.
   */
  @Override
  public final void handleMessage(Message msg)
  {
    switch (msg.what) {
      case HandlerCASE.MSG_TENPAY_DONE: {
        activity.cancelLoadingDialog();
        // payName comes from the message's Bundle and may be missing; an empty value falls back to
        // the fixed title below.
        String title = msg.getData().getString("payName");
        Intent intent = new Intent(activity, WebViewActivity.class);
        // msg.obj must be the page address as a String; another type would fail this cast.
        intent.putExtra("url", (String) msg.obj);
        intent.putExtra("title", TextUtils.isEmpty(title) ? "\u8ba2\u5355\u652f\u4ed8" : title);
        intent.putExtra("content_flag", -1);
        activity.startActivity(intent);
        break;
      }
      case HandlerCASE.MSG_ALIPAY_DONE: {
        // The SDK answers "resultStatus={9000};memo={...};result={...}".
        String result = (String) msg.obj;
        // Takes the text between "resultStatus={" and the next '}'. The marker is 14 characters
        // long, so for the sample answer above the substring is 9000. A null result or a missing
        // marker gives null, which counts as not paid.
        String resultStatus = result == null || !result.contains("resultStatus={") ? null
            : result.substring(result.indexOf("resultStatus={") + 14, result.indexOf('}', result.indexOf("resultStatus={")));
        activity.cancelLoadingDialog();
        if ("9000".equals(resultStatus) || "8000".equals(resultStatus)) {
          // Alipay says paid (or being confirmed): the result page asks the server.
          ChartOrderPayActivity.access$3800(activity);
        } else {
          // Any other status keeps the order on this screen; the dialog's button has no listener
          // and only closes it.
          activity.showChooseDoubleDialog(1, "\u652f\u4ed8\u672a\u5b8c\u6210\uff0c\u8ba2\u5355\u4ecd\u5f85\u652f\u4ed8",
              "\u77e5\u9053\u4e86", null, "", null, false);
        }
        break;
      }
      case HandlerCASE.MSG_WXPAY_DONE:
        // Only the loading dialog is closed; this case opens no other screen.
        activity.cancelLoadingDialog();
        break;
      case HandlerCASE.MSG_TENPAY_ERROR:
      case HandlerCASE.MSG_WXPAY_ERROR:
      case HandlerCASE.MSG_FAIL:
      case HandlerCASE.MSG_NET_ERROR:
      case HandlerCASE.MSG_ERROR:
        activity.cancelLoadingDialog();
        // Shows the helper's own text when it sent a non-empty String, and otherwise the shared
        // network error text.
        activity.tip(msg.obj instanceof String && !TextUtils.isEmpty((String) msg.obj) ? (String) msg.obj
            : Constant.responseNetError);
        break;
      default:
        break;
    }
  }
}
