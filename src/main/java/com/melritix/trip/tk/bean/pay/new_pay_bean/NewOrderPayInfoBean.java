/*
 * Holds one order-payment reply as a tree of mutable, serializable value objects that do nothing
 * beyond get and set. The top bean carries one DetailEntity, which groups the account balance, the
 * remaining pay time, the top and bottom texts, the per-order entries and the list of
 * PayModelDetailBean payment choices. Each OrderDetailMapListEntity bundles an OrderVoEntity, a
 * RequestDetailEntity, an AttributeList list and a list of per-passenger OrderDetailListEntity
 * objects, each of which may hold PremiumList entries. Every setter is a plain assignment with no
 * check, copy or link to other fields, so reference fields may be null and numbers zero, and no
 * call order is required.
 */
package com.melritix.trip.tk.bean.pay.new_pay_bean;

import com.melritix.trip.orders.bean.AttributeList;
import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 新 订单支付信息
 */
public class NewOrderPayInfoBean extends BaseResponseBean implements Serializable{

    /**
     * The only field this top-level bean adds; it stays null until setDetail runs, so getDetail
     * can return null and callers must check it before reading any nested value.
     */
    private DetailEntity detail;
    public void setDetail(DetailEntity detail) {
        this.detail = detail;
    }
    public DetailEntity getDetail() {
        return detail;
    }

    /**
     * Static nested, so it can be built and serialized without an outer NewOrderPayInfoBean. Like
     * every nested type in this file it declares no serialVersionUID, so Java derives one from the
     * class shape, and adding, removing or renaming a member makes instances serialized before the
     * change unreadable.
     */
    public static class DetailEntity implements Serializable{

        /**
         * Null until set, and getAccountBalance returns it as is, so a missing balance block shows
         * up as null rather than as a zero balance.
         */
        private AccountBalanceEntity accountBalance;// 账户余额，有关字段，判断是否余额支付可用

        /**
         * Held as text, not a boolean; nothing here parses it, so the caller decides which strings
         * count as yes, and null only means it was never set.
         */
        private String hasOtherPayModel;// 有关字段，判断是否还有其他支付方式

        /**
         * Null until set; once present, its two times are ints that read 0 when they were never
         * set.
         */
        private PayRemainTimeMapEntity payRemainTimeMap;// 有关字段,判断支付剩余时间

        /**
         * Both notes are free text stored exactly as given; nothing trims or checks them, and
         * either may be null.
         */
        private String bottomNote;// 底部文案

        private String topNote;//顶部文案

        public String getBottomNote() {
            return bottomNote;
        }

        public void setBottomNote(String bottomNote) {
            this.bottomNote = bottomNote;
        }

        public String getTopNote() {
            return topNote;
        }

        public void setTopNote(String topNote) {
            this.topNote = topNote;
        }

        /**
         * Setters store the caller's list reference, not a copy, so later changes to that list, or
         * to the list the getter returns, show up in this bean too; null and empty lists are both
         * accepted.
         */
        private List<OrderDetailMapListEntity> orderDetailMapList;// 订单详情

        /**
         * Same reference rule as orderDetailMapList; element order is kept exactly as given, and
         * although each PayModelDetailBean has its own showSn and checked flag, nothing in this
         * class sorts by them or reads them.
         */
        private List<PayModelDetailBean> payModelList;//全部支付方式列表


        public void setAccountBalance(AccountBalanceEntity accountBalance) {
            this.accountBalance = accountBalance;
        }

        public void setHasOtherPayModel(String hasOtherPayModel) {
            this.hasOtherPayModel = hasOtherPayModel;
        }

        public void setPayRemainTimeMap(PayRemainTimeMapEntity payRemainTimeMap) {
            this.payRemainTimeMap = payRemainTimeMap;
        }

        public void setOrderDetailMapList(List<OrderDetailMapListEntity> orderDetailMapList) {
            this.orderDetailMapList = orderDetailMapList;
        }

        public void setPayModelList(List<PayModelDetailBean> payModelList) {
            this.payModelList = payModelList;
        }

        public AccountBalanceEntity getAccountBalance() {
            return accountBalance;
        }

        public String getHasOtherPayModel() {
            return hasOtherPayModel;
        }

        public PayRemainTimeMapEntity getPayRemainTimeMap() {
            return payRemainTimeMap;
        }

        public List<OrderDetailMapListEntity> getOrderDetailMapList() {
            return orderDetailMapList;
        }

        public List<PayModelDetailBean> getPayModelList() {
            return payModelList;
        }

        /**
         * Pairs a numeric balance with a separate status string; the two are set independently, so
         * nothing keeps the status in step with the amount.
         */
        public static class AccountBalanceEntity implements Serializable{
            /**
             * A double, unlike the String money fields elsewhere in this file, so it carries
             * binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004; it reads 0.0 when never
             * set.
             */
            private double balance;
            private String balanceStatus;

            public void setBalance(double balance) {
                this.balance = balance;
            }
            public void setBalanceStatus(String balanceStatus) {
                this.balanceStatus = balanceStatus;
            }

            public double getBalance() {
                return balance;
            }

            public String getBalanceStatus() {
                return balanceStatus;
            }
        }

        /**
         * Two plain int times whose unit this code does not fix. No check keeps lastTime at or
         * below payLimitTime, or either of them above zero, and an unset value reads 0, which the
         * getters cannot tell apart from a real zero.
         */
        public static class PayRemainTimeMapEntity implements Serializable{
            private int lastTime;// 剩余时间

            private int payLimitTime;//总共时间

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
         * Groups four independent parts of one order entry: the order record, the trip request, an
         * AttributeList list and the passenger list. Each part is null until its setter runs, and
         * the list setters keep the given reference rather than a copy.
         */
        public static class OrderDetailMapListEntity implements Serializable{
            private OrderVoEntity orderVo;
            private RequestDetailEntity requestDetail;
            /**
             * Its element type comes from the orders package; this class only stores the list and
             * hands the same list back.
             */
            private List<AttributeList> attributeList;
            private List<OrderDetailListEntity> orderDetailList;

            public void setOrderVo(OrderVoEntity orderVo) {
                this.orderVo = orderVo;
            }
            public void setRequestDetail(RequestDetailEntity requestDetail) {
                this.requestDetail = requestDetail;
            }
            public void setAttributeList(List<AttributeList> attributeList) {
                this.attributeList = attributeList;
            }
            public void setOrderDetailList(List<OrderDetailListEntity> orderDetailList) {
                this.orderDetailList = orderDetailList;
            }

            public OrderVoEntity getOrderVo() {
                return orderVo;
            }

            public RequestDetailEntity getRequestDetail() {
                return requestDetail;
            }

            public List<AttributeList> getAttributeList() {
                return attributeList;
            }

            public List<OrderDetailListEntity> getOrderDetailList() {
                return orderDetailList;
            }

            /**
             * Order-level record. Money values are held as Strings, so any sum or comparison needs
             * the caller to parse them, and a null or non-numeric string is stored without
             * complaint.
             */
            public static class OrderVoEntity implements Serializable{
                /**
                 * Three generic text slots, stored and returned as is; nothing here gives them a
                 * meaning.
                 */
                private String attribute1;

                private String attribute2;

                private String attribute3;

                private String orderId; // 订单id

                /**
                 * An int, so an unset status reads 0 and cannot be told apart from a status set to
                 * 0; its code values are not defined here.
                 */
                private int orderStatus;// 订单状态

                /**
                 * Kept as text in whatever format it was set, with no parsing or validation.
                 */
                private String orderDate;// 预定日期

                private String receUserName;// 联系人

                /**
                 * Personal details held as plain strings; since the bean is Serializable, they
                 * travel with any serialized copy of it.
                 */
                private String receUserCardCode;// 联系人身份证

                private String receUserContact;// 联系人电话

                /**
                 * childCount and orderCount are separate ints; nothing checks one against the
                 * other, e.g. a childCount above orderCount is accepted.
                 */
                private int childCount;// 儿童数量

                private String orderCode;// 订单编号

                private int orderCount;// 订单总票数

                /**
                 * Stored as given; this class does not compute it from the ticket, fee or coupon
                 * strings, so it can differ from any total a caller works out.
                 */
                private String feeMoney; // 订单支付金额

                /**
                 * Stored and returned unchanged; no other member reads it.
                 */
                private String orderModelId;

                /**
                 * Both fee objects share the TicketFee shape, a name and an amount string, and
                 * stay null until set, so check them before reading payName or payMoney.
                 */
                private TicketFee fuWuFee;// 服务费

                private TicketFee jiShuFee;// 技术服务费

                public TicketFee getFuWuFee() {
                    return fuWuFee;
                }

                public void setFuWuFee(TicketFee fuWuFee) {
                    this.fuWuFee = fuWuFee;
                }

                public TicketFee getJiShuFee() {
                    return jiShuFee;
                }

                public void setJiShuFee(TicketFee jiShuFee) {
                    this.jiShuFee = jiShuFee;
                }

                public String getFeeMoney() {
                    return feeMoney;
                }

                public void setFeeMoney(String feeMoney) {
                    this.feeMoney = feeMoney;
                }

                public String getOrderModelId() {
                    return orderModelId;
                }

                public void setOrderModelId(String orderModelId) {
                    this.orderModelId = orderModelId;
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

                public void setChildCount(int childCount) {
                    this.childCount = childCount;
                }
                public void setOrderCode(String orderCode) {
                    this.orderCode = orderCode;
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
                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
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
                public String getAttribute1() {
                    return attribute1;
                }
                public String getAttribute2() {
                    return attribute2;
                }
                public String getAttribute3() {
                    return attribute3;
                }
                public int getChildCount() {
                    return childCount;
                }
                public String getOrderCode() {
                    return orderCode;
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
                public int getOrderStatus() {
                    return orderStatus;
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

                /**
                 * Static nested, so it can be built on its own; its amount is text, not a number.
                 */
                public static class TicketFee implements Serializable{
                    private String payName;// 费用名称

                    private String payMoney;// 费用金额

                    public String getPayMoney() {
                        return payMoney;
                    }

                    public void setPayMoney(String payMoney) {
                        this.payMoney = payMoney;
                    }

                    public String getPayName() {
                        return payName;
                    }

                    public void setPayName(String payName) {
                        this.payName = payName;
                    }
                }
            }



            /**
             * Describes the trip behind the order: start and end city and station, each given both
             * as a name and as an id, plus date, time, ticket count and money strings. Names and
             * ids are set separately, so nothing makes startCity match startCityId, or endStation
             * match endStationId.
             */
            public static class RequestDetailEntity implements Serializable{
                private String ticketMoney;// 票面金额

                private String ticketType;// 票种

                private String realCityName;// 车站城市名称

                /**
                 * Kept as a string beside yhqId; the two are set independently, so an amount with
                 * a null id, or the reverse, is accepted.
                 */
                private String yhqMoney;// 优惠券价格

                private String yhqId;// 优惠券id

                /**
                 * Separate from startDate; the two strings are never joined or checked against
                 * each other here.
                 */
                private String startTime;// 出发时间

                /**
                 * busType and stationMapId are stored and returned as given; this class does not
                 * interpret them.
                 */
                private String busType;

                private String stationMapId;

                private String endStationId;// 到达车站id

                private String startStationId;// 出发车站id

                private String endCityId;// 到达城市id

                private String startCityId;// 出发城市id

                private String endStation;// 到达车站名称

                private String startDate;// 出发日期

                private String startCity;// 出发城市名称

                private String endCity;// 到达城市名称

                /**
                 * An int count with no link to ticketMoney or to the size of any passenger list;
                 * it reads 0 when never set.
                 */
                private int ticketCount;// 购票数量

                private String startStation;// 出发车站名称

                /**
                 * A money string stored as is; its meaning is not defined in this class.
                 */
                private String cbMoney;

                /**
                 * Held as one string; it is not summed here from the per-passenger PremiumList
                 * premium values, so the two can disagree.
                 */
                private String allPremiumMoney;// 保险总费用

                private String planId;

                public String getYhqId() {
                    return yhqId;
                }

                public void setYhqId(String yhqId) {
                    this.yhqId = yhqId;
                }

                public void setAllPremiumMoney(String allPremiumMoney) {
                    this.allPremiumMoney = allPremiumMoney;
                }

                public void setBusType(String busType) {
                    this.busType = busType;
                }

                public void setCbMoney(String cbMoney) {
                    this.cbMoney = cbMoney;
                }

                public void setEndCity(String endCity) {
                    this.endCity = endCity;
                }

                public void setEndCityId(String endCityId) {
                    this.endCityId = endCityId;
                }

                public void setEndStation(String endStation) {
                    this.endStation = endStation;
                }

                public void setEndStationId(String endStationId) {
                    this.endStationId = endStationId;
                }

                public void setPlanId(String planId) {
                    this.planId = planId;
                }

                public void setRealCityName(String realCityName) {
                    this.realCityName = realCityName;
                }

                public void setStartCity(String startCity) {
                    this.startCity = startCity;
                }

                public void setStartCityId(String startCityId) {
                    this.startCityId = startCityId;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                public void setStartStation(String startStation) {
                    this.startStation = startStation;
                }

                public void setStartStationId(String startStationId) {
                    this.startStationId = startStationId;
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

                public void setYhqMoney(String yhqMoney) {
                    this.yhqMoney = yhqMoney;
                }

                public String getAllPremiumMoney() {
                    return allPremiumMoney;
                }

                public String getBusType() {
                    return busType;
                }

                public String getCbMoney() {
                    return cbMoney;
                }

                public String getEndCity() {
                    return endCity;
                }

                public String getEndCityId() {
                    return endCityId;
                }

                public String getEndStation() {
                    return endStation;
                }

                public String getEndStationId() {
                    return endStationId;
                }

                public String getPlanId() {
                    return planId;
                }

                public String getRealCityName() {
                    return realCityName;
                }

                public String getStartCity() {
                    return startCity;
                }

                public String getStartCityId() {
                    return startCityId;
                }

                public String getStartDate() {
                    return startDate;
                }

                public String getStartStation() {
                    return startStation;
                }

                public String getStartStationId() {
                    return startStationId;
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

                public String getYhqMoney() {
                    return yhqMoney;
                }
            }

            /**
             * One passenger entry. Its fields are named getUserCardCode, getUserName and
             * getUserTel, so the bean accessors come out doubled as getGetUserName and
             * setGetUserName, and renaming a field changes those accessor names for every caller.
             */
            public static class OrderDetailListEntity implements Serializable{
                private String getUserCardCode;// 乘客身份证号

                /**
                 * Premium entries for this passenger; each element is an inner PremiumList tied to
                 * the entry that created it.
                 */
                private List<PremiumList> premiumList;

                private String getUserName;// 乘客姓名

                private String getUserTel;// 乘客手机号码

                public void setGetUserCardCode(String getUserCardCode) {
                    this.getUserCardCode = getUserCardCode;
                }

                public void setGetUserName(String getUserName) {
                    this.getUserName = getUserName;
                }
                public void setGetUserTel(String getUserTel) {
                    this.getUserTel = getUserTel;
                }
                public void setPremiumList(List<PremiumList> premiumList) {
                    this.premiumList = premiumList;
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

                /**
                 * Returns the stored list itself, so adding to or removing from it changes this
                 * entry's premiums directly.
                 */
                public List<PremiumList> getPremiumList() {
                    return premiumList;
                }

                /**
                 * Declared without static, so each instance holds a hidden reference to the
                 * OrderDetailListEntity that created it: it can only be built through an existing
                 * entry, as entry.new PremiumList(), and serializing a PremiumList also serializes
                 * that enclosing entry.
                 */
                public class PremiumList implements Serializable{
                    private String insureName;

                    /**
                     * The id fields are plain strings; nothing here checks that fkTicketDetailId
                     * or the other ids point at a real record.
                     */
                    private String pkOrderPremiumId;

                    private String dealStatus;

                    private String fkInsureItimId;

                    private String insureClassName;

                    private String itemName;

                    private String fkTicketDetailId;

                    private String fkItemClassId;

                    /**
                     * The limit, the count and the premium are all text, so comparing or adding
                     * them needs parsing first; compared as text, "9" sorts after "10".
                     */
                    private String insureLimitMoney;

                    private String premiumCount;

                    private String premium;

                    /**
                     * These person fields repeat on each premium entry and are set apart from the
                     * enclosing entry's getUserCardCode and getUserName, so nothing keeps the two
                     * in step.
                     */
                    private String userCardCode;

                    /**
                     * Held apart from dealStatus; neither status is derived from the other.
                     */
                    private String statusStr;

                    private String showName;

                    public String getShowName() {
                        return showName;
                    }

                    public void setShowName(String showName) {
                        this.showName = showName;
                    }

                    public String getStatusStr() {
                        return statusStr;
                    }
                    public void setStatusStr(String statusStr) {
                        this.statusStr = statusStr;
                    }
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
            }
        }


    }
}
