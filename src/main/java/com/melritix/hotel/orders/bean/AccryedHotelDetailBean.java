/*
 * Serializable holder for one detail row: a name, an order count, a number of days and a unit
 * price, all as text, with public fields and getters but no setters; toString labels it
 * AccruedDetailBean.
 */
package com.melritix.hotel.orders.bean;

import java.io.Serializable;

public class AccryedHotelDetailBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public String name;
	public String orderCount;//订单数量
	public String days;
	public String unitPrice;

	public AccryedHotelDetailBean() {
		super();
	}
	public String getName() {
		return name;
	}
	public String getOrderCount() {
		return orderCount;
	}
	public String getDays() {
		return days;
	}
	public String getUnitPrice() {
		return unitPrice;
	}

	@Override
	public String toString() {
		return "AccruedDetailBean [name=" + name + ", orderCount=" + orderCount + ", unitPrice=" + unitPrice + ", days="
				+ days + "]";
	}
}
