/*
 * Holds the server's answer to a wap pay request: the base response fields plus a detail with the
 * page URL to open, the user id, and the return and notify URLs. The bean and its Detail are both
 * Serializable, with fixed version ids.
 */
package com.melritix.trip.tk.utils.tenpay;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * Response of the wapPay command: the pay page and its parameters.
 */
public class UrlBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the answer carried no detail, so check it before reading the URLs.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Plain holder of four strings; each getter returns null until its setter has run.
     */
    public static class Detail implements Serializable {
        private static final long serialVersionUID = 1L;

        private String wapUrl;
        private String userId;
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
