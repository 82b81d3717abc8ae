/*
 * Bundles the already formatted pieces of one order's price-bar breakdown (ticket fee, coins, red
 * packet, coupon, child tickets, ticket sum, total, and an orderDown key and string) together with
 * premium, attribute and insurance lists. Every member is a plain field with a getter and setter;
 * nothing is computed, so the strings are returned exactly as stored. Instances are held by
 * OrderFillingPriceBarState and OrderFillingPageStateRecordBean.
 */
package com.melritix.ct_trip.tk.bean;

import com.melritix.ct_trip.orders.bean.AttributeList;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a declared serialVersionUID, so changes to its fields change the computed
 * ID used when reading saved copies.
 */
public class OrderPriceBarOrderDetailBean implements Serializable{
    private List<PremiumFormatBean> mPremiumLists;
    private List<AttributeList> mAttributeLists;
    private String orderDownStr;
    private String redPackageStr;
    private String coupStr;
    private String withChildrenStr;
    private String ticketSumStr;
    private String totalPriceStr;
    /**
     * Uses the same nested insurance list type as the per-leg lists in
     * OrderFillingPageStateRecordBean, so one of those can be stored here directly without
     * conversion.
     */
    private List<List<PremiumListBean.DetailBean.InsureListBean>> mInsureListList;

    private String orderDownKey;

    private String ticketFeeStr;
    private String coinCtStr;

    public String getTicketFeeStr() {
        return ticketFeeStr;
    }

    public void setTicketFeeStr(String ticketFeeStr) {
        this.ticketFeeStr = ticketFeeStr;
    }

    public String getCoinCtStr() {
        return coinCtStr;
    }

    public void setCoinCtStr(String coinCtStr) {
        this.coinCtStr = coinCtStr;
    }

    /**
     * Accessors for the m-prefixed lists drop the prefix in their names; the list object given is
     * stored and returned as is.
     */
    public List<PremiumFormatBean> getPremiumLists() {
        return mPremiumLists;
    }

    public void setPremiumLists(List<PremiumFormatBean> mPremiumLists) {
        this.mPremiumLists = mPremiumLists;
    }

    public List<AttributeList> getAttributeLists() {
        return mAttributeLists;
    }

    public void setAttributeLists(List<AttributeList> mAttributeLists) {
        this.mAttributeLists = mAttributeLists;
    }

    public List<List<PremiumListBean.DetailBean.InsureListBean>> getInsureListList() {
        return mInsureListList;
    }

    public void setInsureListList(List<List<PremiumListBean.DetailBean.InsureListBean>> mInsureListList) {
        this.mInsureListList = mInsureListList;
    }

    public String getOrderDownKey() {
        return orderDownKey;
    }

    /**
     * No check ties this key to orderDownStr; each is set separately.
     */
    public void setOrderDownKey(String orderDownKey) {
        this.orderDownKey = orderDownKey;
    }

    public String getTotalPriceStr() {
        return totalPriceStr;
    }

    public void setTotalPriceStr(String totalPriceStr) {
        this.totalPriceStr = totalPriceStr;
    }

    public String getTicketSumStr() {
        return ticketSumStr;
    }

    public void setTicketSumStr(String ticketSumStr) {
        this.ticketSumStr = ticketSumStr;
    }

    public String getWithChildrenStr() {
        return withChildrenStr;
    }

    public void setWithChildrenStr(String withChildrenStr) {
        this.withChildrenStr = withChildrenStr;
    }

    public String getCoupStr() {
        return coupStr;
    }

    public void setCoupStr(String coupStr) {
        this.coupStr = coupStr;
    }

    public String getRedPackageStr() {
        return redPackageStr;
    }

    public void setRedPackageStr(String redPackageStr) {
        this.redPackageStr = redPackageStr;
    }

    public String getOrderDownStr() {
        return orderDownStr;
    }

    public void setOrderDownStr(String orderDownStr) {
        this.orderDownStr = orderDownStr;
    }

}
