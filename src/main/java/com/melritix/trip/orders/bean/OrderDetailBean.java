/*
 * Holds one order's detail response as a single Detail object, not a list. Detail carries lists of
 * price rows, passengers and attributes, plus key, status, remaining-time and request sections.
 * Every method is a plain getter or setter over a private field that returns null until set, and
 * lists are stored and returned by reference without copying.
 */
package com.melritix.trip.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean extends BaseResponseBean implements Serializable {

    /**
     * Fixes the stream version. Adding a field then does not by itself stop older serialized
     * instances from loading, but changing this number does.
     */
    private static final long serialVersionUID = 1L;
    private Detail detail;
    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Static nested, so it needs no enclosing OrderDetailBean. It declares its own
     * serialVersionUID because that value is per class and is not inherited from the outer class.
     */
    public static class Detail implements  Serializable{

        private static final long serialVersionUID = 1L;
        private List<AccruedDetailBean> orderBalanceDisplay;
        private List<PassengersListBean> orderDetailList;
        private List<AttributeList> attributeList;
        private OrderKeyMap orderKeyMap;
        private OrderVoMap orderVoMap;
        private PayRemainTime payRemainTime;
        private RequestDetail requestDetail;
        /**
         * moneyChangeFlag, newTicketPriceDispaly and oldTicketPriceDispaly are set and read
         * independently. Nothing here checks that the two price strings are present when the flag
         * is set.
         */
        private String moneyChangeFlag;
        private String clientOrderNum;
        private String premuimFlag;
        private String cancelFlag;  //是否显示取消按钮

        public String getGoActionFlag() {
            return goActionFlag;
        }

        public void setGoActionFlag(String goActionFlag) {
            this.goActionFlag = goActionFlag;
        }

        private String goActionFlag;//是否已经出发了


        /**
         * The spelling Dispaly is shared with getNewTicketPriceDispaly and the other price
         * accessors, so a rename must cover all of them together.
         */
        private String newTicketPriceDispaly;  //新票价
        private String oldTicketPriceDispaly;   //原票价

        public String getNewTicketPriceDispaly() {
            return newTicketPriceDispaly;
        }

        public void setNewTicketPriceDispaly(String newTicketPriceDispaly) {
            this.newTicketPriceDispaly = newTicketPriceDispaly;
        }

        public String getOldTicketPriceDispaly() {
            return oldTicketPriceDispaly;
        }

        public void setOldTicketPriceDispaly(String oldTicketPriceDispaly) {
            this.oldTicketPriceDispaly = oldTicketPriceDispaly;
        }




        public String getMoneyChangeFlag() {
            return moneyChangeFlag;
        }

        public void setMoneyChangeFlag(String moneyChangeFlag) {
            this.moneyChangeFlag = moneyChangeFlag;
        }


        public String getCancelFlag() {
            return cancelFlag;
        }

        public void setCancelFlag(String cancelFlag) {
            this.cancelFlag = cancelFlag;
        }

        public String getPremuimFlag() {
            return premuimFlag;
        }

        public void setPremuimFlag(String premuimFlag) {
            this.premuimFlag = premuimFlag;
        }

        public String getClientOrderNum() {
            return clientOrderNum;
        }

        public void setClientOrderNum(String clientOrderNum) {
            this.clientOrderNum = clientOrderNum;
        }



        public List<AccruedDetailBean> getOrderBalanceDisplay() {
            return orderBalanceDisplay;
        }

        public void setOrderBalanceDisplay(List<AccruedDetailBean> orderBalanceDisplay) {
            this.orderBalanceDisplay = orderBalanceDisplay;
        }

        /**
         * Returns the stored list itself, so a caller that edits it edits this Detail.
         */
        public List<PassengersListBean> getOrderDetailList() {
            return orderDetailList;
        }
        public void setOrderDetailList(List<PassengersListBean> orderDetailList) {
            this.orderDetailList = orderDetailList;
        }


        public List<AttributeList> getAttributeList() {
            return attributeList;
        }

        public void setAttributeList(List<AttributeList> attributeList) {
            this.attributeList = attributeList;
        }

        public OrderKeyMap getOrderKeyMap() {
            return orderKeyMap;
        }

        public void setOrderKeyMap(OrderKeyMap orderKeyMap) {
            this.orderKeyMap = orderKeyMap;
        }

        public OrderVoMap getOrderVoMap() {
            return orderVoMap;
        }

        public void setOrderVoMap(OrderVoMap orderVoMap) {
            this.orderVoMap = orderVoMap;
        }

        public PayRemainTime getPayRemainTime() {
            return payRemainTime;
        }

        public void setPayRemainTime(PayRemainTime payRemainTime) {
            this.payRemainTime = payRemainTime;
        }

        public RequestDetail getRequestDetail() {
            return requestDetail;
        }

        public void setRequestDetail(RequestDetail requestDetail) {
            this.requestDetail = requestDetail;
        }
    }
}
