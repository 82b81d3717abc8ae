/*
 * Response extending BaseResponseBean with one tip string; with only getters, values come from
 * reflective writes.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

public class StationCheckOrderBean extends BaseResponseBean {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {

        private String tipDesc;

        public String getTipDesc() {
            return tipDesc;
        }
    }
}
