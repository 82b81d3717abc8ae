/*
 * Holds a response whose detail carries two description strings, actionDesc and checkDesc, on top
 * of the BaseResponseBean fields. It has getters only, and the fields stay null unless filled from
 * outside.
 */
package com.melritix.ct_trip.my.clock.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

public class CheckRemarkBean extends BaseResponseBean {

    public static class Detail {
        private String actionDesc;
        private String checkDesc;

        public String getActionDesc() {
            return actionDesc;
        }

        public String getCheckDesc() {
            return checkDesc;
        }
    }

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

}
