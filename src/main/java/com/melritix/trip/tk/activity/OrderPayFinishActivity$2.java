/*
 * Network listener that requests the order detail for the activity's mOrderId and parses the reply
 * as NewOrderDetailBean. Failures go to the activity's messageHandler: a missing or non-SUCCESS
 * reply goes as MSG_NET_ERROR with the status note, and a result other than "0" or an empty detail
 * list goes as MSG_FAIL with the server note. On success it stores the bean in orderDetail, makes
 * sure startCity and endCity exist, and fills them from the first leg. It then shows either that
 * leg's own state or one combined status for two legs.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.orders.bean.NewOrderDetailBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;
import java.util.List;

final class OrderPayFinishActivity$2 extends CttripUISeniorListener {
   OrderPayFinishActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{11416, 11417, 11418});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   OrderPayFinishActivity$2(OrderPayFinishActivity activity) {
      super(activity);
      this.this$0 = activity;
   }

   /**
    * The orders' state decides the result shown: one order by its own state, a round trip by
    * the states of both legs.
    */
   @Override
   public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
      // The cast is attempted only for a SUCCESS status; every other status leaves bean null and
      // takes the network-error path.
      NewOrderDetailBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (NewOrderDetailBean) result : null;
      if (bean == null) {
         this$0.messageHandler.obtainMessage(HandlerCASE.MSG_NET_ERROR, status.getNote()).sendToTarget();
         return;
      }
      // Refusing an empty detail list here guarantees that legs.get(0) below has an element.
      if (!"0".equals(bean.getResult()) || bean.getDetail() == null || bean.getDetail().isEmpty()) {
         this$0.messageHandler.obtainMessage(HandlerCASE.MSG_FAIL, bean.getResultNote()).sendToTarget();
         return;
      }
      this$0.orderDetail = bean;
      // The cities are created only when absent, so existing ones are reused; code that reads them
      // later, such as $11's submitNetParams, then sees non-null objects.
      if (this$0.startCity == null) {
         this$0.startCity = new CityBean();
      }
      if (this$0.endCity == null) {
         this$0.endCity = new CityBean();
      }
      List<NewOrderDetailBean.DetailEntity> legs = bean.getDetail();
      OrderPayFinishActivity.fillCitiesFromInbound(this$0, legs.get(0));
      int first = OrderPayFinishActivity.getFinishState(legs.get(0).getOrderVoMap().getOrderStatus());
      // One leg: its finish state is shown directly. With two or more legs, only the first two are
      // ever read.
      if (legs.size() < 2) {
         OrderPayFinishActivity.callShowOrderResult(this$0, legs.get(0), first);
         return;
      }
      int second = OrderPayFinishActivity.getFinishState(legs.get(1).getOrderVoMap().getOrderStatus());
      OrderPayFinishActivity.OrderPayFinishStatus finishStatus;
      // The order of tests matters. Both 501 means all success. A first leg of 502 means all
      // failed, whatever the second is. Any other first value that is not 501 means inbound in
      // hand. With a first leg of 501, a second leg of 502 means outbound failed, and any other
      // second value means outbound in hand.
      if (first == 501 && second == 501) {
         finishStatus = OrderPayFinishActivity.OrderPayFinishStatus.STATUS_ALL_SUCCESS;
      } else if (first == 502) {
         finishStatus = OrderPayFinishActivity.OrderPayFinishStatus.STATUS_ALL_FAILED;
      } else if (first != 501) {
         finishStatus = OrderPayFinishActivity.OrderPayFinishStatus.STATUS_INBOUND_IN_HAND;
      } else if (second == 502) {
         finishStatus = OrderPayFinishActivity.OrderPayFinishStatus.STATUS_OUTBOUND_FAILED;
      } else {
         finishStatus = OrderPayFinishActivity.OrderPayFinishStatus.STATUS_OUTBOUND_IN_HAND;
      }
      OrderPayFinishActivity.showRoundTripResult(this$0, finishStatus);
   }

   @Override
   public final CommonParamsBean submitNetParams() {
      CommonParamsBean params = new CommonParamsBean();
      params.setOrderId(this$0.mOrderId);
      return params;
   }

   @Override
   public final Type getType() {
      return NewOrderDetailBean.class;
   }
}
