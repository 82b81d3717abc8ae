/*
 * Holds the display strings of one order detail for a price bar: total, ticket sum, children,
 * coupon, red packet, tecFee, ticket fee, order-down and CoinCt texts, plus premium, attribute and
 * insurance lists. Each accessor reads or writes one field, lists are kept by reference, and
 * nothing is formatted or derived here. It implements Serializable without a declared
 * serialVersionUID, so its stream id is computed from the fields, and every list element must be
 * serializable for a write to succeed.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.orders.bean.AttributeList;

import java.io.Serializable;
import java.util.List;

/**
 * 报价条相关显示组件
 */
public class OrderPriceBarOrderDetailBean implements Serializable {
    /**
     * Amounts are stored as text, so this bean cannot total or compare them; any arithmetic needs
     * parsing back to numbers.
     */
    private String                                               totalPriceStr;
    private String                                               ticketSumStr;
    private String                                               withChildrenStr;
    private String                                               coupStr;
    private String                                               redPackageStr;
    private String                                               tecFeeDes;
    /**
     * tecFee and ticketFee each come as a Des field and a Str field set on their own, so nothing
     * ties a description to its value.
     */
    private String                                               tecFeeStr;
    private String                                               ticketFeeDes;
    private String                                               ticketFeeStr;
    private String                                               orderDownStr;
    private String                                               coinCtStr;
    /**
     * The three list fields carry an m prefix that their accessors drop, so getPremiumLists maps
     * to mPremiumLists, and tools binding by field name see the m form.
     */
    private List<PremiumFormatBean>                              mPremiumLists;
    private List<AttributeList>                                  mAttributeLists;
    private List<List<PremiumListBean.DetailBean.InsureListBean>> mInsureListList;
    /**
     * Set separately from orderDownStr, with no check that the two match.
     */
    private String                                               orderDownKey;
    public String getTecFeeDes() {
        return tecFeeDes;
    }

    public void setTecFeeDes(String tecFeeDes) {
        this.tecFeeDes = tecFeeDes;
    }

    public String getTecFeeStr() {
        return tecFeeStr;
    }

    public void setTecFeeStr(String tecFeeStr) {
        this.tecFeeStr = tecFeeStr;
    }

    public String getTicketFeeDes() {
        return ticketFeeDes;
    }

    public void setTicketFeeDes(String ticketFeeDes) {
        this.ticketFeeDes = ticketFeeDes;
    }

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

    public List<PremiumFormatBean> getPremiumLists() {
        return mPremiumLists;
    }

    public void setPremiumLists(List<PremiumFormatBean> premiumLists) {
        this.mPremiumLists = premiumLists;
    }

    public List<AttributeList> getAttributeLists() {
        return mAttributeLists;
    }

    public void setAttributeLists(List<AttributeList> attributeLists) {
        this.mAttributeLists = attributeLists;
    }


    /**
     * Returns the stored outer list; the inner lists stay shared with whoever set them.
     */
    public List<List<PremiumListBean.DetailBean.InsureListBean>> getInsureListList() {
        return mInsureListList;
    }

    public void setInsureListList(List<List<PremiumListBean.DetailBean.InsureListBean>> insureListList) {
        this.mInsureListList = insureListList;
    }

    public String getOrderDownKey() {
        return orderDownKey;
    }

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
