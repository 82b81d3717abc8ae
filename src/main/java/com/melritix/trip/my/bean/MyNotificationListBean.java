/*
 * Wraps a server response whose detail is a list of notification beans, with the shared response
 * fields inherited from BaseResponseBean.
 */
package com.melritix.trip.my.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.util.ArrayList;

/**
 * 系统通知列表实体类
 */
public class MyNotificationListBean extends BaseResponseBean {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, so getDetail is non-null after the no-argument constructor; the
     * other constructor and setDetail store whatever reference they get, null included.
     */
    private ArrayList<MyNotificationBean> detail = new ArrayList<MyNotificationBean>();

    public MyNotificationListBean() {
        super();
    }

    public MyNotificationListBean(ArrayList<MyNotificationBean> detail) {
        super();
        this.detail = detail;
    }

    public ArrayList<MyNotificationBean> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<MyNotificationBean> detail) {
        this.detail = detail;
    }

    /**
     * Prints the list through ArrayList.toString, which calls each element's own toString.
     */
    @Override
    public String toString() {
        return "SystemNotificationListBean [detail=" + detail + "]";
    }

}
