package com.melritix.trip.orders;

import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.OrderButtonOperation;

/**
 * States of a bus ticket order as its detail page shows them: the banner text and background and
 * the operation buttons.
 */
public final class OrderStatusHelper {

	private OrderStatusHelper() {
	}

	public enum Status {
		/** 待支付 */
		UNPAID("待支付", R.drawable.bg_order_status_open, OrderButtonOperation.CANCEL_ORDER, OrderButtonOperation.TO_PAY_FOR,
				OrderButtonOperation.NONE, OrderButtonOperation.NONE),
		/**
		 * 待出票; its cancel button is hidden while the order cannot be cancelled.
		 */
		PENDING("待出票", R.drawable.bg_order_status_open, OrderButtonOperation.CANCEL_ORDER, OrderButtonOperation.NONE,
				OrderButtonOperation.NONE, OrderButtonOperation.NONE),
		/** 订单成功：出票了 */
		SUCCESS("订单成功", R.drawable.bg_order_status_open, OrderButtonOperation.REFUND_NOTE,
				OrderButtonOperation.REFUND_INQUIRY, OrderButtonOperation.APPLY_FOR_REFUND, OrderButtonOperation.AGAIN_BUY),
		/** 已取消 */
		CANCELLED("已取消", R.drawable.bg_order_status_closed, OrderButtonOperation.AFRESH_BUY, OrderButtonOperation.NONE,
				OrderButtonOperation.NONE, OrderButtonOperation.NONE),
		/** 退款处理中：所有车票都在退 */
		REFUNDING("退款处理中", R.drawable.bg_order_status_closed, OrderButtonOperation.REFUND_INQUIRY,
				OrderButtonOperation.AGAIN_BUY, OrderButtonOperation.NONE, OrderButtonOperation.NONE),
		/** 已退款 */
		REFUNDED("已退款", R.drawable.bg_order_status_closed, OrderButtonOperation.REFUND_INQUIRY,
				OrderButtonOperation.AGAIN_BUY, OrderButtonOperation.NONE, OrderButtonOperation.NONE),
		/** 出票失败 */
		FAILED("出票失败", R.drawable.bg_order_status_closed, OrderButtonOperation.AFRESH_BUY, OrderButtonOperation.NONE,
				OrderButtonOperation.NONE, OrderButtonOperation.NONE),
		/** 预售预约中 */
		RESERVED("预约中", R.drawable.bg_order_status_open, OrderButtonOperation.CANCEL_APPOINT_ORDER,
				OrderButtonOperation.NONE, OrderButtonOperation.NONE, OrderButtonOperation.NONE);

		public final String text;
		/**
		 * The banner's background drawable.
		 */
		public final int backgroundRes;
		public final OrderButtonOperation[] operations;

		Status(String text, int backgroundRes, OrderButtonOperation... operations) {
			this.text = text;
			this.backgroundRes = backgroundRes;
			this.operations = operations;
		}

		/** The state of an order's status code (orderStatus 1..8, in the order above); PENDING for another. */
		public static Status of(String orderStatus) {
			if (orderStatus != null && orderStatus.matches("[1-8]")) {
				return values()[Integer.parseInt(orderStatus) - 1];
			}
			return PENDING;
		}
	}
}
