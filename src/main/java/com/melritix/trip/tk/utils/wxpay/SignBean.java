/*
 * Response bean that carries the signed values of a pay request: a trace id, a nonce string, a
 * package, a timestamp and an app signature. These sit in a Serializable Detail beside the base
 * response fields.
 */
package com.melritix.trip.tk.utils.wxpay;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * Response of the wxpay command with action do_sign: the values of the prepay request.
 */
public class SignBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the answer had no detail, so check it before reading any signed value.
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

        private String traceid;
        private String noncestr;
        /**
         * Named packageStr because package is a Java keyword and cannot be a field name.
         */
        private String packageStr;
        /**
         * The timestamp is kept as the string it arrived as, not parsed into a number.
         */
        private String timestamp;
        private String appSignature;

        public String getTraceid() {
            return traceid;
        }

        public void setTraceid(String traceid) {
            this.traceid = traceid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPackageStr() {
            return packageStr;
        }

        public void setPackageStr(String packageStr) {
            this.packageStr = packageStr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getAppSignature() {
            return appSignature;
        }

        public void setAppSignature(String appSignature) {
            this.appSignature = appSignature;
        }
    }
}
