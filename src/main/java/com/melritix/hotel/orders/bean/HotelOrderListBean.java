/*
 * Response bean for one page of hotel orders: the fields inherited from BaseResponseBean plus a
 * Detail that holds the list of Orders and a map from String keys to Integer counts.
 * HotelOrderFragment reads result and resultNote from it, treats a missing Detail or orders list
 * as an empty page, and hands each Orders row to its adapter.
 */
package com.melritix.hotel.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HotelOrderListBean extends BaseResponseBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private Detail detail;
	private String test;

	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * Read-only: there are no setters, and the package-private fields can only be filled by code
	 * in this package or by reflection. Every value is text, days and counts included.
	 */
	public static class Orders implements Serializable {
		String address;
		String arMoney;
		String cityId;
		String days;// 入住天数
		String guestCount;
		String guestName;// 入住人姓名
		String hotelId;
		String hotelName;
		String inDate;
		String lateReachTime;
		String leaveDate;
		String orderCode;// 订单号
		String orderCount;// 订单数量
		String orderDate;// 预订时间
		String orderStatus;// 订单状态
		String statusName;// 状态
		String telephone;// 联系电话

		public String getHotelId() {
			return hotelId;
		}

		public String getAddress() {
			return address;
		}

		public String getArMoney() {
			return arMoney;
		}

		public String getOrderCode() {
			return orderCode;
		}

		public String getCityId() {
			return cityId;
		}

		public String getOrderCount() {
			return orderCount;
		}

		public String getLateReachTime() {
			return lateReachTime;
		}

		public String getTelephone() {
			return telephone;
		}

		public String getStatusName() {
			return statusName;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public String getOrderDate() {
			return orderDate;
		}

		public String getLeaveDate() {
			return leaveDate;
		}

		public String getDays() {
			return days;
		}

		public String getGuestCount() {
			return guestCount;
		}

		public String getGuestName() {
			return guestName;
		}

		public String getInDate() {
			return inDate;
		}

		public String getHotelName() {
			return hotelName;
		}
	}

	public static class Detail implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Has a getter only; it stays null until filled, and the order list page treats null as no
		 * orders.
		 */
		private List<Orders> orders;
		/**
		 * The only field of Detail that has a setter.
		 */
		private Map<String, Integer> orderNumInfo;

		public List<Orders> getOrders() {
			return orders;
		}

		public Map<String, Integer> getOrderNumInfo() {
			return orderNumInfo;
		}

		public void setOrderNumInfo(Map<String, Integer> orderNumInfo) {
			this.orderNumInfo = orderNumInfo;
		}

	}
}
