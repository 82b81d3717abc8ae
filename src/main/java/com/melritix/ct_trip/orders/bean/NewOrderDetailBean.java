/*
 * Holds the parsed detail of orders as a tree of plain value objects: the top-level bean keeps a
 * list of DetailEntity, and each DetailEntity groups route request data, an order summary,
 * key/value display rows, balance rows, per-ticket rows and a payment countdown in nested static
 * classes. No method computes anything, since every accessor only stores or returns its field, so
 * object fields read null and int fields read 0 until set. Money, dates, flags and most ids stay
 * as strings, leaving parsing and arithmetic to callers.
 */
package com.melritix.ct_trip.orders.bean;

import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;
import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：新订单详细的目录
 */
public class NewOrderDetailBean extends BaseResponseBean {

	/**
	 * Null until setDetail runs; the getter hands back the same list reference it was given, so
	 * changes made through the returned list show up in this bean.
	 */
	private List<DetailEntity> detail;

	public void setDetail(List<DetailEntity> detail) {
		this.detail = detail;
	}

	public List<DetailEntity> getDetail() {
		return detail;
	}

	/**
	 * One order's full detail. The nested classes declare no serialVersionUID, so Java
	 * serialization derives one from each class's members; adding, removing or retyping a member
	 * changes it, and previously serialized instances then fail to deserialize.
	 */
	public static class DetailEntity implements Serializable {
		/**
		 * Its accessors sit among the field declarations, but declaration order has no effect on
		 * behaviour or on serialization.
		 */
		private AbnReturnMap abnReturnMap;
		private String clientOrderNum;
		private OrderKeyMapEntity orderKeyMap;
		private OrderVoMapEntity orderVoMap;
		/**
		 * Null when the response carries no countdown, so callers must check before reading its
		 * two int fields.
		 */
		private PayRemainTimeEntity payRemainTime;
		/**
		 * The spelling premuim is carried into getPremuimFlag and setPremuimFlag, so anything that
		 * looks the property up by name must use this exact spelling.
		 */
		private String premuimFlag;

		public AbnReturnMap getAbnReturnMap() {
			return abnReturnMap;
		}

		public void setAbnReturnMap(AbnReturnMap abnReturnMap) {
			this.abnReturnMap = abnReturnMap;
		}

		/**
		 * Route and ticket request data for this order; set and read independently of the other
		 * members, with no cross-checks between them.
		 */
		private RequestDetailEntity requestDetail;
		/**
		 * Element type AttributeList is declared elsewhere; the list is stored as given, order and
		 * duplicates included.
		 */
		private List<AttributeList> attributeList;
		/**
		 * Rows of name, count and price for the order's balance display; the list keeps whatever
		 * order it was given.
		 */
		private List<OrderBalanceDisplayEntity> orderBalanceDisplay;
		/**
		 * Per-ticket rows; each row's premiumList uses a type from NewOrderPayInfoBean, so this
		 * list depends on that class's nested structure.
		 */
		private List<OrderDetailListEntity> orderDetailList;

		public void setClientOrderNum(String clientOrderNum) {
			this.clientOrderNum = clientOrderNum;
		}

		public void setOrderKeyMap(OrderKeyMapEntity orderKeyMap) {
			this.orderKeyMap = orderKeyMap;
		}

		public void setOrderVoMap(OrderVoMapEntity orderVoMap) {
			this.orderVoMap = orderVoMap;
		}

		public void setPayRemainTime(PayRemainTimeEntity payRemainTime) {
			this.payRemainTime = payRemainTime;
		}

		public void setPremuimFlag(String premuimFlag) {
			this.premuimFlag = premuimFlag;
		}

		public void setRequestDetail(RequestDetailEntity requestDetail) {
			this.requestDetail = requestDetail;
		}

		public void setAttributeList(List<AttributeList> attributeList) {
			this.attributeList = attributeList;
		}

		public void setOrderBalanceDisplay(List<OrderBalanceDisplayEntity> orderBalanceDisplay) {
			this.orderBalanceDisplay = orderBalanceDisplay;
		}

		public void setOrderDetailList(List<OrderDetailListEntity> orderDetailList) {
			this.orderDetailList = orderDetailList;
		}

		public String getClientOrderNum() {
			return clientOrderNum;
		}

		public OrderKeyMapEntity getOrderKeyMap() {
			return orderKeyMap;
		}

		public OrderVoMapEntity getOrderVoMap() {
			return orderVoMap;
		}

		public PayRemainTimeEntity getPayRemainTime() {
			return payRemainTime;
		}

		public String getPremuimFlag() {
			return premuimFlag;
		}

		public RequestDetailEntity getRequestDetail() {
			return requestDetail;
		}

		public List<AttributeList> getAttributeList() {
			return attributeList;
		}

		public List<OrderBalanceDisplayEntity> getOrderBalanceDisplay() {
			return orderBalanceDisplay;
		}

		public List<OrderDetailListEntity> getOrderDetailList() {
			return orderDetailList;
		}

		/**
		 * Route, schedule and ticket request values for one order. Every field except ticketCount
		 * is a String, so dates, times, amounts and flags reach callers unparsed and unvalidated.
		 */
		public static class RequestDetailEntity implements Serializable {
			/**
			 * Kept as text; a caller that adds it to ticketMoney must parse both first, for
			 * example new BigDecimal("12.50") plus new BigDecimal("100.00") gives 112.50.
			 */
			private String allPremiumMoney;
			private String childRefundFlag;
			private String endCity;
			private String endCityPinyinUrl;
			private String endId;
			private String endStation;
			private String endTypeId;
			private String extraFlag;
			private String fkStartCityId;
			private String fkStartStationId;
			/**
			 * A String here, while OrderDetailListEntity keeps a field of the same name as an int,
			 * so matching the two needs a conversion such as Integer.parseInt on this side.
			 */
			private String fkTicketRequestId;
			private String localCarrayStaId;
			private String planId;
			private String realCityId;
			private String realCityName;
			/**
			 * Three separate refund fields are held as free strings; this class defines no allowed
			 * values and does not relate them to each other.
			 */
			private String refundFlag;
			private String refundFreeFlag;
			private String refundModel;
			private String schTypeName;
			private String seatTypeName;
			private String startCity;
			private String startCityPinyinUrl;
			/**
			 * Date and time are kept in two separate strings with no enforced format, so combining
			 * them into one moment is up to the caller.
			 */
			private String startDate;
			private String startStation;
			private String startTime;
			private String stationMapId;
			/**
			 * A primitive, so an unset value reads as 0 and cannot be told apart from a real zero
			 * count.
			 */
			private int ticketCount;
			private String ticketMoney;
			private String ticketType;
			private String ticketTypeName;
			private String upbusPlace;
			private String upplaceAddress;
			/**
			 * Has its accessors ahead of the rest; like the other strings it stays null when never
			 * set.
			 */
			private String offlineTicketChangeMsg;

			public String getOfflineTicketChangeMsg() {
				return offlineTicketChangeMsg;
			}

			public void setOfflineTicketChangeMsg(String offlineTicketChangeMsg) {
				this.offlineTicketChangeMsg = offlineTicketChangeMsg;
			}

			public void setAllPremiumMoney(String allPremiumMoney) {
				this.allPremiumMoney = allPremiumMoney;
			}

			public void setChildRefundFlag(String childRefundFlag) {
				this.childRefundFlag = childRefundFlag;
			}

			public void setEndCity(String endCity) {
				this.endCity = endCity;
			}

			public void setEndCityPinyinUrl(String endCityPinyinUrl) {
				this.endCityPinyinUrl = endCityPinyinUrl;
			}

			public void setEndId(String endId) {
				this.endId = endId;
			}

			public void setEndStation(String endStation) {
				this.endStation = endStation;
			}

			public void setEndTypeId(String endTypeId) {
				this.endTypeId = endTypeId;
			}

			public void setExtraFlag(String extraFlag) {
				this.extraFlag = extraFlag;
			}

			public void setFkStartCityId(String fkStartCityId) {
				this.fkStartCityId = fkStartCityId;
			}

			public void setFkStartStationId(String fkStartStationId) {
				this.fkStartStationId = fkStartStationId;
			}

			public void setFkTicketRequestId(String fkTicketRequestId) {
				this.fkTicketRequestId = fkTicketRequestId;
			}

			public void setLocalCarrayStaId(String localCarrayStaId) {
				this.localCarrayStaId = localCarrayStaId;
			}

			public void setPlanId(String planId) {
				this.planId = planId;
			}

			public void setRealCityId(String realCityId) {
				this.realCityId = realCityId;
			}

			public void setRealCityName(String realCityName) {
				this.realCityName = realCityName;
			}

			public void setRefundFlag(String refundFlag) {
				this.refundFlag = refundFlag;
			}

			public void setRefundFreeFlag(String refundFreeFlag) {
				this.refundFreeFlag = refundFreeFlag;
			}

			public void setRefundModel(String refundModel) {
				this.refundModel = refundModel;
			}

			public void setSchTypeName(String schTypeName) {
				this.schTypeName = schTypeName;
			}

			public void setSeatTypeName(String seatTypeName) {
				this.seatTypeName = seatTypeName;
			}

			public void setStartCity(String startCity) {
				this.startCity = startCity;
			}

			public void setStartCityPinyinUrl(String startCityPinyinUrl) {
				this.startCityPinyinUrl = startCityPinyinUrl;
			}

			public void setStartDate(String startDate) {
				this.startDate = startDate;
			}

			public void setStartStation(String startStation) {
				this.startStation = startStation;
			}

			public void setStartTime(String startTime) {
				this.startTime = startTime;
			}

			public void setStationMapId(String stationMapId) {
				this.stationMapId = stationMapId;
			}

			public void setTicketCount(int ticketCount) {
				this.ticketCount = ticketCount;
			}

			public void setTicketMoney(String ticketMoney) {
				this.ticketMoney = ticketMoney;
			}

			public void setTicketType(String ticketType) {
				this.ticketType = ticketType;
			}

			public void setTicketTypeName(String ticketTypeName) {
				this.ticketTypeName = ticketTypeName;
			}

			public void setUpbusPlace(String upbusPlace) {
				this.upbusPlace = upbusPlace;
			}

			public void setUpplaceAddress(String upplaceAddress) {
				this.upplaceAddress = upplaceAddress;
			}

			public String getAllPremiumMoney() {
				return allPremiumMoney;
			}

			public String getChildRefundFlag() {
				return childRefundFlag;
			}

			public String getEndCity() {
				return endCity;
			}

			public String getEndCityPinyinUrl() {
				return endCityPinyinUrl;
			}

			public String getEndId() {
				return endId;
			}

			public String getEndStation() {
				return endStation;
			}

			public String getEndTypeId() {
				return endTypeId;
			}

			public String getExtraFlag() {
				return extraFlag;
			}

			public String getFkStartCityId() {
				return fkStartCityId;
			}

			public String getFkStartStationId() {
				return fkStartStationId;
			}

			public String getFkTicketRequestId() {
				return fkTicketRequestId;
			}

			public String getLocalCarrayStaId() {
				return localCarrayStaId;
			}

			public String getPlanId() {
				return planId;
			}

			public String getRealCityId() {
				return realCityId;
			}

			public String getRealCityName() {
				return realCityName;
			}

			public String getRefundFlag() {
				return refundFlag;
			}

			public String getRefundFreeFlag() {
				return refundFreeFlag;
			}

			public String getRefundModel() {
				return refundModel;
			}

			public String getSchTypeName() {
				return schTypeName;
			}

			public String getSeatTypeName() {
				return seatTypeName;
			}

			public String getStartCity() {
				return startCity;
			}

			public String getStartCityPinyinUrl() {
				return startCityPinyinUrl;
			}

			public String getStartDate() {
				return startDate;
			}

			public String getStartStation() {
				return startStation;
			}

			public String getStartTime() {
				return startTime;
			}

			public String getStationMapId() {
				return stationMapId;
			}

			public int getTicketCount() {
				return ticketCount;
			}

			public String getTicketMoney() {
				return ticketMoney;
			}

			public String getTicketType() {
				return ticketType;
			}

			public String getTicketTypeName() {
				return ticketTypeName;
			}

			public String getUpbusPlace() {
				return upbusPlace;
			}

			public String getUpplaceAddress() {
				return upplaceAddress;
			}
		}

		/**
		 * A payment countdown as two ints; no unit is fixed here and nothing ties lastTime to
		 * payLimitTime, so a caller wanting a remaining share, for example 300 of 900, computes
		 * 300 / 900 itself.
		 */
		public static class PayRemainTimeEntity implements Serializable {
			/**
			 * Primitive, so a missing value reads as 0 rather than null.
			 */
			private int lastTime;
			private int payLimitTime;

			public void setLastTime(int lastTime) {
				this.lastTime = lastTime;
			}

			public void setPayLimitTime(int payLimitTime) {
				this.payLimitTime = payLimitTime;
			}

			public int getLastTime() {
				return lastTime;
			}

			public int getPayLimitTime() {
				return payLimitTime;
			}
		}

		/**
		 * Order-level summary mixing int counters and statuses with string amounts, flags and
		 * receiver details; nothing here recomputes one field from another.
		 */
		public static class OrderVoMapEntity implements Serializable {
			/**
			 * Several counts are primitives, so each reads 0 when unset, which looks the same as
			 * an order with none.
			 */
			private int actCount;
			/**
			 * Amounts are strings, so arithmetic needs parsing, for example "30.00" and "5.00"
			 * must become numbers before adding to 35.00.
			 */
			private String arMoney;
			private String attribute1;
			private String attribute2;
			private String attribute3;
			private String canPayFlag;
			private int childCount;
			private String extraMoney;
			private String goBackFlag;
			private String orderCode;
			private String orderConnectType;
			private int orderCount;
			private String orderDate;
			private String orderId;
			private String orderModelId;
			private String orderPremiumMoney;
			private int orderReturnCount;
			/**
			 * orderStatus and payStatus are int codes while othOrderStatus is a String; none of
			 * the codes are defined in this class.
			 */
			private int orderStatus;
			private String orderTicketMoney;
			private String orderTypeCode;
			private String othOrderStatus;
			private int payStatus;
			private String receUserCardCode;
			private String receUserContact;
			private String receUserName;
			private String refundDetailNum;
			private String refundFlag;
			private String tipMsg;
			/**
			 * Typed with LineItemBean's nested TransPort; Java serialization of this entity only
			 * succeeds if that type is Serializable too, or if the field holds null.
			 */
			private LineItemBean.TransPort transPort;

			public LineItemBean.TransPort getTransPort() {
				return transPort;
			}

			public void setActCount(int actCount) {
				this.actCount = actCount;
			}

			public void setArMoney(String arMoney) {
				this.arMoney = arMoney;
			}

			public void setAttribute1(String attribute1) {
				this.attribute1 = attribute1;
			}

			public void setAttribute2(String attribute2) {
				this.attribute2 = attribute2;
			}

			public void setAttribute3(String attribute3) {
				this.attribute3 = attribute3;
			}

			public void setCanPayFlag(String canPayFlag) {
				this.canPayFlag = canPayFlag;
			}

			public void setChildCount(int childCount) {
				this.childCount = childCount;
			}

			public void setExtraMoney(String extraMoney) {
				this.extraMoney = extraMoney;
			}

			public void setGoBackFlag(String goBackFlag) {
				this.goBackFlag = goBackFlag;
			}

			public void setOrderCode(String orderCode) {
				this.orderCode = orderCode;
			}

			public void setOrderConnectType(String orderConnectType) {
				this.orderConnectType = orderConnectType;
			}

			public void setOrderCount(int orderCount) {
				this.orderCount = orderCount;
			}

			public void setOrderDate(String orderDate) {
				this.orderDate = orderDate;
			}

			public void setOrderId(String orderId) {
				this.orderId = orderId;
			}

			public void setOrderModelId(String orderModelId) {
				this.orderModelId = orderModelId;
			}

			public void setOrderPremiumMoney(String orderPremiumMoney) {
				this.orderPremiumMoney = orderPremiumMoney;
			}

			public void setOrderReturnCount(int orderReturnCount) {
				this.orderReturnCount = orderReturnCount;
			}

			public void setOrderStatus(int orderStatus) {
				this.orderStatus = orderStatus;
			}

			public void setOrderTicketMoney(String orderTicketMoney) {
				this.orderTicketMoney = orderTicketMoney;
			}

			public void setOrderTypeCode(String orderTypeCode) {
				this.orderTypeCode = orderTypeCode;
			}

			public void setOthOrderStatus(String othOrderStatus) {
				this.othOrderStatus = othOrderStatus;
			}

			public void setPayStatus(int payStatus) {
				this.payStatus = payStatus;
			}

			public void setReceUserCardCode(String receUserCardCode) {
				this.receUserCardCode = receUserCardCode;
			}

			public void setReceUserContact(String receUserContact) {
				this.receUserContact = receUserContact;
			}

			public void setReceUserName(String receUserName) {
				this.receUserName = receUserName;
			}

			public void setRefundDetailNum(String refundDetailNum) {
				this.refundDetailNum = refundDetailNum;
			}

			public void setRefundFlag(String refundFlag) {
				this.refundFlag = refundFlag;
			}

			public void setTipMsg(String tipMsg) {
				this.tipMsg = tipMsg;
			}

			public int getActCount() {
				return actCount;
			}

			public String getArMoney() {
				return arMoney;
			}

			public String getAttribute1() {
				return attribute1;
			}

			public String getAttribute2() {
				return attribute2;
			}

			public String getAttribute3() {
				return attribute3;
			}

			public String getCanPayFlag() {
				return canPayFlag;
			}

			public int getChildCount() {
				return childCount;
			}

			public String getExtraMoney() {
				return extraMoney;
			}

			public String getGoBackFlag() {
				return goBackFlag;
			}

			public String getOrderCode() {
				return orderCode;
			}

			public String getOrderConnectType() {
				return orderConnectType;
			}

			public int getOrderCount() {
				return orderCount;
			}

			public String getOrderDate() {
				return orderDate;
			}

			public String getOrderId() {
				return orderId;
			}

			public String getOrderModelId() {
				return orderModelId;
			}

			public String getOrderPremiumMoney() {
				return orderPremiumMoney;
			}

			public int getOrderReturnCount() {
				return orderReturnCount;
			}

			public int getOrderStatus() {
				return orderStatus;
			}

			public String getOrderTicketMoney() {
				return orderTicketMoney;
			}

			public String getOrderTypeCode() {
				return orderTypeCode;
			}

			public String getOthOrderStatus() {
				return othOrderStatus;
			}

			public int getPayStatus() {
				return payStatus;
			}

			public String getReceUserCardCode() {
				return receUserCardCode;
			}

			public String getReceUserContact() {
				return receUserContact;
			}

			public String getReceUserName() {
				return receUserName;
			}

			public String getRefundDetailNum() {
				return refundDetailNum;
			}

			public String getRefundFlag() {
				return refundFlag;
			}

			public String getTipMsg() {
				return tipMsg;
			}
		}

		/**
		 * Display data as two lists: typeOneList holds label/value pairs and typeTwoList holds
		 * single values, alongside ticket place and time strings.
		 */
		public static class OrderKeyMapEntity implements Serializable {
			private String eqCodeFlag;
			private String ticketAddress;
			private String ticketTime;
			private String upPlace;
			private String upPlaceAddress;
			/**
			 * Kept in the order given, with no uniqueness on keyName, so the same label can appear
			 * more than once.
			 */
			private List<TypeOneListEntity> typeOneList;
			private List<TypeTwoListEntity> typeTwoList;

			public void setEqCodeFlag(String eqCodeFlag) {
				this.eqCodeFlag = eqCodeFlag;
			}

			public void setTicketAddress(String ticketAddress) {
				this.ticketAddress = ticketAddress;
			}

			public void setTicketTime(String ticketTime) {
				this.ticketTime = ticketTime;
			}

			public void setUpPlace(String upPlace) {
				this.upPlace = upPlace;
			}

			public void setUpPlaceAddress(String upPlaceAddress) {
				this.upPlaceAddress = upPlaceAddress;
			}

			public void setTypeOneList(List<TypeOneListEntity> typeOneList) {
				this.typeOneList = typeOneList;
			}

			public void setTypeTwoList(List<TypeTwoListEntity> typeTwoList) {
				this.typeTwoList = typeTwoList;
			}

			public String getEqCodeFlag() {
				return eqCodeFlag;
			}

			public String getTicketAddress() {
				return ticketAddress;
			}

			public String getTicketTime() {
				return ticketTime;
			}

			public String getUpPlace() {
				return upPlace;
			}

			public String getUpPlaceAddress() {
				return upPlaceAddress;
			}

			public List<TypeOneListEntity> getTypeOneList() {
				return typeOneList;
			}

			public List<TypeTwoListEntity> getTypeTwoList() {
				return typeTwoList;
			}

			/**
			 * One label and value pair, both strings, stored without checks.
			 */
			public static class TypeOneListEntity implements Serializable {
				private String keyName;
				private String keyValue;

				public void setKeyName(String keyName) {
					this.keyName = keyName;
				}

				public void setKeyValue(String keyValue) {
					this.keyValue = keyValue;
				}

				public String getKeyName() {
					return keyName;
				}

				public String getKeyValue() {
					return keyValue;
				}
			}

			/**
			 * A single display string per row.
			 */
			public static class TypeTwoListEntity implements Serializable {
				/**
				 * The field name stays upper-case and the accessors follow it as getSHOWVALUE and
				 * setSHOWVALUE, so anything that binds by field or property name sees that exact
				 * form.
				 */
				private String SHOWVALUE;

				public void setSHOWVALUE(String SHOWVALUE) {
					this.SHOWVALUE = SHOWVALUE;
				}

				public String getSHOWVALUE() {
					return SHOWVALUE;
				}
			}
		}

		/**
		 * One balance line; count and price are strings, so a line total needs both parsed first,
		 * for example count "2" and price "15.00" give 30.00.
		 */
		public static class OrderBalanceDisplayEntity implements Serializable {
			private String count;
			private String name;
			private String price;

			public void setCount(String count) {
				this.count = count;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public String getCount() {
				return count;
			}

			public String getName() {
				return name;
			}

			public String getPrice() {
				return price;
			}
		}

		/**
		 * One row of the order's detail list, with holder details, ids, a refund flag and a
		 * premium list.
		 */
		public static class OrderDetailListEntity implements Serializable {
			/**
			 * An int here but a String in RequestDetailEntity; primitives read 0 when unset.
			 */
			private int fkTicketRequestId;
			/**
			 * The field names begin with get, so their accessors double the prefix, as in
			 * getGetUserCardCode and setGetUserCardCode.
			 */
			private String getUserCardCode;
			private String getUserName;
			private String getUserTel;
			private int pkTicketDetailId;
			private String refundFlag;
			/**
			 * Element type comes from NewOrderPayInfoBean's nested classes; the list is stored by
			 * reference, and Java serialization of this row requires its elements to be
			 * Serializable.
			 */
			private List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity.PremiumList> premiumList;

			public void setFkTicketRequestId(int fkTicketRequestId) {
				this.fkTicketRequestId = fkTicketRequestId;
			}

			public void setGetUserCardCode(String getUserCardCode) {
				this.getUserCardCode = getUserCardCode;
			}

			public void setGetUserName(String getUserName) {
				this.getUserName = getUserName;
			}

			public void setGetUserTel(String getUserTel) {
				this.getUserTel = getUserTel;
			}

			public void setPkTicketDetailId(int pkTicketDetailId) {
				this.pkTicketDetailId = pkTicketDetailId;
			}

			public void setRefundFlag(String refundFlag) {
				this.refundFlag = refundFlag;
			}

			public void setPremiumList(List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity.PremiumList> premiumList) {
				this.premiumList = premiumList;
			}

			public int getFkTicketRequestId() {
				return fkTicketRequestId;
			}

			public String getGetUserCardCode() {
				return getUserCardCode;
			}

			public String getGetUserName() {
				return getUserName;
			}

			public String getGetUserTel() {
				return getUserTel;
			}

			public int getPkTicketDetailId() {
				return pkTicketDetailId;
			}

			public String getRefundFlag() {
				return refundFlag;
			}

			public List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity.PremiumList> getPremiumList() {
				return premiumList;
			}
		}
	}
}
