/*
 * Records an order-filling page's state for an outbound and an inbound leg side by side: current
 * totals, whether CoinCt and red packet are checked and the amounts used, the chosen coupon,
 * passengers, tickets with children, member action info, the schedule bean, ticket fee and
 * insurance lists. Most values come in outbound and inbound pairs with matching accessors; the
 * pick-up passenger and the order detail bean are single fields. Two getters derive a leg's line
 * bean from its FilterOneSchBean rather than storing it, so that bean must be set first. Setters
 * assign what they are given, with no copy or check.
 */
package com.melritix.trip.tk.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.pay.MemberActionsInfoBean;

import java.util.List;

public class OrderFillingPageStateRecordBean {
    /**
     * These totals start at 0.0, as do all the doubles here, so a leg never priced reads as zero
     * rather than as missing.
     */
    private double                    outboundCurrentTotalPrice;
    private double                    inboundCurrentTotalPrice;
    /**
     * 是否勾选了通天币
     */
    private boolean                   isOutboundCoinCtChecked;
    /**
     * The amount used is kept apart from the checked flag; nothing here clears it when the flag
     * turns false.
     */
    private double                    outboundCoinCtUsedValue;
    /**
     * 是否勾选了红包
     */
    private boolean                   isOutboundRedPacketChecked;
    private double                    outboundRedPacketValue;
    /**
     * The inbound flags and amounts mirror the outbound ones and are set one by one, so a flag can
     * read false while its amount is non-zero unless callers keep them in step.
     */
    private boolean                   isInboundCoinCtChecked;
    private double                    inboundCoinCtUsedValue;
    private boolean                   isInboundRedPacketChecked;
    private double                    inboundRedPacketValue;
    /**
     * The coupon chosen for each leg; null means none has been set, since object fields start
     * null.
     */
    private CouponListBean.Detail.Data     outboundCouponBean;
    private CouponListBean.Detail.Data     inboundCouponBean;
    /**
     * ArMoney for each leg, stored as given with no link to the totals or fees.
     */
    private double                    outboundArMoney;
    private double                    inboundArMoney;
    /**
     * Passenger lists per leg, held by reference, so changes to the caller's list show here.
     */
    private List<ResponseCommonVisitorsBean.VisitorsListItem> outboundPassengers;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> inboundPassengers;
    /**
     * One pick-up passenger for the whole record rather than one per leg.
     */
    private ResponseCommonVisitorsBean.VisitorsListItem       passengerPickUp;
    /**
     * Ints that start at 0 and are not checked against the size of the passenger lists.
     */
    private int                       outboundWithChildrenTicketNum;
    private int                       inboundWithChildrenTicketNum;
    private MemberActionsInfoBean     outboundMemberActionsInfoBean;
    private MemberActionsInfoBean     inboundMemberActionsInfoBean;
    /**
     * These beans feed getOutboundItemBean and getInboundItemBean, which read the line through
     * getDetail().getSchMap().
     */
    private FilterOneSchBean          outboundFilterOneSchBean;
    private FilterOneSchBean          inboundFilterOneSchBean;
    /**
     * Ticket fees sit beside the current totals; nothing here adds one into the other.
     */
    private double                    outboundTicketFee;
    private double                    inboundTicketFee;
    /**
     * Each leg's insurance data is a list of lists kept by reference, inner lists included.
     */
    private List<List<PremiumListBean.DetailBean.InsureListBean>> outboundInsureListList;
    private List<List<PremiumListBean.DetailBean.InsureListBean>> inboundInsureListList;
    /**
     * Only the inbound leg has an order detail bean in this record.
     */
    private OrderPriceBarOrderDetailBean                          inboundOrderDetailBean;

    // Registers the native implementations of the methods below
    static {
        fixHelper.fixfunc(new int[]{21352, 21353, 21354, 21355, 21356, 21357, 21358, 21359, 21360, 21361, 21362, 21363,
                21364, 21365, 21366, 21367, 21368, 21369, 21370, 21371, 21372, 21373, 21374, 21375, 21376, 21377, 21378,
                21379, 21380, 21381, 21382, 21383, 21384, 21385, 21386, 21387, 21388, 21389, 21390, 21391, 21392, 21393,
                21394, 21395, 21396, 21397, 21398, 21399, 21400, 21401, 21402, 21403, 21404, 21405, 21406, 21407, 21408,
                21409, 21410});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ResponseCommonVisitorsBean.VisitorsListItem getPassengerPickUp() {
        return passengerPickUp;
    }

    public void setPassengerPickUp(ResponseCommonVisitorsBean.VisitorsListItem passengerPickUp) {
        this.passengerPickUp = passengerPickUp;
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

    public int getOutboundWithChildrenTicketNum() {
        return outboundWithChildrenTicketNum;
    }

    public void setOutboundWithChildrenTicketNum(int outboundWithChildrenTicketNum) {
        this.outboundWithChildrenTicketNum = outboundWithChildrenTicketNum;
    }

    public int getInboundWithChildrenTicketNum() {
        return inboundWithChildrenTicketNum;
    }

    public void setInboundWithChildrenTicketNum(int inboundWithChildrenTicketNum) {
        this.inboundWithChildrenTicketNum = inboundWithChildrenTicketNum;
    }

    public double getOutboundArMoney() {
        return outboundArMoney;
    }

    public void setOutboundArMoney(double outboundArMoney) {
        this.outboundArMoney = outboundArMoney;
    }

    public double getInboundArMoney() {
        return inboundArMoney;
    }

    public void setInboundArMoney(double inboundArMoney) {
        this.inboundArMoney = inboundArMoney;
    }



    /**
     * Returns whatever was last set; the total is not recomputed here from fees, coupons, CoinCt
     * or red packet.
     */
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
     * The field keeps the is prefix, while this getter and setOutboundCoinCtChecked form the
     * property outboundCoinCtChecked, so tools binding by field and by accessor see different
     * names.
     */
    public boolean isOutboundCoinCtChecked() {
        return isOutboundCoinCtChecked;
    }

    public void setOutboundCoinCtChecked(boolean outboundCoinCtChecked) {
        this.isOutboundCoinCtChecked = outboundCoinCtChecked;
    }

    public double getOutboundCoinCtUsedValue() {
        return outboundCoinCtUsedValue;
    }

    public void setOutboundCoinCtUsedValue(double outboundCoinCtUsedValue) {
        this.outboundCoinCtUsedValue = outboundCoinCtUsedValue;
    }

    /**
     * Same naming split for the red-packet flag; both inbound flags below follow it too.
     */
    public boolean isOutboundRedPacketChecked() {
        return isOutboundRedPacketChecked;
    }

    public void setOutboundRedPacketChecked(boolean outboundRedPacketChecked) {
        this.isOutboundRedPacketChecked = outboundRedPacketChecked;
    }

    public double getOutboundRedPacketValue() {
        return outboundRedPacketValue;
    }

    public void setOutboundRedPacketValue(double outboundRedPacketValue) {
        this.outboundRedPacketValue = outboundRedPacketValue;
    }

    public boolean isInboundCoinCtChecked() {
        return isInboundCoinCtChecked;
    }

    public void setInboundCoinCtChecked(boolean inboundCoinCtChecked) {
        this.isInboundCoinCtChecked = inboundCoinCtChecked;
    }

    public double getInboundCoinCtUsedValue() {
        return inboundCoinCtUsedValue;
    }

    public void setInboundCoinCtUsedValue(double inboundCoinCtUsedValue) {
        this.inboundCoinCtUsedValue = inboundCoinCtUsedValue;
    }

    public boolean isInboundRedPacketChecked() {
        return isInboundRedPacketChecked;
    }

    public void setInboundRedPacketChecked(boolean inboundRedPacketChecked) {
        this.isInboundRedPacketChecked = inboundRedPacketChecked;
    }

    public double getInboundRedPacketValue() {
        return inboundRedPacketValue;
    }

    public void setInboundRedPacketValue(double inboundRedPacketValue) {
        this.inboundRedPacketValue = inboundRedPacketValue;
    }

    public FilterOneSchBean getOutboundFilterOneSchBean() {
        return outboundFilterOneSchBean;
    }

    public void setOutboundFilterOneSchBean(FilterOneSchBean outboundFilterOneSchBean) {
        this.outboundFilterOneSchBean = outboundFilterOneSchBean;
    }

    public FilterOneSchBean getInboundFilterOneSchBean() {
        return inboundFilterOneSchBean;
    }

    public void setInboundFilterOneSchBean(FilterOneSchBean inboundFilterOneSchBean) {
        this.inboundFilterOneSchBean = inboundFilterOneSchBean;
    }

    public double getOutboundTicketFee() {
        return outboundTicketFee;
    }

    public void setOutboundTicketFee(double outboundTicketFee) {
        this.outboundTicketFee = outboundTicketFee;
    }

    public double getInboundTicketFee() {
        return inboundTicketFee;
    }

    public void setInboundTicketFee(double inboundTicketFee) {
        this.inboundTicketFee = inboundTicketFee;
    }

    /**
     * Hands back the stored outer list, so adding or removing entries through it changes this
     * record.
     */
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
     * The leg's line, read from its FilterOneSchBean (which must be set first).
     */
    public LineItemBean getOutboundItemBean() {
        return outboundFilterOneSchBean.getDetail().getSchMap();
    }

    /**
     * Same chain for the inbound leg: while inboundFilterOneSchBean is null this call throws
     * NullPointerException rather than returning null.
     */
    public LineItemBean getInboundItemBean() {
        return inboundFilterOneSchBean.getDetail().getSchMap();
    }

    /**
     * Null until a coupon is set for this leg.
     */
    public CouponListBean.Detail.Data getOutboundCouponBean() {
        return outboundCouponBean;
    }

    public void setOutboundCouponBean(CouponListBean.Detail.Data outboundCouponBean) {
        this.outboundCouponBean = outboundCouponBean;
    }

    public CouponListBean.Detail.Data getInboundCouponBean() {
        return inboundCouponBean;
    }

    public void setInboundCouponBean(CouponListBean.Detail.Data inboundCouponBean) {
        this.inboundCouponBean = inboundCouponBean;
    }

    public List<ResponseCommonVisitorsBean.VisitorsListItem> getOutboundPassengers() {
        return outboundPassengers;
    }

    public void setOutboundPassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> outboundPassengers) {
        this.outboundPassengers = outboundPassengers;
    }

    public List<ResponseCommonVisitorsBean.VisitorsListItem> getInboundPassengers() {
        return inboundPassengers;
    }

    public void setInboundPassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> inboundPassengers) {
        this.inboundPassengers = inboundPassengers;
    }

    public OrderPriceBarOrderDetailBean getInboundOrderDetailBean() {
        return inboundOrderDetailBean;
    }

    public void setInboundOrderDetailBean(OrderPriceBarOrderDetailBean inboundOrderDetailBean) {
        this.inboundOrderDetailBean = inboundOrderDetailBean;
    }
}
