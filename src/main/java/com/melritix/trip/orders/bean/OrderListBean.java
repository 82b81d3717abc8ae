/*
 * Models a response that extends BaseResponseBean and carries a Detail holding a list of OrderList
 * rows. Each OrderList is a flat set of text fields plus an optional PremiumMap, a PayRemainTime
 * and a list of AttributeList entries. Detail and OrderList are static nested classes and can be
 * built on their own, while PremiumMap and the nested PayRemainTime are inner classes that need an
 * enclosing OrderListBean instance. Nothing validates or derives values; every field is null until
 * its setter runs.
 */
package com.melritix.trip.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * serialVersionUID is fixed at 1, so serialized streams keep the same identifier after compatible
 * field changes instead of getting a freshly computed one.
 */
public class OrderListBean extends  BaseResponseBean implements Serializable {
	private static final long serialVersionUID = 1L;	
	/**
	 * Null until setDetail is called, so a caller reading getDetail().getOrderList() must handle a
	 * null detail as well as a null list.
	 */
	private Detail detail;
	
	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}

	/**
	 * Static, so a Detail can be created with new OrderListBean.Detail() and holds no reference to
	 * an outer OrderListBean.
	 */
	public static class Detail  implements Serializable {
		private static final long serialVersionUID = 1L;

		public List<OrderList> getOrderList() {
			return orderList;
		}

		/**
		 * Stores the given list reference itself, so later changes to the caller's list are
		 * visible through getOrderList.
		 */
		public void setOrderList(List<OrderList> orderList) {
			this.orderList = orderList;
		}

		private List<OrderList> orderList;
	}

	/**
	 * Non-static inner class: creating one needs an OrderListBean (bean.new PremiumMap()), and
	 * serializing a PremiumMap also writes that enclosing bean.
	 */
	public class PremiumMap  implements Serializable{
		private static final long serialVersionUID = 1L;
		public String getPremiumFlag() {
			return premiumFlag;
		}

		public void setPremiumFlag(String premiumFlag) {
			this.premiumFlag = premiumFlag;
		}
		 public String getStatusStr() {
				return statusStr;
			}

			public void setStatusStr(String statusStr) {
				this.statusStr = statusStr;
			}
		private String premiumFlag;
		private String statusStr;
		
		
	}
	/**
	 * This nested PayRemainTime has the same fields as the top-level
	 * com.melritix.trip.orders.bean.PayRemainTime but is a different type. Inside OrderListBean the
	 * simple name resolves to this one, so values of the two types cannot be assigned to each
	 * other.
	 */
	public class PayRemainTime  implements Serializable{
		private static final long serialVersionUID = 1L;

		public String getLastTime() {
			return lastTime;
		}

		public void setLastTime(String lastTime) {
			this.lastTime = lastTime;
		}

		public String getPayLimitTime() {
			return payLimitTime;
		}

		public void setPayLimitTime(String payLimitTime) {
			this.payLimitTime = payLimitTime;
		}

		/**
		 * Both values have package access, so code in this package can read or assign them without
		 * the accessors.
		 */
		String lastTime;
		String payLimitTime;
	}
	/**
	 * Static nested class, so rows can be created without an OrderListBean; its premiumMap and
	 * payRemainTime fields, however, are of inner types whose instances do need one.
	 */
	public static class OrderList  implements Serializable{
		private static final long serialVersionUID = 1L;
		
		/**
		 * All text fields below have package access and hold raw strings, including arMoney,
		 * orderReturnCount, orderDate and canPayFlag, so any numeric, date or flag handling is
		 * left to callers, which must cope with null or malformed text.
		 */
		String apperPassNum;
		String apperFlag;
		String goBackFlag;
		String goBackRoute;
		String arMoney;
		String attribute1;
		String attribute2;
		String attribute3;
		String endCity;
		String endStation;
		String orderCode;
		String orderDate;
		String orderId;
		String orderModelId;
		String orderStatus;
		String orderReturnCount;
		String othOrderStatus;
		String othOrderStatusId;
		String payStatus;		
		String realCityName;
		String startCity;
		String startDateTime;
		String startStation;
		String fkStartCityId;
		String canPayFlag;
		String tipMsg;
		String busType;		
		String refundDetailNum;
		public String getBusType() {
			return busType;
		}

		public void setBusType(String busType) {
			this.busType = busType;
		}

		/**
		 * Refers to OrderListBean.PremiumMap, so any value set here has to be built through an
		 * enclosing OrderListBean.
		 */
		private PremiumMap premiumMap;
		private PayRemainTime payRemainTime;
		public String getOthOrderStatusId() {
			return othOrderStatusId;
		}

		public void setOthOrderStatusId(String othOrderStatusId) {
			this.othOrderStatusId = othOrderStatusId;
		}

		/**
		 * List of AttributeList entries, null until set; setAttributeList keeps the caller's list
		 * reference rather than a copy.
		 */
		private List<AttributeList> attributeList;
		public String getApperPassNum() {
			return apperPassNum;
		}

		public void setApperPassNum(String apperPassNum) {
			this.apperPassNum = apperPassNum;
		}

		public String getApperFlag() {
			return apperFlag;
		}

		public void setApperFlag(String apperFlag) {
			this.apperFlag = apperFlag;
		}

		public String getGoBackFlag() {
			return goBackFlag;
		}

		public void setGoBackFlag(String goBackFlag) {
			this.goBackFlag = goBackFlag;
		}

		public String getGoBackRoute() {
			return goBackRoute;
		}

		public void setGoBackRoute(String goBackRoute) {
			this.goBackRoute = goBackRoute;
		}
		public String getArMoney() {
			return arMoney;
		}

		public void setArMoney(String arMoney) {
			this.arMoney = arMoney;
		}

		public String getAttribute1() {
			return attribute1;
		}

		public void setAttribute1(String attribute1) {
			this.attribute1 = attribute1;
		}

		public String getAttribute2() {
			return attribute2;
		}

		public void setAttribute2(String attribute2) {
			this.attribute2 = attribute2;
		}

		public String getAttribute3() {
			return attribute3;
		}

		public void setAttribute3(String attribute3) {
			this.attribute3 = attribute3;
		}

		public String getEndCity() {
			return endCity;
		}

		public void setEndCity(String endCity) {
			this.endCity = endCity;
		}

		public String getEndStation() {
			return endStation;
		}

		public void setEndStation(String endStation) {
			this.endStation = endStation;
		}

		public String getOrderCode() {
			return orderCode;
		}

		public void setOrderCode(String orderCode) {
			this.orderCode = orderCode;
		}

		public String getOrderDate() {
			return orderDate;
		}

		public void setOrderDate(String orderDate) {
			this.orderDate = orderDate;
		}

		public String getOrderId() {
			return orderId;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public String getOrderModelId() {
			return orderModelId;
		}

		public void setOrderModelId(String orderModelId) {
			this.orderModelId = orderModelId;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

		public String getOthOrderStatus() {
			return othOrderStatus;
		}

		public void setOthOrderStatus(String othOrderStatus) {
			this.othOrderStatus = othOrderStatus;
		}

		public String getPayStatus() {
			return payStatus;
		}

		public void setPayStatus(String payStatus) {
			this.payStatus = payStatus;
		}		

		public String getRealCityName() {
			return realCityName;
		}

		public void setRealCityName(String realCityName) {
			this.realCityName = realCityName;
		}

		public String getStartCity() {
			return startCity;
		}

		public void setStartCity(String startCity) {
			this.startCity = startCity;
		}

		public String getStartDateTime() {
			return startDateTime;
		}

		public void setStartDateTime(String startDateTime) {
			this.startDateTime = startDateTime;
		}

		public String getStartStation() {
			return startStation;
		}

		public void setStartStation(String startStation) {
			this.startStation = startStation;
		}

		public List<AttributeList> getAttributeList() {
			return attributeList;
		}

		public void setAttributeList(List<AttributeList> attributeList) {
			this.attributeList = attributeList;
		}

		public String getFkStartCityId() {
			return fkStartCityId;
		}

		public void setFkStartCityId(String fkStartCityId) {
			this.fkStartCityId = fkStartCityId;
		}

		public PayRemainTime getPayRemainTime() {
			return payRemainTime;
		}

		public void setPayRemainTime(PayRemainTime payRemainTime) {
			this.payRemainTime = payRemainTime;
		}

		public String getCanPayFlag() {
			return canPayFlag;
		}

		public void setCanPayFlag(String canPayFlag) {
			this.canPayFlag = canPayFlag;
		}

		public String getTipMsg() {
			return tipMsg;
		}

		public void setTipMsg(String tipMsg) {
			this.tipMsg = tipMsg;
		}

		public PremiumMap getPremiumMap() {
			return premiumMap;
		}

		public void setPremiumMap(PremiumMap premiumMap) {
			this.premiumMap = premiumMap;
		}

		public String getOrderReturnCount() {
			return orderReturnCount;
		}

		public void setOrderReturnCount(String orderReturnCount) {
			this.orderReturnCount = orderReturnCount;
		}

		public String getRefundDetailNum() {
			return refundDetailNum;
		}

		public void setRefundDetailNum(String refundDetailNum) {
			this.refundDetailNum = refundDetailNum;
		}

		
	}
	
}
