/*
 * Response bean for the order-filling step: the fields inherited from BaseResponseBean plus a
 * Detail with the hotel, room and rate plan, the check-in and check-out dates, the night and room
 * counts, the prices, a per-date price list and a list of strings. Every value in Detail is text
 * or a list of text, so readers must parse numbers and dates themselves.
 */
package com.melritix.hotel.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HotelSubmitOrderBean extends BaseResponseBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private Detail detail;
	public Detail getDetail() {
		return detail;
	}
	public void setDetail(Detail detail) {
		this.detail = detail;
	}

	public static class Detail implements Serializable{
		private static final long serialVersionUID = 1L;
		private String fullRoomFlag;
		private String jiangjin;

		/**
		 * Each night is a map of strings; the price bar fragment reads lists of this shape by the
		 * keys date and price, and parses price as an int.
		 */
		private List<Map<String, String>> datePriceList;
		private String checkInDate;
		private String days;
		private String hotelName;
		/**
		 * A String here, while HotelOrderDetailBean.Detail keeps junjia as an int.
		 */
		private String junjia;
		private String ratePlanName;
		private String roomName;
		private String roomNum;
		private String totalPrice;
		/**
		 * These field names start with a capital letter, so the setters assign them without this;
		 * the getter and setter names still follow checkOutDate and lastTimeList.
		 */
		private String CheckOutDate;
		private List<String> LastTimeList;
		public String getFullRoomFlag() {
			return fullRoomFlag;
		}
		public void setFullRoomFlag(String fullRoomFlag) {
			this.fullRoomFlag = fullRoomFlag;
		}
		public List<Map<String, String>> getDatePriceList() {
			return datePriceList;
		}
		public void setDatePriceList(List<Map<String, String>> datePriceList) {
			this.datePriceList = datePriceList;
		}
		public String getJiangjin() {
			return jiangjin;
		}
		public void setJiangjin(String jiangjin) {
			this.jiangjin = jiangjin;
		}
		public String getCheckOutDate() {
			return CheckOutDate;
		}
		public void setCheckOutDate(String checkOutDate) {
			CheckOutDate = checkOutDate;
		}
		public List<String> getLastTimeList() {
			return LastTimeList;
		}
		public void setLastTimeList(List<String> lastTimeList) {
			LastTimeList = lastTimeList;
		}
		public String getCheckInDate() {
			return checkInDate;
		}
		public void setCheckInDate(String checkInDate) {
			this.checkInDate = checkInDate;
		}
		public String getDays() {
			return days;
		}
		public void setDays(String days) {
			this.days = days;
		}
		public String getHotelName() {
			return hotelName;
		}
		public void setHotelName(String hotelName) {
			this.hotelName = hotelName;
		}
		public String getJunjia() {
			return junjia;
		}
		public void setJunjia(String junjia) {
			this.junjia = junjia;
		}
		public String getRatePlanName() {
			return ratePlanName;
		}
		public void setRatePlanName(String ratePlanName) {
			this.ratePlanName = ratePlanName;
		}
		public String getRoomName() {
			return roomName;
		}
		public void setRoomName(String roomName) {
			this.roomName = roomName;
		}
		public String getRoomNum() {
			return roomNum;
		}
		public void setRoomNum(String roomNum) {
			this.roomNum = roomNum;
		}
		public String getTotalPrice() {
			return totalPrice;
		}
		public void setTotalPrice(String totalPrice) {
			this.totalPrice = totalPrice;
		}
	}
}
