/*
 * Models a response extending BaseResponseBean whose detail carries four message strings; both
 * classes have only getters, so values arrive through reflective field writes such as
 * deserialization and otherwise stay null.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class RealNameHintBean extends BaseResponseBean {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }
    public  static  class  Detail implements Serializable{

        private String overTimeMsg;

        private String collectTicketMsg;

        private String offLineTicketChangeMsg;

        private String flowLineMsg;

        /**
         * Each getter returns the stored text as is; a message the source left out stays null.
         */
        public String getOverTimeMsg() {
            return overTimeMsg;
        }

        public String getCollectTicketMsg() {
            return collectTicketMsg;
        }

        public String getOffLineTicketChangeMsg() {
            return offLineTicketChangeMsg;
        }

        public String getFlowLineMsg() {
            return flowLineMsg;
        }
    }
}
