/*
 * Adds to BaseResponseBean a list of OneContactOrderDetailBean items. The list starts as null and
 * is stored and returned by reference.
 */
package com.melritix.scenery.common.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean extends BaseResponseBean implements Serializable{

    private List<OneContactOrderDetailBean> detail;

    public List<OneContactOrderDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<OneContactOrderDetailBean> detail) {
        this.detail = detail;
    }
}
