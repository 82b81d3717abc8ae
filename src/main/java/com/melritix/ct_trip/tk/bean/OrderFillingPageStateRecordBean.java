/*
 * Keeps the choices and amounts of an order-filling page in one mutable holder, with a parallel
 * pair of fields for the inbound and the outbound leg of a trip. Each accessor reads or writes one
 * field directly, with no checks, copies or cross-field updates, so callers must keep related
 * values such as a checked flag and its used amount in step themselves. Two read-only accessors
 * derive a leg's line item from the stored schedule filter beans, so those beans must be set
 * first. Unset references stay null and numbers start at zero.
 */
package com.melritix.ct_trip.tk.bean;

import com.melritix.ct_trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.ct_trip.tk.bean.fillin.CouponListBean;
import com.melritix.ct_trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.bean.pay.MemberActionsInfoBean;

import java.util.List;

/**
 * Holds references rather than copies: lists and beans passed to setters are shared with the
 * caller, so later changes made through either side show up in both.
 */
public class OrderFillingPageStateRecordBean {
    //金币是否使用，红包是否使用,已使用金币和红包的额度
    private boolean isInboundCoinCtChecked = false, isOutboundCoinCtChecked = false;
    private boolean isInboundRedPacketChecked = false, isOutboundRedPacketChecked = false;
    /**
     * These amounts start at 0.0 and are not linked to the checked flags above; turning a flag off
     * does not reset its amount, so readers should test the flag before using the value.
     */
    private double inboundCoinCtUsedValue, outboundCoinCtUsedValue;
    private double inboundRedPacketValue, outboundRedPacketValue;

    //去程/返程的携童票数
    private int inboundWithChildrenTicketNum, outboundWithChildrenTicketNum;

    //票费值,单票额度
    private double inboundTicketFee, outboundTicketFee;

    //应抵用额
    private double inboundArMoney, outboundArMoney;

    //去程/返程的乘机人，优惠券，保险，schFilter和会员权益
    private List<ResponseCommonVisitorsBean.VisitorsListItem> inboundPassengers, outboundPassengers;
    /**
     * Null until a setter stores a coupon for that leg; the class does not check that it fits the
     * leg's ticket fee or passengers.
     */
    private CouponListBean.Detail.Data outboundCouponBean, inboundCouponBean;
    private MemberActionsInfoBean outboundMemberActionsInfoBean,inboundMemberActionsInfoBean;
    /**
     * Nested lists of insurance entries per leg, held exactly as given; how the outer list is
     * grouped is decided by the code that builds it.
     */
    private List<List<PremiumListBean.DetailBean.InsureListBean>> inboundInsureListList, outboundInsureListList;
    /**
     * These filter beans are the source for getInboundItemBean and getOutboundItemBean, which read
     * through them on every call.
     */
    private FilterOneSchBean inboundFilterOneSchBean, outboundFilterOneSchBean;

    //去程的价格栏订单详情
    private OrderPriceBarOrderDetailBean inboundOrderDetailBean;

    //当前选中的乘机人
    private ResponseCommonVisitorsBean.VisitorsListItem passengerPickUp;

    public boolean isOutboundCoinCtChecked() {
        return isOutboundCoinCtChecked;
    }

    /**
     * The parameter name differs from the field, so plain assignment reaches the field without
     * this.
     */
    public void setOutboundCoinCtChecked(boolean outboundCoinCtChecked) {
        isOutboundCoinCtChecked = outboundCoinCtChecked;
    }

    public boolean isInboundCoinCtChecked() {
        return isInboundCoinCtChecked;
    }

    public void setInboundCoinCtChecked(boolean inboundCoinCtChecked) {
        isInboundCoinCtChecked = inboundCoinCtChecked;
    }

    public boolean isInboundRedPacketChecked() {
        return isInboundRedPacketChecked;
    }

    public void setInboundRedPacketChecked(boolean inboundRedPacketChecked) {
        isInboundRedPacketChecked = inboundRedPacketChecked;
    }

    public boolean isOutboundRedPacketChecked() {
        return isOutboundRedPacketChecked;
    }

    public void setOutboundRedPacketChecked(boolean outboundRedPacketChecked) {
        isOutboundRedPacketChecked = outboundRedPacketChecked;
    }

    public List<List<PremiumListBean.DetailBean.InsureListBean>> getOutboundInsureListList() {
        return outboundInsureListList;
    }

    public void setOutboundInsureListList(List<List<PremiumListBean.DetailBean.InsureListBean>> outboundInsureListList) {
        this.outboundInsureListList = outboundInsureListList;
    }

    public List<List<PremiumListBean.DetailBean.InsureListBean>> getInboundInsureListList() {
        return inboundInsureListList;
    }

    public void setInboundInsureListList(List<List<PremiumListBean.DetailBean.InsureListBean>> inboundInsureListList) {
        this.inboundInsureListList = inboundInsureListList;
    }

    /**
     * Running totals per leg, declared among the accessors; they default to 0.0 and are only
     * changed through their setters.
     */
    private double inboundCurrentTotalPrice;
    private double outboundCurrentTotalPrice;

    public double getInboundTicketFee() {
        return inboundTicketFee;
    }

    public void setInboundTicketFee(double inboundTicketFee) {
        this.inboundTicketFee = inboundTicketFee;
    }

    public double getOutboundTicketFee() {
        return outboundTicketFee;
    }

    public void setOutboundTicketFee(double outboundTicketFee) {
        this.outboundTicketFee = outboundTicketFee;
    }

    public double getInboundCoinCtUsedValue() {
        return inboundCoinCtUsedValue;
    }

    public void setInboundCoinCtUsedValue(double inboundCoinCtUsedValue) {
        this.inboundCoinCtUsedValue = inboundCoinCtUsedValue;
    }

    public double getOutboundCoinCtUsedValue() {
        return outboundCoinCtUsedValue;
    }

    public void setOutboundCoinCtUsedValue(double outboundCoinCtUsedValue) {
        this.outboundCoinCtUsedValue = outboundCoinCtUsedValue;
    }

    /**
     * Stored as given; nothing here recomputes it from the fee, coin or red packet values when
     * those change.
     */
    public double getInboundArMoney() {
        return inboundArMoney;
    }

    public void setInboundArMoney(double inboundArMoney) {
        this.inboundArMoney = inboundArMoney;
    }

    public double getOutboundArMoney() {
        return outboundArMoney;
    }

    public void setOutboundArMoney(double outboundArMoney) {
        this.outboundArMoney = outboundArMoney;
    }

    public List<ResponseCommonVisitorsBean.VisitorsListItem> getInboundPassengers() {
        return inboundPassengers;
    }

    /**
     * Keeps the caller's list object; passing null is allowed and later makes getInboundPassengers
     * return null.
     */
    public void setInboundPassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> inboundPassengers) {
        this.inboundPassengers = inboundPassengers;
    }

    public List<ResponseCommonVisitorsBean.VisitorsListItem> getOutboundPassengers() {
        return outboundPassengers;
    }

    public void setOutboundPassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> outboundPassengers) {
        this.outboundPassengers = outboundPassengers;
    }

    public MemberActionsInfoBean getOutboundMemberActionsInfoBean() {
        return outboundMemberActionsInfoBean;
    }

    public void setOutboundMemberActionsInfoBean(MemberActionsInfoBean outboundMemberActionsInfoBean) {
        this.outboundMemberActionsInfoBean = outboundMemberActionsInfoBean;
    }

    public MemberActionsInfoBean getInboundMemberActionsInfoBean() {
        return inboundMemberActionsInfoBean;
    }

    public void setInboundMemberActionsInfoBean(MemberActionsInfoBean inboundMemberActionsInfoBean) {
        this.inboundMemberActionsInfoBean = inboundMemberActionsInfoBean;
    }

    public int getInboundWithChildrenTicketNum() {
        return inboundWithChildrenTicketNum;
    }

    /**
     * No range check: zero means no child tickets on that leg, and a negative count is stored
     * unchanged.
     */
    public void setInboundWithChildrenTicketNum(int inboundWithChildrenTicketNum) {
        this.inboundWithChildrenTicketNum = inboundWithChildrenTicketNum;
    }

    public double getInboundRedPacketValue() {
        return inboundRedPacketValue;
    }

    public void setInboundRedPacketValue(double inboundRedPacketValue) {
        this.inboundRedPacketValue = inboundRedPacketValue;
    }

    public CouponListBean.Detail.Data getInboundCouponBean() {
        return inboundCouponBean;
    }

    public void setInboundCouponBean(CouponListBean.Detail.Data inboundCouponBean) {
        this.inboundCouponBean = inboundCouponBean;
    }

    public FilterOneSchBean getInboundFilterOneSchBean() {
        return inboundFilterOneSchBean;
    }

    public void setInboundFilterOneSchBean(FilterOneSchBean inboundFilterOneSchBean) {
        this.inboundFilterOneSchBean = inboundFilterOneSchBean;
    }

    public int getOutboundWithChildrenTicketNum() {
        return outboundWithChildrenTicketNum;
    }

    public void setOutboundWithChildrenTicketNum(int outboundWithChildrenTicketNum) {
        this.outboundWithChildrenTicketNum = outboundWithChildrenTicketNum;
    }

    public double getOutboundRedPacketValue() {
        return outboundRedPacketValue;
    }

    public void setOutboundRedPacketValue(double outboundRedPacketValue) {
        this.outboundRedPacketValue = outboundRedPacketValue;
    }

    public CouponListBean.Detail.Data getOutboundCouponBean() {
        return outboundCouponBean;
    }

    public void setOutboundCouponBean(CouponListBean.Detail.Data outboundCouponBean) {
        this.outboundCouponBean = outboundCouponBean;
    }

    public FilterOneSchBean getOutboundFilterOneSchBean() {
        return outboundFilterOneSchBean;
    }

    public void setOutboundFilterOneSchBean(FilterOneSchBean outboundFilterOneSchBean) {
        this.outboundFilterOneSchBean = outboundFilterOneSchBean;
    }

    public double getOutboundCurrentTotalPrice() {
        return outboundCurrentTotalPrice;
    }

    public void setOutboundCurrentTotalPrice(double outboundCurrentTotalPrice) {
        this.outboundCurrentTotalPrice = outboundCurrentTotalPrice;
    }

    public double getInboundCurrentTotalPrice() {
        return inboundCurrentTotalPrice;
    }

    public void setInboundCurrentTotalPrice(double inboundCurrentTotalPrice) {
        this.inboundCurrentTotalPrice = inboundCurrentTotalPrice;
    }

    /**
     * Reads through the stored inbound filter bean on each call, so it reflects whatever bean was
     * set last; if setInboundFilterOneSchBean was never called with a non-null bean, this throws
     * NullPointerException.
     */
    public LineItemBean getInboundItemBean() {
        return inboundFilterOneSchBean.getDetail().getSchMap();
    }

    /**
     * Same path as getInboundItemBean for the outbound leg, with the same need for
     * setOutboundFilterOneSchBean to run first.
     */
    public LineItemBean getOutboundItemBean() {
        return outboundFilterOneSchBean.getDetail().getSchMap();
    }

    public ResponseCommonVisitorsBean.VisitorsListItem getPassengerPickUp() {
        return passengerPickUp;
    }

    public void setPassengerPickUp(ResponseCommonVisitorsBean.VisitorsListItem passengerPickUp) {
        this.passengerPickUp = passengerPickUp;
    }

    public OrderPriceBarOrderDetailBean getInboundOrderDetailBean() {
        return inboundOrderDetailBean;
    }

    /**
     * The detail bean is shared, not copied, so edits to it after this call are visible through
     * getInboundOrderDetailBean.
     */
    public void setInboundOrderDetailBean(OrderPriceBarOrderDetailBean inboundOrderDetailBean) {
        this.inboundOrderDetailBean = inboundOrderDetailBean;
    }
}
