package com.melritix.trip.tk.bean.line;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response of the getStationMax command.
 */
public class MaxSeatsCanBuyBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * How many tickets one order may take at the station, and, where the station sells chosen
     * seats (chooseSeatFlag "Y"), the seats of the bus in rows of columns.
     */
    public static class Detail implements Serializable {
        private static final long serialVersionUID = 1L;
        private int maxSeatsCanBuy;
        private String chooseSeatFlag;
        private int columns;
        private ArrayList<SeatSelectBean> seatList;

        public int getMaxSeatsCanBuy() {
            return maxSeatsCanBuy;
        }

        public void setMaxSeatsCanBuy(int maxSeatsCanBuy) {
            this.maxSeatsCanBuy = maxSeatsCanBuy;
        }

        public String getChooseSeatFlag() {
            return chooseSeatFlag;
        }

        public void setChooseSeatFlag(String chooseSeatFlag) {
            this.chooseSeatFlag = chooseSeatFlag;
        }

        public int getColumns() {
            return columns;
        }

        public void setColumns(int columns) {
            this.columns = columns;
        }

        public ArrayList<SeatSelectBean> getSeatList() {
            return seatList;
        }

        public void setSeatList(ArrayList<SeatSelectBean> seatList) {
            this.seatList = seatList;
        }
    }
}
