/*
 * Holds a response extending BaseResponseBean whose detail is a list of entries, each a status
 * code, id, name and checked flag.
 */
package com.melritix.trip.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither this class nor its inner class declares a serialVersionUID, so serialization computes
 * one from each class shape.
 */
public class OrderStatusClasses extends BaseResponseBean implements Serializable {
	private List<OrderStatusClassedDetail> detail;

	public List<OrderStatusClassedDetail> getDetail() {
		return detail;
	}

	public void setDetail(List<OrderStatusClassedDetail> detail) {
		this.detail = detail;
	}

	/**
	 * Inner class, so entries need an enclosing OrderStatusClasses to be created.
	 */
	public class OrderStatusClassedDetail implements Serializable {
		private String orderStatusCode;
		private String orderStatusId;
		private String orderStatusName;
		/**
		 * Primitive boolean: false until setChecked(true) runs, and never null.
		 */
		private boolean checked;

		public String getOrderStatusCode() {
			return orderStatusCode;
		}

		public void setOrderStatusCode(String orderStatusCode) {
			this.orderStatusCode = orderStatusCode;
		}

		public String getOrderStatusId() {
			return orderStatusId;
		}

		public void setOrderStatusId(String orderStatusId) {
			this.orderStatusId = orderStatusId;
		}

		public String getOrderStatusName() {
			return orderStatusName;
		}

		public void setOrderStatusName(String orderStatusName) {
			this.orderStatusName = orderStatusName;
		}

		public boolean isChecked() {
			return checked;
		}

		public void setChecked(boolean checked) {
			this.checked = checked;
		}
	}
}
