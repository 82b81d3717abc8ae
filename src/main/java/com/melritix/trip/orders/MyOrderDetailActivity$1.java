/*
 * Routes the messages that reach the page's handler: a loaded order detail is drawn, a loaded QR
 * code is shown, and any other message code counts as a load failure. The activity creates one
 * instance as messageHandler and gives it to OrderDataLoader in onCreate, so the loader's results
 * reach the page through here.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.orders.bean.QrCode;
import com.melritix.trip.utils.HandlerCASE;

final class MyOrderDetailActivity$1 extends Handler { MyOrderDetailActivity activity;

 @Override
 public final void handleMessage(Message message) {
     switch (message.what) {
         case HandlerCASE.MSG_DONE:
             activity.showOrder((OrderDetailBean.Detail) message.obj);
             break;
         case HandlerCASE.MSG_ZX_DONE:
             activity.showQrCode((QrCode) message.obj);
             break;
         default:
             // 加载失败
             activity.cancelLoadingDialog();
             // message.obj is the failure text when present; a null obj falls back to the generic
             // network error string.
             activity.tip(message.obj == null ? activity.getString(R.string.order_list_net_error) : String.valueOf(message.obj));
             break;
     }
 }
MyOrderDetailActivity$1(MyOrderDetailActivity activity)
    {
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{20668, 20669});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
