package com.melritix.trip.tk.bean.alipay;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * Response of the alipay command: the server-signed order string.
 */
public class AlipaySignBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail implements Serializable {
        private static final long serialVersionUID = 1L;
        /** The signed order string handed to the Alipay SDK. */
        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }
    }
}
