/*
 * Opens OrderCommentActivity for the loaded order when the od_comment view, which onCreate binds
 * to this class, is tapped. It copies the fields the comment screen needs from the loaded detail
 * into a new OrderListBean.OrderList. It then passes that bean under "ORDER_LIST_BEAN" and its
 * order id under "orderId".
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.comment.OrderCommentActivity;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.orders.bean.OrderListBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyOrderDetailActivity$8 extends OnClickRecordListener { MyOrderDetailActivity activity;

 @Override
 public final void click(View view) {
     // 评价这张订单：行程和金额
     OrderDetailBean.Detail detail = activity.getOrderDetail();
     // Only the id, code, cities, stations, start time and amount are set here; no other field of
     // the new bean is filled.
     OrderListBean.OrderList order = new OrderListBean.OrderList();
     order.setOrderId(detail.getOrderVoMap().getOrderId());
     order.setOrderCode(detail.getOrderVoMap().getOrderCode());
     order.setStartCity(detail.getRequestDetail().getStartCity());
     order.setEndCity(detail.getRequestDetail().getEndCity());
     order.setStartStation(detail.getRequestDetail().getStartStation());
     order.setEndStation(detail.getRequestDetail().getEndStation());
     // Joins the start date and start time with one space into a single field; a null part becomes
     // the text "null" through string concatenation.
     order.setStartDateTime(detail.getRequestDetail().getStartDate() + " " + detail.getRequestDetail().getStartTime());
     order.setArMoney(detail.getOrderVoMap().getArMoney());
     Intent intent = new Intent(activity, OrderCommentActivity.class);
     intent.putExtra("orderId", order.getOrderId());
     intent.putExtra("ORDER_LIST_BEAN", order);
     activity.startActivity(intent);
 }
MyOrderDetailActivity$8(MyOrderDetailActivity activity, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{20987, 20988});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
