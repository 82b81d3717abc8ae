/*
 * Holds the data for paying an order as one Detail object under BaseResponseBean. Detail groups a
 * list of PayModelDetailBean payment models, an account balance, attribute lists, remaining-time
 * figures, route and ticket values in RequestDetail, order fields in OrderVo, and OrderDetailList
 * lines, each with its own PremiumList entries. The classes only store and return values. Getters
 * hand back the same list references they were given, so changing a returned list changes the
 * bean. Any part left unset comes back as null, or as 0 for the int fields.
 */
package com.melritix.trip.tk.bean.pay;

import com.melritix.trip.orders.bean.AttributeList;
import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * With no explicit serialVersionUID, the runtime computes one from the class structure, so adding,
 * removing or retyping members changes the serialized identity.
 */
public class OrderPayInfoBean extends BaseResponseBean implements Serializable
{
	/**
	 * Null until setDetail is called. Every other value in this response is reached through it, so
	 * callers check it first.
	 */
	private Detail detail;

	public Detail getDetail()
	{
		return detail;
	}

	public void setDetail(Detail detail)
	{
		this.detail = detail;
	}

	public static class Detail implements Serializable
	{
		/**
		 * Entries are PayModelDetailBean objects from the new_pay_bean package. The list is stored
		 * and returned by reference, not copied.
		 */
		private List<PayModelDetailBean> payModelList;
		/**
		 * Null unless set. Its balance is a String, so callers parse it before doing any
		 * arithmetic.
		 */
		private AccountBalance accountBalance;
		/**
		 * Uses the AttributeList type from the orders.bean package. It is kept by reference like
		 * the other lists.
		 */
		private List<AttributeList> attributeList;
		/**
		 * Groups two int time values. When the whole object is absent, the getter returns null
		 * rather than zeros.
		 */
		private PayRemainTimeMap payRemainTimeMap;
		/**
		 * Route and ticket values, all held as text. See RequestDetail for the conversion callers
		 * must do.
		 */
		private RequestDetail requestDetail;
		private OrderVo orderVo;
		/**
		 * Held as a String rather than a boolean, so callers decide what text counts as true.
		 */
		private String hasOtherPayModel;
		/**
		 * Null until setOrderDetailList is called, which is different from an empty list. Code
		 * that loops over it must handle both.
		 */
		private List<OrderDetailList> orderDetailList;

		public List<OrderDetailList> getOrderDetailList()
		{
			return orderDetailList;
		}

		public void setOrderDetailList(List<OrderDetailList> orderDetailList)
		{
			this.orderDetailList = orderDetailList;
		}

		public String getHasOtherPayModel()
		{
			return hasOtherPayModel;
		}

		public void setHasOtherPayModel(String hasOtherPayModel)
		{
			this.hasOtherPayModel = hasOtherPayModel;
		}

		public OrderVo getOrderVo()
		{
			return orderVo;
		}

		public void setOrderVo(OrderVo orderVo)
		{
			this.orderVo = orderVo;
		}

		public PayRemainTimeMap getPayRemainTimeMap()
		{
			return payRemainTimeMap;
		}

		public void setPayRemainTimeMap(PayRemainTimeMap payRemainTimeMap)
		{
			this.payRemainTimeMap = payRemainTimeMap;
		}

		public RequestDetail getRequestDetail()
		{
			return requestDetail;
		}

		public void setRequestDetail(RequestDetail requestDetail)
		{
			this.requestDetail = requestDetail;
		}

		public List<AttributeList> getAttributeList()
		{
			return attributeList;
		}

		public void setAttributeList(List<AttributeList> attributeList)
		{
			this.attributeList = attributeList;
		}

		public AccountBalance getAccountBalance()
		{
			return accountBalance;
		}

		public void setAccountBalance(AccountBalance accountBalance)
		{
			this.accountBalance = accountBalance;
		}

		public List<PayModelDetailBean> getPayModelList()
		{
			return payModelList;
		}

		public void setPayModelList(List<PayModelDetailBean> payModelList)
		{
			this.payModelList = payModelList;
		}

		/**
		 * Both fields are primitive int, so an unset value reads 0 and cannot be told apart from a
		 * real zero. This class fixes no unit for either one.
		 */
		public static class PayRemainTimeMap implements Serializable
		{
			/**
			 * Set and read independently of payLimitTime. Nothing here keeps lastTime within
			 * payLimitTime.
			 */
			private int lastTime;
			private int payLimitTime;

			public int getLastTime()
			{
				return lastTime;
			}

			public void setLastTime(int lastTime)
			{
				this.lastTime = lastTime;
			}

			public int getPayLimitTime()
			{
				return payLimitTime;
			}

			public void setPayLimitTime(int payLimitTime)
			{
				this.payLimitTime = payLimitTime;
			}
		}

		/**
		 * Mixes String identifiers with int counts and an int status. orderStatus has no mapping
		 * in this class, so the meaning of each number lives with its callers.
		 */
		public static class OrderVo implements Serializable
		{
			private String attribute1;
			private String attribute2;
			private String attribute3;
			/**
			 * Defaults to 0 when unset, like orderCount and orderStatus.
			 */
			private int childCount;
			private String orderCode;
			private int orderCount;
			/**
			 * Kept as raw text with no date parsing or format check.
			 */
			private String orderDate;
			/**
			 * orderId and orderCode are separate String fields. Nothing links or validates one
			 * against the other.
			 */
			private String orderId;
			private int orderStatus;

			public String getAttribute1()
			{
				return attribute1;
			}

			public void setAttribute1(String attribute1)
			{
				this.attribute1 = attribute1;
			}

			public String getAttribute2()
			{
				return attribute2;
			}

			public void setAttribute2(String attribute2)
			{
				this.attribute2 = attribute2;
			}

			public String getAttribute3()
			{
				return attribute3;
			}

			public void setAttribute3(String attribute3)
			{
				this.attribute3 = attribute3;
			}

			public int getChildCount()
			{
				return childCount;
			}

			public void setChildCount(int childCount)
			{
				this.childCount = childCount;
			}

			public String getOrderCode()
			{
				return orderCode;
			}

			public void setOrderCode(String orderCode)
			{
				this.orderCode = orderCode;
			}

			public int getOrderCount()
			{
				return orderCount;
			}

			public void setOrderCount(int orderCount)
			{
				this.orderCount = orderCount;
			}

			public String getOrderDate()
			{
				return orderDate;
			}

			public void setOrderDate(String orderDate)
			{
				this.orderDate = orderDate;
			}

			public String getOrderId()
			{
				return orderId;
			}

			public void setOrderId(String orderId)
			{
				this.orderId = orderId;
			}

			public int getOrderStatus()
			{
				return orderStatus;
			}

			public void setOrderStatus(int orderStatus)
			{
				this.orderStatus = orderStatus;
			}

			/**
			 * These accessors use the three receUser fields declared at the end of the class. Java
			 * allows this because field position does not affect access from methods.
			 */
			public String getReceUserCardCode()
			{
				return receUserCardCode;
			}

			public void setReceUserCardCode(String receUserCardCode)
			{
				this.receUserCardCode = receUserCardCode;
			}

			public String getReceUserContact()
			{
				return receUserContact;
			}

			public void setReceUserContact(String receUserContact)
			{
				this.receUserContact = receUserContact;
			}

			public String getReceUserName()
			{
				return receUserName;
			}

			public void setReceUserName(String receUserName)
			{
				this.receUserName = receUserName;
			}

			/**
			 * Declared after the methods that use them. They are still ordinary instance fields,
			 * serialized and defaulting to null like the others.
			 */
			private String receUserCardCode;
			private String receUserContact;
			private String receUserName;

		}

		/**
		 * Both values are Strings. Any comparison or sum of balance requires the caller to parse
		 * it, and balanceStatus is compared as text.
		 */
		public static class AccountBalance implements Serializable
		{
			private String balance;
			private String balanceStatus;

			public String getBalance()
			{
				return balance;
			}

			public void setBalance(String balance)
			{
				this.balance = balance;
			}

			public String getBalanceStatus()
			{
				return balanceStatus;
			}

			public void setBalanceStatus(String balanceStatus)
			{
				this.balanceStatus = balanceStatus;
			}

		}

		
		/**
		 * Its first three field names begin with get, so their accessors read getGetUserCardCode,
		 * getGetUserName and getGetUserTel. Renaming a field changes its accessor name and any
		 * mapping that goes by property names.
		 */
		public static class OrderDetailList implements Serializable{
			private String getUserCardCode;
			private String getUserName;
			private String getUserTel;
			/**
			 * Holds this line's PremiumList entries. It is null until set and is returned by
			 * reference.
			 */
			private List<PremiumList> premiumList;
			
			/**
			 * Every field, including premium, premiumCount and insureLimitMoney, is a String, so
			 * amounts and counts must be parsed before arithmetic. Summing premiums across lines
			 * is left to callers.
			 */
			public static class PremiumList implements Serializable{
				private String dealStatus;
				private String fkInsureItimId;
				/**
				 * The fk-prefixed fields are plain String values. This class resolves none of them
				 * to another object.
				 */
				private String fkItemClassId;
				private String fkTicketDetailId;
				private String insureClassName;
				private String insureLimitMoney;
				private String insureName;
				private String itemName;
				private String pkOrderPremiumId;
				/**
				 * Stored as text exactly as given, with no rounding or currency handling.
				 */
				private String premium;
				private String premiumCount;
				private String userCardCode;
				private String userName;
				
				public String getDealStatus() {
					return dealStatus;
				}
				public void setDealStatus(String dealStatus) {
					this.dealStatus = dealStatus;
				}
				public String getFkInsureItimId() {
					return fkInsureItimId;
				}
				public void setFkInsureItimId(String fkInsureItimId) {
					this.fkInsureItimId = fkInsureItimId;
				}
				public String getFkItemClassId() {
					return fkItemClassId;
				}
				public void setFkItemClassId(String fkItemClassId) {
					this.fkItemClassId = fkItemClassId;
				}
				public String getFkTicketDetailId() {
					return fkTicketDetailId;
				}
				public void setFkTicketDetailId(String fkTicketDetailId) {
					this.fkTicketDetailId = fkTicketDetailId;
				}
				public String getInsureClassName() {
					return insureClassName;
				}
				public void setInsureClassName(String insureClassName) {
					this.insureClassName = insureClassName;
				}
				public String getInsureLimitMoney() {
					return insureLimitMoney;
				}
				public void setInsureLimitMoney(String insureLimitMoney) {
					this.insureLimitMoney = insureLimitMoney;
				}
				public String getInsureName() {
					return insureName;
				}
				public void setInsureName(String insureName) {
					this.insureName = insureName;
				}
				public String getItemName() {
					return itemName;
				}
				public void setItemName(String itemName) {
					this.itemName = itemName;
				}
				public String getPkOrderPremiumId() {
					return pkOrderPremiumId;
				}
				public void setPkOrderPremiumId(String pkOrderPremiumId) {
					this.pkOrderPremiumId = pkOrderPremiumId;
				}
				public String getPremium() {
					return premium;
				}
				public void setPremium(String premium) {
					this.premium = premium;
				}
				public String getPremiumCount() {
					return premiumCount;
				}
				public void setPremiumCount(String premiumCount) {
					this.premiumCount = premiumCount;
				}
				public String getUserCardCode() {
					return userCardCode;
				}
				public void setUserCardCode(String userCardCode) {
					this.userCardCode = userCardCode;
				}
				public String getUserName() {
					return userName;
				}
				public void setUserName(String userName) {
					this.userName = userName;
				}
			}

			public String getGetUserCardCode() {
				return getUserCardCode;
			}

			public void setGetUserCardCode(String getUserCardCode) {
				this.getUserCardCode = getUserCardCode;
			}

			public String getGetUserName() {
				return getUserName;
			}

			public void setGetUserName(String getUserName) {
				this.getUserName = getUserName;
			}

			public String getGetUserTel() {
				return getUserTel;
			}

			public void setGetUserTel(String getUserTel) {
				this.getUserTel = getUserTel;
			}

			public List<PremiumList> getPremiumList() {
				return premiumList;
			}

			public void setPremiumList(List<PremiumList> premiumList) {
				this.premiumList = premiumList;
			}
			
			
		}
		
		
		/**
		 * All twenty fields are Strings, including ids, counts, dates, times and money values, so
		 * this class does no parsing or formatting. Callers convert ticketCount, ticketMoney,
		 * allPremiumMoney and the other amounts themselves.
		 */
		public static class RequestDetail implements Serializable
		{
			/**
			 * Like the other id fields here, it is kept as text and never checked against the city
			 * or station names.
			 */
			private String stationMapId;
			private String yhqMoney;
			private String allPremiumMoney;
			private String cbMoney;
			private String endCityId;
			private String endStationId;
			private String planId;
			private String startCityId;
			private String startStationId;
			/**
			 * A String, so it must be parsed to a number before being used in any multiplication
			 * with ticketMoney.
			 */
			private String ticketCount;
			private String busType;
			private String endCity;
			private String endStation;
			private String realCityName;
			private String startCity;
			/**
			 * startDate and startTime are separate strings, and no format is enforced on either
			 * one.
			 */
			private String startDate;
			private String startStation;
			private String startTime;
			/**
			 * Held as text and returned unchanged. Totals combining it with allPremiumMoney or
			 * other amounts are not computed here.
			 */
			private String ticketMoney;
			private String ticketType;

			public String getStationMapId()
			{
				return stationMapId;
			}

			public void setStationMapId(String stationMapId)
			{
				this.stationMapId = stationMapId;
			}

			public String getYhqMoney()
			{
				return yhqMoney;
			}

			public void setYhqMoney(String yhqMoney)
			{
				this.yhqMoney = yhqMoney;
			}

			public String getAllPremiumMoney()
			{
				return allPremiumMoney;
			}

			public void setAllPremiumMoney(String allPremiumMoney)
			{
				this.allPremiumMoney = allPremiumMoney;
			}

			public String getCbMoney()
			{
				return cbMoney;
			}

			public void setCbMoney(String cbMoney)
			{
				this.cbMoney = cbMoney;
			}

			public String getEndCityId()
			{
				return endCityId;
			}

			public void setEndCityId(String endCityId)
			{
				this.endCityId = endCityId;
			}

			public String getEndStationId()
			{
				return endStationId;
			}

			public void setEndStationId(String endStationId)
			{
				this.endStationId = endStationId;
			}

			public String getPlanId()
			{
				return planId;
			}

			public void setPlanId(String planId)
			{
				this.planId = planId;
			}

			public String getStartCityId()
			{
				return startCityId;
			}

			public void setStartCityId(String startCityId)
			{
				this.startCityId = startCityId;
			}

			public String getStartStationId()
			{
				return startStationId;
			}

			public void setStartStationId(String startStationId)
			{
				this.startStationId = startStationId;
			}

			public String getTicketCount()
			{
				return ticketCount;
			}

			public void setTicketCount(String ticketCount)
			{
				this.ticketCount = ticketCount;
			}

			public String getBusType()
			{
				return busType;
			}

			public void setBusType(String busType)
			{
				this.busType = busType;
			}

			public String getEndCity()
			{
				return endCity;
			}

			public void setEndCity(String endCity)
			{
				this.endCity = endCity;
			}

			public String getEndStation()
			{
				return endStation;
			}

			public void setEndStation(String endStation)
			{
				this.endStation = endStation;
			}

			public String getRealCityName()
			{
				return realCityName;
			}

			public void setRealCityName(String realCityName)
			{
				this.realCityName = realCityName;
			}

			public String getStartCity()
			{
				return startCity;
			}

			public void setStartCity(String startCity)
			{
				this.startCity = startCity;
			}

			public String getStartDate()
			{
				return startDate;
			}

			public void setStartDate(String startDate)
			{
				this.startDate = startDate;
			}

			public String getStartStation()
			{
				return startStation;
			}

			public void setStartStation(String startStation)
			{
				this.startStation = startStation;
			}

			public String getStartTime()
			{
				return startTime;
			}

			public void setStartTime(String startTime)
			{
				this.startTime = startTime;
			}

			public String getTicketMoney()
			{
				return ticketMoney;
			}

			public void setTicketMoney(String ticketMoney)
			{
				this.ticketMoney = ticketMoney;
			}

			public String getTicketType()
			{
				return ticketType;
			}

			public void setTicketType(String ticketType)
			{
				this.ticketType = ticketType;
			}
		}
	}

}
