/*
 * Wraps a Detail holding two string flags and a HotData with seat figures. Detail and HotData are
 * non-static inner classes, so each instance needs an enclosing object to be built, written as
 * outer.new Detail(), and it keeps a reference to that object.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class CheckSchReserveBean extends BaseResponseBean implements Serializable {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Because it is an inner class and Serializable, serializing a Detail also writes its
     * enclosing CheckSchReserveBean.
     */
    public class Detail implements Serializable{

        /**
         * Both flags are strings, not booleans, so callers compare their text and must allow for
         * null.
         */
        private String extraRefundFlag;
        private String realnameTicketFlag;
        private HotData hotData;

        public HotData getHotData() {
            return hotData;
        }

        public void setHotData(HotData hotData) {
            this.hotData = hotData;
        }

        public String getExtraRefundFlag() {
            return extraRefundFlag;
        }

        public void setExtraRefundFlag(String extraRefundFlag) {
            this.extraRefundFlag = extraRefundFlag;
        }

        public String getRealnameTicketFlag() {
            return realnameTicketFlag;
        }

        public void setRealnameTicketFlag(String realnameTicketFlag) {
            this.realnameTicketFlag = realnameTicketFlag;
        }

        public class HotData implements Serializable{

            /**
             * All three seat figures are ints that read 0 when never set. Nothing here enforces
             * maxSeatsCanBuy <= seats or any other relation between them.
             */
            private int seatAmount;
            private int seats;
            private int maxSeatsCanBuy;

            public int getSeatAmount() {
                return seatAmount;
            }

            public void setSeatAmount(int seatAmount) {
                this.seatAmount = seatAmount;
            }

            public int getSeats() {
                return seats;
            }

            public void setSeats(int seats) {
                this.seats = seats;
            }

            public int getMaxSeatsCanBuy() {
                return maxSeatsCanBuy;
            }

            public void setMaxSeatsCanBuy(int maxSeatsCanBuy) {
                this.maxSeatsCanBuy = maxSeatsCanBuy;
            }
        }
    }
}
