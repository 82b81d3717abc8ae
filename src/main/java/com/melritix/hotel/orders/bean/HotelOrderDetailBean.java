/*
 * Holds the reply for one hotel order: reply-level status and paging fields at the top, then a
 * Detail with price and room text, and inside that an OrderListEntity with the order's own fields.
 * Every value is a plain field behind a getter and setter with no checks, so anything can be null
 * until it is set; failFlag defaults to false and junjia to 0. Unlike the other response beans in
 * this package, it extends nothing and implements no Serializable, so it declares result and
 * resultNote itself.
 */
package com.melritix.hotel.orders.bean;

public class HotelOrderDetailBean{
	/**
	 * Kept as text, not as a number or enum.
	 */
	private String result;
	private String resultNote; // 提示信息
	private String busyFlag;
	/**
	 * The only boolean flag here; busyFlag below is text.
	 */
	private boolean failFlag;
	/**
	 * Null until setDetail is called; callers reach the order through it.
	 */
	private Detail detail;
	private String flowCode;
	/**
	 * The paging values pages, pageNo and totalRecordNum are strings, so callers must parse them
	 * before doing any arithmetic.
	 */
	private String pages;
	private String pageNo;

	/*
	 * 返回查询到符合条件的记录总数
	 */
	private String totalRecordNum;
	/**
	 * Named isFailFlag to follow the bean convention for a boolean getter, so bean-style mappers
	 * see a property called failFlag.
	 */
	public boolean isFailFlag() {
		return failFlag;
	}
	public void setFailFlag(boolean failFlag) {
		this.failFlag = failFlag;
	}

	public String getFlowCode() {
		return flowCode;
	}
	public void setFlowCode(String flowCode) {
		this.flowCode = flowCode;
	}
	public String getPages() {
		return pages;
	}
	public void setPages(String pages) {
		this.pages = pages;
	}
	public String getPageNo() {
		return pageNo;
	}
	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getResultNote() {
		return resultNote;
	}
	public void setResultNote(String resultNote) {
		this.resultNote = resultNote;
	}
	public String getBusyFlag() {
		return busyFlag;
	}
	public void setBusyFlag(String busyFlag) {
		this.busyFlag = busyFlag;
	}

	public Detail getDetail() {
		return detail;
	}
	public void setDetail(Detail detail) {
		this.detail = detail;
	}
	public String getTotalRecordNum() {
		return totalRecordNum;
	}
	public void setTotalRecordNum(String totalRecordNum) {
		this.totalRecordNum = totalRecordNum;
	}

	public static class Detail {
		/**
		 * An int here, whereas HotelSubmitOrderBean keeps its junjia as a String; when it is never
		 * set it reads 0, which can't be told apart from a real 0.
		 */
		private int junjia;
		/**
		 * Null until set, so a Detail can carry room and rate-plan text with no order at all.
		 */
		private OrderListEntity order;
		private String ratePlanName;
		private String roomName;


		public int getJunjia() {
			return junjia;
		}
		public void setJunjia(int junjia) {
			this.junjia = junjia;
		}

		public OrderListEntity getOrder() {
			return order;
		}
		public void setOrder(OrderListEntity order) {
			this.order = order;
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

		/**
		 * Has the same fields as HotelOrderListBean.Orders plus hotelRoomPlanId, hotelRoomRelId,
		 * planInDate, planLeaveDate and unitPrice, and unlike Orders it has a setter for each one.
		 */
		public static class OrderListEntity {
			private String address;
			/**
			 * Money, counts and days are all strings with no format check, so any sum or
			 * comparison needs parsing first.
			 */
			private String arMoney;
			private String cityId;
			private String days;
			private String guestCount;
			private String guestName;
			private String hotelId;
			private String hotelName;
			private String hotelRoomPlanId;
			private String hotelRoomRelId;
			/**
			 * Dates are stored as given; nothing here links inDate and leaveDate to planInDate and
			 * planLeaveDate or checks their order.
			 */
			private String inDate;
			private String lateReachTime;
			private String leaveDate;
			private String orderCode;
			private String orderCount;
			private String orderDate;
			private String orderStatus;
			private String planInDate;
			private String planLeaveDate;
			private String statusName;
			private String telephone;
			private String unitPrice;


			public String getAddress() {
				return address;
			}
			public void setAddress(String address) {
				this.address = address;
			}
			public String getArMoney() {
				return arMoney;
			}
			public void setArMoney(String arMoney) {
				this.arMoney = arMoney;
			}
			public String getCityId() {
				return cityId;
			}
			public void setCityId(String cityId) {
				this.cityId = cityId;
			}
			public String getDays() {
				return days;
			}
			public void setDays(String days) {
				this.days = days;
			}
			public String getGuestCount() {
				return guestCount;
			}
			public void setGuestCount(String guestCount) {
				this.guestCount = guestCount;
			}
			public String getGuestName() {
				return guestName;
			}
			public void setGuestName(String guestName) {
				this.guestName = guestName;
			}
			public String getHotelId() {
				return hotelId;
			}
			public void setHotelId(String hotelId) {
				this.hotelId = hotelId;
			}
			public String getHotelName() {
				return hotelName;
			}
			public void setHotelName(String hotelName) {
				this.hotelName = hotelName;
			}
			public String getHotelRoomPlanId() {
				return hotelRoomPlanId;
			}
			public void setHotelRoomPlanId(String hotelRoomPlanId) {
				this.hotelRoomPlanId = hotelRoomPlanId;
			}
			public String getHotelRoomRelId() {
				return hotelRoomRelId;
			}
			public void setHotelRoomRelId(String hotelRoomRelId) {
				this.hotelRoomRelId = hotelRoomRelId;
			}
			public String getInDate() {
				return inDate;
			}
			public void setInDate(String inDate) {
				this.inDate = inDate;
			}
			public String getLateReachTime() {
				return lateReachTime;
			}
			public void setLateReachTime(String lateReachTime) {
				this.lateReachTime = lateReachTime;
			}
			public String getLeaveDate() {
				return leaveDate;
			}
			public void setLeaveDate(String leaveDate) {
				this.leaveDate = leaveDate;
			}
			public String getOrderCode() {
				return orderCode;
			}
			public void setOrderCode(String orderCode) {
				this.orderCode = orderCode;
			}
			public String getOrderCount() {
				return orderCount;
			}
			public void setOrderCount(String orderCount) {
				this.orderCount = orderCount;
			}
			public String getOrderDate() {
				return orderDate;
			}
			public void setOrderDate(String orderDate) {
				this.orderDate = orderDate;
			}
			public String getOrderStatus() {
				return orderStatus;
			}
			public void setOrderStatus(String orderStatus) {
				this.orderStatus = orderStatus;
			}
			public String getPlanInDate() {
				return planInDate;
			}
			public void setPlanInDate(String planInDate) {
				this.planInDate = planInDate;
			}
			public String getPlanLeaveDate() {
				return planLeaveDate;
			}
			public void setPlanLeaveDate(String planLeaveDate) {
				this.planLeaveDate = planLeaveDate;
			}
			public String getStatusName() {
				return statusName;
			}
			public void setStatusName(String statusName) {
				this.statusName = statusName;
			}
			public String getTelephone() {
				return telephone;
			}
			public void setTelephone(String telephone) {
				this.telephone = telephone;
			}
			public String getUnitPrice() {
				return unitPrice;
			}
			public void setUnitPrice(String unitPrice) {
				this.unitPrice = unitPrice;
			}


		}
	}
}
