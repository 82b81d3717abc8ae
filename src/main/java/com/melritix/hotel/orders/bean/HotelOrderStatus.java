package com.melritix.hotel.orders.bean;

import com.melritix.hybird.R;

/**
 * Maps the orderStatus code of a hotel order to the text and the status-bar colour the detail
 * screen shows.
 */
public class HotelOrderStatus {

	public enum OrderStatus {
		WAIT_CONFIRM("\u5f85\u786e\u8ba4", R.color.orange_main_v2),
		CONFIRMED("\u5df2\u786e\u8ba4", R.color.green_main_v2),
		CHECKED_IN("\u5df2\u5165\u4f4f", R.color.green_main_v2),
		CANCELED("\u5df2\u53d6\u6d88", R.color.cbccfd1),
		FINISHED("\u5df2\u79bb\u5e97", R.color.cbccfd1),
		UNKNOWN("\u8ba2\u5355\u5904\u7406\u4e2d", R.color.orange_main_v2);

		private final String name;
		private final int colorRes;

		OrderStatus(String name, int colorRes) {
			this.name = name;
			this.colorRes = colorRes;
		}

		public String getName() {
			return name;
		}

		public int getColorRes() {
			return colorRes;
		}
	}

	/**
	 * Codes: 1 waiting for confirmation, 2 confirmed, 3 checked in, 4 cancelled, 5 checked out.
	 * Any other code (or null) gives UNKNOWN, never null.
	 */
	public static OrderStatus getOrderStatus(String code) {
		if ("1".equals(code)) {
			return OrderStatus.WAIT_CONFIRM;
		} else if ("2".equals(code)) {
			return OrderStatus.CONFIRMED;
		} else if ("3".equals(code)) {
			return OrderStatus.CHECKED_IN;
		} else if ("4".equals(code)) {
			return OrderStatus.CANCELED;
		} else if ("5".equals(code)) {
			return OrderStatus.FINISHED;
		}
		return OrderStatus.UNKNOWN;
	}
}
