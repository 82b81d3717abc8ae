/*
 * Holds what a price bar shows: two prices as doubles, a total as text, attribute lists for the
 * single-or-outbound leg and the inbound leg, and an order detail bean for each. Each accessor
 * reads or writes one field directly, and nothing keeps the text total in step with the numeric
 * prices.
 */
package com.melritix.trip.tk.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 报价条相关显示组件
 */
public class OrderFillingPriceBarState implements Serializable {
    /**
     * Starts at 0.0, as does outboundTotalPrice, so an unset price reads as zero.
     */
    private double singleOrInboundPrice;
    /**
     * 总价
     */
    private String priceTotal;
    /**
     * 去程或单程是属性列表
     */
    private ArrayList<PriceBarKeyValueBean> singleOrOutboundAttributeList;
    /**
     * 返程属性列表
     */
    private ArrayList<PriceBarKeyValueBean> inboundAttributeList;
    /**
     * Serializing this object also writes both detail beans and both attribute lists, so every
     * element they hold must be serializable too; with no serialVersionUID, the id follows the
     * class's fields.
     */
    private OrderPriceBarOrderDetailBean    singleOrOutBoundDetail;
    private OrderPriceBarOrderDetailBean    inboundDetail;
    private double                          outboundTotalPrice;

    public double getSingleOrInboundPrice() {
        return singleOrInboundPrice;
    }

    public void setSingleOrInboundPrice(double singleOrInboundPrice) {
        this.singleOrInboundPrice = singleOrInboundPrice;
    }

    public double getOutboundTotalPrice() {
        return outboundTotalPrice;
    }

    public void setOutboundTotalPrice(double outboundTotalPrice) {
        this.outboundTotalPrice = outboundTotalPrice;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<PriceBarKeyValueBean> getInboundAttributeList() {
        return inboundAttributeList;
    }

    public void setInboundAttributeList(ArrayList<PriceBarKeyValueBean> inboundAttributeList) {
        this.inboundAttributeList = inboundAttributeList;
    }

    public ArrayList<PriceBarKeyValueBean> getSingleOrOutboundAttributeList() {
        return singleOrOutboundAttributeList;
    }

    public void setSingleOrOutboundAttributeList(ArrayList<PriceBarKeyValueBean> singleOrOutboundAttributeList) {
        this.singleOrOutboundAttributeList = singleOrOutboundAttributeList;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    public OrderPriceBarOrderDetailBean getSingleOrOutBoundDetail() {
        return singleOrOutBoundDetail;
    }

    public void setSingleOrOutBoundDetail(OrderPriceBarOrderDetailBean singleOrOutBoundDetail) {
        this.singleOrOutBoundDetail = singleOrOutBoundDetail;
    }

    public OrderPriceBarOrderDetailBean getInboundDetail() {
        return inboundDetail;
    }

    public void setInboundDetail(OrderPriceBarOrderDetailBean inboundDetail) {
        this.inboundDetail = inboundDetail;
    }
}
