/*
 * Models the response to a reservation check: CheckSchReserveBean extends BaseResponseBean and
 * holds a Detail with two string flags and a HotData of seat counts. Detail and HotData are inner
 * (non-static) classes, so each instance keeps a hidden reference to its enclosing object.
 */
package com.melritix.ct_trip.tk.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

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
     * Because it is non-static, a Detail can only be created through an outer instance (bean.new
     * Detail()). Serializing it also serializes that enclosing CheckSchReserveBean.
     */
    public class Detail implements Serializable{
        private HotData hotData;
        private String extraRefundFlag;
        private String realnameTicketFlag;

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
             * The three seat values are ints that default to 0 when never set, so a 0 on its own
             * cannot be told apart from a missing value.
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
