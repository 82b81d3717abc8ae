/*
 * Holds what an order action needs: the order list fragment to reload, the activity that shows
 * tips, and the order acted on. The constructor sets only the fragment and the order. activity
 * must be assigned before a listener's failure path runs, because both listeners call tip on it.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.orders.bean.OrderListBean;
import com.melritix.trip.orders.fragment.order.OrderFragment;

/**
 * 订单操作类
 * 
 */
public final class OrderAction {
	
	public String orderNo;
	
	OrderFragment fragment;
	
	public TTSActivity activity;
	
	OrderListBean.OrderList order;

	static {
		fixHelper.fixfunc(new int[]{14246, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public OrderAction(OrderFragment fragment, OrderListBean.OrderList order) {
		this.fragment = fragment;
		this.order = order;
	}
	

}
