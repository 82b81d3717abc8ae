/*
 * Carries the details of one selected schedule as a response whose Detail combines ticket limits,
 * a price, a real-name flag and two nested beans for the schedule and a station-related value. All
 * members are plain getters and setters with no logic, so any checks on the values belong to the
 * caller.
 */
package com.melritix.ct_trip.tk.bean.fillin;

import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.bean.line.StationBussnessV2Bean;
import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * 线路详情桥梁实体
 */
public class FilterOneSchBean extends BaseResponseBean implements Serializable {

    /**
     * Null until set; every value in this response sits inside it.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * The int fields default to 0 when absent, while the String fields and the nested beans
     * default to null.
     */
    public static class Detail implements Serializable {

        /**
         * A primitive int, so a missing value reads as 0, the same as an explicit zero.
         */
        private int childSeatAmount;

        /**
         * Kept as a String, unlike maxTicketNum, so callers must parse it before any numeric
         * comparison and handle null or text that is not a number.
         */
        private String maxCanSell;
        /**
         * 当前班次允许购票的最大张数
         */
        private int maxTicketNum;
        /**
         * 当前班次是否采用实名制购票（0 否 1 是）
         */
        private String realnameTicketFlag;
        /**
         * 当前班次的票价
         */
        private String ticketPriceNew;
        /**
         * 车次信息
         */
        private LineItemBean schMap;
        /**
         * Typed as StationBussnessV2Bean despite its name; only the stored reference is handled
         * here.
         */
        private StationBussnessV2Bean takingTime;

        public void setMaxCanSell(String maxCanSell) {
            this.maxCanSell = maxCanSell;
        }



        /**
         * Returns the raw string with no parsing or defaulting.
         */
        public String getMaxCanSell() {
            return maxCanSell;
        }

        public int getChildSeatAmount() {
            return childSeatAmount;
        }

        public void setChildSeatAmount(int childSeatAmount) {
            this.childSeatAmount = childSeatAmount;
        }

        /**
         * Returns 0 when the field was never set, which callers cannot tell apart from a real
         * limit of zero.
         */
        public int getMaxTicketNum() {
            return maxTicketNum;
        }

        public void setMaxTicketNum(int maxTicketNum) {
            this.maxTicketNum = maxTicketNum;
        }

        public String getRealnameTicketFlag() {
            return realnameTicketFlag;
        }

        public void setRealnameTicketFlag(String realnameTicketFlag) {
            this.realnameTicketFlag = realnameTicketFlag;
        }

        public String getTicketPriceNew() {
            return ticketPriceNew;
        }

        public void setTicketPriceNew(String ticketPriceNew) {
            this.ticketPriceNew = ticketPriceNew;
        }

        public LineItemBean getSchMap() {
            return schMap;
        }

        public void setSchMap(LineItemBean schMap) {
            this.schMap = schMap;
        }

        public StationBussnessV2Bean getTakingTime() {
            return takingTime;
        }

        public void setTakingTime(StationBussnessV2Bean takingTime) {
            this.takingTime = takingTime;
        }
    }

}
