/*
 * Holds order detail data as plain mutable objects. NewOrderDetailBean carries a list of
 * DetailEntity, and each DetailEntity links one order's status and money record, its trip request,
 * two payment-time values, key/value display lists, per-ticket lines, price rows and extra
 * attributes. Every method is a plain getter or setter over a private field, except
 * getOthOrderStatusId, which splits the stored value on a separator each time it is read. No state
 * is shared between instances and no call order is required, but each getter returns null, or 0
 * for int fields, until its setter has run. Lists and nested objects are stored and returned by
 * reference, not copied.
 */
package com.melritix.trip.orders.bean;

import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;
import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Description:    订单详情页面返回数据的实体类
 */

public class NewOrderDetailBean extends BaseResponseBean {

    /**
     * Null until setDetail runs, not an empty list. getDetail hands back this same list object, so
     * adding or removing entries through the returned list changes what every later caller of
     * getDetail sees.
     */
    private List<DetailEntity> detail;

    public void setDetail(List<DetailEntity> detail) {
        this.detail = detail;
    }

    public List<DetailEntity> getDetail() {
        return detail;
    }



    /**
     * One order's data, grouped into nested objects. As a static nested class it can be created
     * without an enclosing NewOrderDetailBean. Java serialization of it succeeds only if every
     * non-null field value is itself serializable, which reaches into list elements and the types
     * imported from other packages. No serialVersionUID is declared here or in the nested classes,
     * so the runtime derives one from the class shape. Adding, removing or retyping a field then
     * makes previously serialized instances fail to deserialize.
     */
    public static class DetailEntity implements Serializable {

        /**
         * Stored exactly as given; nothing here checks its format, emptiness or uniqueness across
         * entries of the outer list.
         */
        private String clientOrderNum;
        private PayRemainTimeEntity payRemainTime;
        private OrderKeyMapEntity orderKeyMap;
        private OrderVoMapEntity orderVoMap;
        private RequestDetailEntity requestDetail;
        /**
         * Each list field in this class starts as null rather than empty, so callers that iterate
         * must check for null first. An empty list set by a caller stays distinct from an unset
         * one.
         */
        private List<OrderDetailListEntity> orderDetailList;

        public AbnReturnMap getAbnReturnMap() {
            return abnReturnMap;
        }

        public void setAbnReturnMap(AbnReturnMap abnReturnMap) {
            this.abnReturnMap = abnReturnMap;
        }

        /**
         * Declared after its accessors. Java resolves fields regardless of declaration order, so
         * moving this line changes nothing.
         */
        private AbnReturnMap abnReturnMap;



        /**
         * A String rather than a boolean, so this class does not decide which values mean yes;
         * callers must compare against whatever values the data carries. The spelling premuim is
         * shared with getPremuimFlag and setPremuimFlag, so the three names must change together.
         */
        private String premuimFlag;  //是否是添加了保险
        private List<AttributeList> attributeList;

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

        /**
         * Price rows whose count, name and price are all Strings. No totals are computed here, so
         * any sum needs the caller to parse each price.
         */
        private List<OrderBalanceDisplayEntity> orderBalanceDisplay;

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
         * Flat record of one order's status, money, counters and receiver fields. Statuses and
         * counters are int and default to 0 when never set. Money amounts such as arMoney,
         * extraMoney, orderPremiumMoney and orderTicketMoney are Strings kept exactly as given.
         * Fields and accessors are interleaved, and declaration order has no effect on behavior.
         */
        public static class OrderVoMapEntity implements Serializable {

            private String attribute1;
            private String attribute2;
            private String attribute3;

            /**
             * An int, unlike othOrderStatus, which is a String. An unset value reads as 0, so 0
             * cannot be told apart from a missing status; payStatus below behaves the same way.
             */
            private int orderStatus;
            private String orderDate;
            private String arMoney;
            private String orderCode;

            /**
             * Stored and returned unchanged. Only its sibling othOrderStatusId has a getter that
             * reshapes the value.
             */
            private String othOrderStatus;

            private int payStatus;

            public String getOthOrderStatus() {
                return othOrderStatus;
            }

            public void setOthOrderStatus(String othOrderStatus) {
                this.othOrderStatus = othOrderStatus;
            }

            // 取 \u2642 分隔符之后的部分
            public String getOthOrderStatusId() {
                // Returning early keeps split from being called on null, which would throw
                // NullPointerException. A null set through the setter therefore reads back as
                // null.
                if (othOrderStatusId == null) {
                    return null;
                }
                // The limit of -1 keeps trailing empty pieces. A stored value of A followed by the
                // separator splits into A and an empty string, so the getter returns the empty
                // string. With split's default limit of 0, that trailing piece would be dropped,
                // the array would hold one element, and the whole stored value would be returned
                // instead.
                String[] parts = othOrderStatusId.split("\u2642", -1);
                // Index 1 is the piece between the first and second separators. Tracing with S as
                // the separator: ASB gives B, and ASBSC also gives B, with C dropped. SB gives B
                // because the leading empty piece sits at index 0. A value without S splits into
                // one element and is returned whole.
                return parts.length > 1 ? parts[1] : othOrderStatusId;
            }

            /**
             * This stores the full value, but the getter returns only the segment after the
             * separator. Copying a bean through getter and setter therefore keeps just that
             * segment, and reading the copy then returns that segment whole, because a returned
             * segment never contains the separator.
             */
            public void setOthOrderStatusId(String othOrderStatusId) {
                // No check or split happens here: the raw value, including null, is stored, and
                // the splitting is repeated on every call to getOthOrderStatusId.
                this.othOrderStatusId = othOrderStatusId;
            }

            /**
             * Holds the raw combined value. getOthOrderStatusId is its only reader, so no accessor
             * in this class returns the value unmodified.
             */
            private String othOrderStatusId;

            private String extraMoney;
            private String tipMsg;
            private String orderId;
            /**
             * Has a getter but no setter, so code that fills this bean only through setters leaves
             * it null. Its type is the TransPort class nested in LineItemBean, so changes to that
             * class change what this field can hold.
             */
            private LineItemBean.TransPort transPort;

            public LineItemBean.TransPort getTransPort() {
                return transPort;
            }

            private int actCount;

            public void setTipMsg(String tipMsg) {
                this.tipMsg = tipMsg;
            }

            public void setExtraMoney(String extraMoney) {
                this.extraMoney = extraMoney;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public void setOrderReturnCount(int orderReturnCount) {
                this.orderReturnCount = orderReturnCount;
            }

            public void setOrderPremiumMoney(String orderPremiumMoney) {
                this.orderPremiumMoney = orderPremiumMoney;
            }

            /**
             * orderReturnCount, like actCount, childCount and orderCount, is an int that reads 0
             * when never set. Its setter accepts any value, including negatives, without a check.
             */
            private int orderReturnCount;
            private String orderPremiumMoney;

            public void setOrderModelId(String orderModelId) {
                this.orderModelId = orderModelId;
            }

            public void setActCount(int actCount) {
                this.actCount = actCount;
            }

            public void setOrderConnectType(String orderConnectType) {
                this.orderConnectType = orderConnectType;
            }



            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setChildCount(int childCount) {
                this.childCount = childCount;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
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

            public void setArMoney(String arMoney) {
            this.arMoney = arMoney;
        }

            public void setOrderTicketMoney(String orderTicketMoney) {
                this.orderTicketMoney = orderTicketMoney;
            }

            /**
             * A String amount that this class neither parses nor validates, so an empty or
             * non-numeric value passes straight through to callers.
             */
            private String orderTicketMoney;

            public void setGoBackFlag(String goBackFlag) {
                this.goBackFlag = goBackFlag;
            }

            public void setRefundFlag(String refundFlag) {
                this.refundFlag = refundFlag;
            }

            public void setCanPayFlag(String canPayFlag) {
                this.canPayFlag = canPayFlag;
            }

            public void setRefundDetailNum(String refundDetailNum) {
                this.refundDetailNum = refundDetailNum;
            }

            private String goBackFlag;

            public String getOrderTypeCode() {
                return orderTypeCode;
            }

            public void setOrderTypeCode(String orderTypeCode) {
                this.orderTypeCode = orderTypeCode;
            }

            private String orderTypeCode;


            private int childCount;
            /**
             * orderCount, childCount and actCount are independent. Nothing here keeps them
             * consistent; for example, childCount may be set higher than orderCount.
             */
            private int orderCount;
            private String refundFlag;  //退票
            private String refundDetailNum;
            private String canPayFlag;   //是否可以支付

            /**
             * The three rece* fields are independent Strings set one by one. None is required, and
             * nothing checks that a contact or card code comes with a name.
             */
            private String receUserName;

            public void setReceUserContact(String receUserContact) {
                this.receUserContact = receUserContact;
            }

            public void setReceUserCardCode(String receUserCardCode) {
                this.receUserCardCode = receUserCardCode;
            }

            public void setReceUserName(String receUserName) {
                this.receUserName = receUserName;
            }

            private String receUserContact;
            private String receUserCardCode;
            private String orderModelId;


            private String orderConnectType;

            public void setOrderDate(String orderDate) {
                this.orderDate = orderDate;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }


            public int getActCount() {
                return actCount;
            }

                public int getOrderStatus() {
                return orderStatus;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public String getOrderDate() {
                return orderDate;
            }

            public String getArMoney() {
                return arMoney;
            }

            public String getReceUserCardCode() {
                return receUserCardCode;
            }

            public String getReceUserContact() {
                return receUserContact;
            }

            public String getOrderCode() {
                return orderCode;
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

            public String getOrderTicketMoney() {
                return orderTicketMoney;
            }

            public String getCanPayFlag() {
                return canPayFlag;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public int getOrderReturnCount() {
                return orderReturnCount;
            }

            public String getRefundDetailNum() {
                return refundDetailNum;
            }

            public String getRefundFlag() {
                return refundFlag;
            }

            public String getReceUserName() {
                return receUserName;
            }

            public String getExtraMoney() {
                return extraMoney;
            }

            public String getOrderModelId() {
                return orderModelId;
            }

            public int getChildCount() {
                return childCount;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getTipMsg() {
                return tipMsg;
            }

            public String getOrderPremiumMoney() {
                return orderPremiumMoney;
            }

            public String getGoBackFlag() {
                return goBackFlag;
            }

            public String getOrderConnectType() {
                return orderConnectType;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }
        }

        /**
         * Trip request data. Cities, stations, dates, times, flags and money are all kept as
         * Strings, and ticketCount is the only int. Dates and times are not parsed, so ordering or
         * comparing them needs the caller to convert them first.
         */
        public static class RequestDetailEntity implements Serializable {

            private String realCityId;
            private String realCityName;
            private String endId;
            private String endTypeId;
            private String endCity;
            private String endCityPinyinUrl;
            private String endStation;
            private String fkStartCityId;
            private String fkStartStationId;
            private String startCity;
            private String startCityPinyinUrl;
            private String startStation;
            private String startDate;
            private String schTypeName;
            private String seatTypeName;
            private String startTime;
            private String extraFlag;
            private String stationMapId;
            private String refundFreeFlag;
            private String childRefundFlag;

            private String refundModel;
            /**
             * A String here, while OrderDetailListEntity keeps its fkTicketRequestId as an int.
             * Matching a ticket line to this request therefore needs a conversion, for example
             * Integer.parseInt on this value, which throws NumberFormatException on non-digit
             * text.
             */
            private String fkTicketRequestId;
            /**
             * refundFreeFlag, childRefundFlag and this refundFlag are separate fields. A
             * refundFlag also exists in OrderVoMapEntity and in OrderDetailListEntity, and setting
             * one never updates the others.
             */
            private String refundFlag;
            private String ticketType;
            /**
             * Reads 0 if never set, and it is not checked against the number of entries in
             * orderDetailList.
             */
            private int ticketCount;
            private String offlineTicketChangeMsg;
            private String planId;
            /**
             * allPremiumMoney and ticketMoney are Strings, and no total is derived from them here.
             */
            private String allPremiumMoney;
            private String ticketMoney;

            public void setRefundFreeFlag(String refundFreeFlag) {
                this.refundFreeFlag = refundFreeFlag;
            }

            public String getRefundFreeFlag() {
                return refundFreeFlag;
            }

            public void setStationMapId(String stationMapId) {
                this.stationMapId = stationMapId;
            }

            public String getStationMapId() {
                return stationMapId;
            }

            public void setExtraFlag(String extraFlag) {
                this.extraFlag = extraFlag;
            }


            public void setRefundModel(String refundModel) {
                this.refundModel = refundModel;
            }

            /**
             * upbusPlace and upplaceAddress belong to this request. They are distinct from upPlace
             * and upPlaceAddress in OrderKeyMapEntity, and nothing keeps the two pairs in step.
             */
            private String upbusPlace;
            private String upplaceAddress; //上车地点
            private String localCarrayStaId;
            public String getLocalCarrayStaId() {
                return localCarrayStaId;
            }

            public void setLocalCarrayStaId(String localCarrayStaId) {
                this.localCarrayStaId = localCarrayStaId;
            }


            public String getExtraFlag() {
                return extraFlag;
            }


            public void setRealCityId(String realCityId) {
                this.realCityId = realCityId;
            }

            public void setRealCityName(String realCityName) {
                this.realCityName = realCityName;
            }

            public void setEndId(String endId) {
                this.endId = endId;
            }

            public void setEndTypeId(String endTypeId) {
                this.endTypeId = endTypeId;
            }

            public void setEndCity(String endCity) {
                this.endCity = endCity;
            }

            public void setEndCityPinyinUrl(String endCityPinyinUrl) {
                this.endCityPinyinUrl = endCityPinyinUrl;
            }

            public void setEndStation(String endStation) {
                this.endStation = endStation;
            }

            public void setFkStartCityId(String fkStartCityId) {
                this.fkStartCityId = fkStartCityId;
            }

            public void setFkStartStationId(String fkStartStationId) {
                this.fkStartStationId = fkStartStationId;
            }

            public void setStartCity(String startCity) {
                this.startCity = startCity;
            }

            public void setStartCityPinyinUrl(String startCityPinyinUrl) {
                this.startCityPinyinUrl = startCityPinyinUrl;
            }

            public void setStartStation(String startStation) {
                this.startStation = startStation;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }


            public void setSchTypeName(String schTypeName) {
                this.schTypeName = schTypeName;
            }

            public void setSeatTypeName(String seatTypeName) {
                this.seatTypeName = seatTypeName;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setChildRefundFlag(String childRefundFlag) {
                this.childRefundFlag = childRefundFlag;
            }

            public void setRefundFlag(String refundFlag) {
                this.refundFlag = refundFlag;
            }

            public void setTicketType(String ticketType) {
                this.ticketType = ticketType;
            }

            public void setTicketCount(int ticketCount) {
                this.ticketCount = ticketCount;
            }


            public String getEndTypeId() {
                return endTypeId;
            }

            public String getEndCity() {
                return endCity;
            }

            public String getRefundFlag() {
                return refundFlag;
            }

            public String getEndCityPinyinUrl() {
                return endCityPinyinUrl;
            }

            public String getEndStation() {
                return endStation;
            }

            public String getFkStartCityId() {
                return fkStartCityId;
            }

            public String getFkStartStationId() {
                return fkStartStationId;
            }

            public String getStartCity() {
                return startCity;
            }

            public String getStartCityPinyinUrl() {
                return startCityPinyinUrl;
            }

            public String getStartStation() {
                return startStation;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getPlanId() {
                return planId;
            }

            public String getSchTypeName() {
                return schTypeName;
            }

            public String getSeatTypeName() {
                return seatTypeName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getChildRefundFlag() {
                return childRefundFlag;
            }

            public String getRealCityId() {
                return realCityId;
            }

            public String getRealCityName() {
                return realCityName;
            }

            public String getEndId() {
                return endId;
            }

            public String getRefundModel() {
                return refundModel;
            }

            public String getFkTicketRequestId() {
                return fkTicketRequestId;
            }

            public String getAllPremiumMoney() {
                return allPremiumMoney;
            }

            public String getTicketMoney() {
                return ticketMoney;
            }

            public String getTicketType() {
                return ticketType;
            }

            public int getTicketCount() {
                return ticketCount;
            }

            public void setFkTicketRequestId(String fkTicketRequestId) {
                this.fkTicketRequestId = fkTicketRequestId;
            }

            public void setAllPremiumMoney(String allPremiumMoney) {
                this.allPremiumMoney = allPremiumMoney;
            }

            public void setTicketMoney(String ticketMoney) {
                this.ticketMoney = ticketMoney;
            }

            public String getOfflineTicketChangeMsg() {
                return offlineTicketChangeMsg;
            }

            public void setOfflineTicketChangeMsg(String offlineTicketChangeMsg) {
                this.offlineTicketChangeMsg = offlineTicketChangeMsg;
            }

            /**
             * Stored apart from ticketType; setting one neither derives nor updates the other.
             */
            private String ticketTypeName;
            public void  setPlanId( String planId) {
                this.planId = planId;
            }
            public void setTicketTypeName(String ticketTypeName) {
                this.ticketTypeName = ticketTypeName;
            }
            public String getTicketTypeName() {
                return ticketTypeName;
            }
            public void setUpbusPlace(String upbusPlace) {
                this.upbusPlace = upbusPlace;
            }
            public String getUpbusPlace() {
                return upbusPlace;
            }

            public String getUpplaceAddress() {
                return upplaceAddress;
            }

            public void setUpplaceAddress(String upplaceAddress) {
                this.upplaceAddress = upplaceAddress;
            }
        }

        /**
         * Two int values, payLimitTime and lastTime. This class fixes no unit, does not compute
         * one from the other and does not count down, so any remaining time shown must be worked
         * out by the caller. Both read 0 if never set.
         */
        public static class PayRemainTimeEntity implements Serializable {

            private int payLimitTime;
            private int lastTime;

            public void setPayLimitTime(int payLimitTime) {
                this.payLimitTime = payLimitTime;
            }

            public void setLastTime(int lastTime) {
                this.lastTime = lastTime;
            }

            public int getPayLimitTime() {
                return payLimitTime;
            }

            public int getLastTime() {
                return lastTime;
            }
        }


        /**
         * Groups ticket time and place Strings with two display lists: typeOneList holds
         * name/value pairs and typeTwoList holds single values. Both lists are null until set and
         * are stored and returned without copying.
         */
        public static class OrderKeyMapEntity implements Serializable {

            private String ticketTime;
            private String ticketAddress;
            private String eqCodeFlag;
            private String upPlaceAddress;
            private String upPlace;
            private List<TypeOneListEntity> typeOneList;
            private List<TypeTwoListEntity> typeTwoList;

            public void setTicketTime(String ticketTime) {
                this.ticketTime = ticketTime;
            }

            public void setTicketAddress(String ticketAddress) {
                this.ticketAddress = ticketAddress;
            }

            public void setEqCodeFlag(String eqCodeFlag) {
                this.eqCodeFlag = eqCodeFlag;
            }

            public void setUpPlaceAddress(String upPlaceAddress) {
                this.upPlaceAddress = upPlaceAddress;
            }

            public void setUpPlace(String upPlace) {
                this.upPlace = upPlace;
            }

            public void setTypeOneList(List<TypeOneListEntity> typeOneList) {
                this.typeOneList = typeOneList;
            }

            public void setTypeTwoList(List<TypeTwoListEntity> typeTwoList) {
                this.typeTwoList = typeTwoList;
            }

            public String getTicketTime() {
                return ticketTime;
            }

            public String getTicketAddress() {
                return ticketAddress;
            }

            public String getEqCodeFlag() {
                return eqCodeFlag;
            }

            public String getUpPlaceAddress() {
                return upPlaceAddress;
            }

            public String getUpPlace() {
                return upPlace;
            }

            public List<TypeOneListEntity> getTypeOneList() {
                return typeOneList;
            }

            public List<TypeTwoListEntity> getTypeTwoList() {
                return typeTwoList;
            }
            /**
             * Wraps one String whose field and accessors use the upper-case name SHOWVALUE.
             * getSHOWVALUE and setSHOWVALUE must keep that exact spelling to stay matched to the
             * field.
             */
            public static class TypeTwoListEntity implements Serializable {

                private String SHOWVALUE;

                public void setSHOWVALUE(String SHOWVALUE) {
                    this.SHOWVALUE = SHOWVALUE;
                }

                public String getSHOWVALUE() {
                    return SHOWVALUE;
                }
            }


            /**
             * A name/value pair. The enclosing List keeps insertion order and allows duplicate
             * keyName entries. There is no lookup by name, so callers scan the list.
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
        }

        /**
         * One ticket line. The getUser* fields are data fields whose names begin with get, which
         * yields accessors such as getGetUserName and setGetUserName. Both ids are int and read 0
         * when unset.
         */
        public static class OrderDetailListEntity implements Serializable {

            private int pkTicketDetailId;
            private String refundFlag;
            private String getUserName;
            private String getUserCardCode;
            private String getUserTel;
            private int fkTicketRequestId;
            /**
             * The element type is the PremiumList class nested deep in NewOrderPayInfoBean. This
             * list shares that class's shape, so any change to it affects this field too.
             */
            private List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity.PremiumList> premiumList;

            public void setPkTicketDetailId(int pkTicketDetailId) {
                this.pkTicketDetailId = pkTicketDetailId;
            }

            public void setRefundFlag(String refundFlag) {
                this.refundFlag = refundFlag;
            }

            public void setGetUserName(String getUserName) {
                this.getUserName = getUserName;
            }

            public void setGetUserCardCode(String getUserCardCode) {
                this.getUserCardCode = getUserCardCode;
            }


            public void setGetUserTel(String getUserTel) {
                this.getUserTel = getUserTel;
            }

            public void setFkTicketRequestId(int fkTicketRequestId) {
                this.fkTicketRequestId = fkTicketRequestId;
            }

            public void setPremiumList(List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity.PremiumList> premiumList) {
                this.premiumList = premiumList;
            }

            public int getPkTicketDetailId() {
                return pkTicketDetailId;
            }

            public String getRefundFlag() {
                return refundFlag;
            }

            public String getGetUserName() {
                return getUserName;
            }

            public String getGetUserCardCode() {
                return getUserCardCode;
            }

            public String getGetUserTel() {
                return getUserTel;
            }

            public int getFkTicketRequestId() {
                return fkTicketRequestId;
            }

            public List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity.PremiumList> getPremiumList() {
                return premiumList;
            }


        }

        /**
         * One price row whose count, name and price are all Strings. No arithmetic such as count
         * times price is done here: a count of 2 with a price of 10 stays as text until a caller
         * parses both.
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

    }


}
