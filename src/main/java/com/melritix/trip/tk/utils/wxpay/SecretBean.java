/*
 * Response bean whose detail holds an app id, an app key and a secret, nested in a Serializable
 * Detail beside the base response fields.
 */
package com.melritix.trip.tk.utils.wxpay;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * Response of the wxpay command with action get_secret: the app id, app key and secret.
 */
public class SecretBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the response had no detail, so check it before reading the values.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Each value is a plain string and stays null until it is set.
     */
    public static class Detail implements Serializable {
        private static final long serialVersionUID = 1L;

        private String appId;
        private String appKey;
        private String secret;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }
    }
}
