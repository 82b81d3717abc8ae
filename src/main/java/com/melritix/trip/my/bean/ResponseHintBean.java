/*
 * Carries a response whose detail is a BaseHintBean, null until setDetail stores one.
 */
package com.melritix.trip.my.bean;

import com.melritix.trip.utils.BaseResponseBean;

public class ResponseHintBean extends BaseResponseBean {

    private BaseHintBean detail;

    public BaseHintBean getDetail() {
        return detail;
    }

    public void setDetail(BaseHintBean detail) {
        this.detail = detail;
    }
}
