/*
 * Response bean that adds an untyped detail list to the fields of BaseResponseBean, read and
 * written through its getter and setter.
 */
package com.melritix.trip.inputcontrol.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.util.ArrayList;

public class InputConfigurationResponseBean extends BaseResponseBean {
    private ArrayList<Object> detail;

    public InputConfigurationResponseBean() {
    }

    public ArrayList<Object> getDetail() {
        return this.detail;
    }

    public void setDetail(ArrayList<Object> detail) {
        this.detail = detail;
    }
}
