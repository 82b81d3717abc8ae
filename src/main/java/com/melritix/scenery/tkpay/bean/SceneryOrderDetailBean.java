/*
 * Carries an order-detail result: whether other pay models exist, two time values, the list of
 * available pay models and the list of per-contact order details. The two lists are stored and
 * returned by reference, so a caller that changes a returned list changes the bean's state.
 */
package com.melritix.scenery.tkpay.bean;

import com.melritix.scenery.common.bean.OneContactOrderDetailBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 *门票订单详情Bean
 *
 */
public class SceneryOrderDetailBean implements Serializable {

    /**
     * A string flag rather than a boolean; nothing here keeps it consistent with payModelList, so
     * an empty or null list can come with any flag value.
     */
    private String hasOtherPayModel;
    /**
     * allTime and countDownTime are plain strings; nothing here derives one from the other or
     * counts down.
     */
    private String allTime;
    private String countDownTime;
    /**
     * Both lists stay null until their setters are called, so readers must check for null before
     * iterating.
     */
    private List<PayModelDetailBean> payModelList;
    private List<OneContactOrderDetailBean> orderList;

    public List<OneContactOrderDetailBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OneContactOrderDetailBean> orderList) {
        this.orderList = orderList;
    }

    public String getAllTime() {
        return allTime;
    }

    public void setAllTime(String allTime) {
        this.allTime = allTime;
    }

    public String getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    public String getHasOtherPayModel() {
        return hasOtherPayModel;
    }

    public void setHasOtherPayModel(String hasOtherPayModel){
        this.hasOtherPayModel=hasOtherPayModel;
    }

    public List<PayModelDetailBean> getPayModelList() {
        return payModelList;
    }

    public void setPayModelList(List<PayModelDetailBean> payModelList) {
        this.payModelList = payModelList;
    }
}
