package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * Response of the pre-sale reservation request (bookFormulatReserve).
 */
public class BookFormulateReserveBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * reserveDay: how many days past the sale period a line can be reserved.
     */
    public static class Detail implements Serializable {
        private String reserveDay;

        public String getReserveDay() {
            return reserveDay;
        }

        public void setReserveDay(String reserveDay) {
            this.reserveDay = reserveDay;
        }
    }
}
