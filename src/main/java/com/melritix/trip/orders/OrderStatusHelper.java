package com.melritix.trip.orders;

import com.melritix.trip.orders.bean.OrderButtonOperation;

/**
 * States of a bus ticket order as its detail page shows them: the banner text and background and
 * the operation buttons.
 */
public final class OrderStatusHelper {

	private OrderStatusHelper() {
	}

	public enum Status {
		/**
		 * 待出票; its cancel button is hidden while the order cannot be cancelled.
		 */
		PENDING("待出票", 0, OrderButtonOperation.CANCEL_ORDER);

		public final String text;
		/**
		 * 0 leaves the banner without a background.
		 */
		public final int backgroundRes;
		public final OrderButtonOperation[] operations;

		Status(String text, int backgroundRes, OrderButtonOperation... operations) {
			this.text = text;
			this.backgroundRes = backgroundRes;
			this.operations = operations;
		}
	}
}
