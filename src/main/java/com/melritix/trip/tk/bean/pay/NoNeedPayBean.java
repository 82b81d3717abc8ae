/*
 * Carries, in a nested Detail, a page address, a user id, and a return and a notify address, all
 * strings with getters and setters. Nothing here checks or joins them; building the page request
 * is left to the reader.
 */
package com.melritix.trip.tk.bean.pay;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * Response for an order that needs no online payment: the page to open and its parameters.
 */
public class NoNeedPayBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail implements Serializable {
        private static final long serialVersionUID = 1L;

        private String wapUrl;
        private String userId;
        /**
         * Any of the four Detail strings may be null, so a reader checks them before loading a
         * page or appending them.
         */
        private String returnUrl;
        private String notifyUrl;

        public String getWapUrl() {
            return wapUrl;
        }

        public void setWapUrl(String wapUrl) {
            this.wapUrl = wapUrl;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getReturnUrl() {
            return returnUrl;
        }

        public void setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
        }

        public String getNotifyUrl() {
            return notifyUrl;
        }

        public void setNotifyUrl(String notifyUrl) {
            this.notifyUrl = notifyUrl;
        }
    }
}
