/*
 * Holds the price-bar data of the order-filling page as a Serializable value: numeric fares per
 * leg, attribute lists for each page, a text total and two detail beans. Fields are only read and
 * written through plain accessors, so nothing keeps priceTotal consistent with the two numeric
 * prices.
 */
package com.melritix.ct_trip.tk.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding or
 * renaming members changes it, which stops older serialized copies from being read back.
 */
public class OrderFillingPriceBarState implements Serializable {

    //去程/单程的票额
    private double singleOrInboundPrice;

    //返程的总票额
    private double outboundTotalPrice;

    //去程填单页的属性列表
    private ArrayList<PriceBarKeyValueBean> inboundAttributeList;

    //单程/返程填单页的属性列表
    private ArrayList<PriceBarKeyValueBean> singleOrOutboundAttributeList;

    //总价
    private String priceTotal;

    //单程/返程填单页的详情
    private OrderPriceBarOrderDetailBean singleOrOutBoundDetail;

    //去程填单页的详情
    private OrderPriceBarOrderDetailBean inboundDetail;

    /**
     * Returns 0.0 until setSingleOrInboundPrice is called; the same field serves a one-way trip
     * and the inbound leg of a round trip.
     */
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

    /**
     * The total is kept as text, unlike the double prices, so callers format it before storing and
     * it is not recomputed from them.
     */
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
