package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.text.TextUtils;
import com.melritix.trip.home.data.BusLineSearcher;
import com.melritix.trip.orders.bean.NewOrderDetailBean;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.List;

/**
 * Handler parent of the $5$1, $5$2 and $5$3 click listeners.
 */
final class OrderPayFinishActivity$5 extends Handler {
   OrderPayFinishActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{11448, 11449});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * The no-arg Handler constructor binds to the current thread's Looper and throws if that thread
    * has none.
    */
   OrderPayFinishActivity$5(OrderPayFinishActivity activity) {
      this.this$0 = activity;
   }

   /**
    * Suppresses only the lint check for recyclable resources such as TypedArray, Cursor or
    * VelocityTracker that are not recycled.
    */
   /**
    * MSG_ORDER_INFO asks for the orders' state; a request that failed offers to try again or to
    * look at the order, a refused one goes home. MSG_ORDERSTATUS_DONE follows the orders' refresh
    * after a result is shown. MSG_DONE is the city a rebuy starts from
    * (CityOrderHelper): the line search of the same route opens, on the order's day; the return
    * leg alone ("multi") from the end city back, a round trip ("multireturn") with its return day.
    */
   @Override
   @SuppressLint({"Recycle"})
   public final void handleMessage(Message msg) {
      switch (msg.what) {
      case HandlerCASE.MSG_ORDER_INFO:
         OrderPayFinishActivity.batchQueryOrderDetail(this$0);
         break;
      case HandlerCASE.MSG_NET_ERROR:
         this$0.cancelLoadingDialog();
         this$0.showChooseDoubleDialog(2, (String) msg.obj, "重试",
               new OrderPayFinishActivity$5$1(this, this$0, ViewEvent.FROM_DIALOG), "查看订单",
               new OrderPayFinishActivity$5$2(this, this$0, ViewEvent.FROM_DIALOG), false);
         break;
      case HandlerCASE.MSG_FAIL:
         this$0.cancelLoadingDialog();
         this$0.showChooseDoubleDialog(1, TextUtils.isEmpty((String) msg.obj) ? Constant.responseError : (String) msg.obj,
               "返回首页", new OrderPayFinishActivity$5$3(this, this$0, ViewEvent.FROM_DIALOG), "", null, false);
         break;
      case HandlerCASE.MSG_ORDERSTATUS_DONE:
         // the paid orders are refreshed (OrderDataManager): the order lists reload; the start station's
         // note about the order and the promotions it takes part in are asked for
         Constant.ORDERREFRESH = true;
         OrderPayFinishActivity.stationCheckOrder(this$0);
         CttripNetExcutor.executor(this$0, "getOrderPromotion", new OrderPayFinishActivity$8(this$0));
         break;
      case HandlerCASE.MSG_DONE:
         boolean returnLeg = "multi".equals(this$0.tripMode);
         List<NewOrderDetailBean.DetailEntity> legs = this$0.orderDetail.getDetail();
         String day = legs.get(returnLeg ? 1 : 0).getRequestDetail().getStartDate();
         String backDay = "multireturn".equals(this$0.tripMode) ? legs.get(1).getRequestDetail().getStartDate() : null;
         BusLineSearcher searcher = new BusLineSearcher(this$0);
         searcher.search((CityBean) msg.obj, returnLeg ? this$0.startCity : this$0.endCity, day, backDay, null,
               this$0.tripMode);
         searcher.execute();
         break;
      default:
         break;
      }
   }
}
