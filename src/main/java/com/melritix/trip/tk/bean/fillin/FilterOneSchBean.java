/*
 * Response bean for filtering a single schedule: Detail groups the seat and ticket limits with the
 * schedule item and its station timing, and the outer bean only holds that Detail. Every value is
 * stored as given; nothing here relates maxTicketNum to maxCanSell or to childSeatAmount.
 */
package com.melritix.trip.tk.bean.fillin;

import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.line.StationBussnessV2Bean;
import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class FilterOneSchBean extends BaseResponseBean implements Serializable{
    private Detail detail;

    public static class Detail implements Serializable{
        /**
         * The int counts stay 0 until they are set, while the object and String fields stay null.
         */
        private int childSeatAmount;
        private int maxTicketNum;
        private LineItemBean schMap;
        /**
         * realnameTicketFlag and ticketPriceNew share one declaration; both are plain strings, so
         * the price is not parsed or validated here.
         */
        private String realnameTicketFlag,ticketPriceNew;
        private StationBussnessV2Bean takingTime;
        /**
         * maxCanSell is a String while maxTicketNum is an int, so a caller comparing the two has
         * to convert one side first.
         */
        private String maxCanSell;

        public void setMaxCanSell(String maxCanSell) {
            this.maxCanSell=maxCanSell;
        }
        public String getMaxCanSell(){return maxCanSell;}
        public int getChildSeatAmount() {
            return childSeatAmount;
        }

        public void setChildSeatAmount(int childSeatAmount) {
            this.childSeatAmount = childSeatAmount;
        }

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

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }
}
