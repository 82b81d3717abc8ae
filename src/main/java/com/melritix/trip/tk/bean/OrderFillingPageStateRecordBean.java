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

/**
 * Holds the order-filling page state as outbound and inbound pairs: one value per leg for price,
 * coin, red packet, coupon, passengers, fee and insurance. This class is not Serializable.
 */
public class OrderFillingPageStateRecordBean {
    /**
     * Amounts are doubles, so sums are inexact: 0.1 + 0.2 gives 0.30000000000000004. Round before
     * showing or comparing totals.
     */
    private double                    outboundCurrentTotalPrice;
    private double                    inboundCurrentTotalPrice;
    /**
     * 是否勾选了通天币
     */
    private boolean                   isOutboundCoinCtChecked;
    /**
     * Stored separately from the checked flag, so a used value can stay set while the box is
     * unchecked. Read it together with isOutboundCoinCtChecked.
     */
    private double                    outboundCoinCtUsedValue;
    /**
     * 是否勾选了红包
     */
    private boolean                   isOutboundRedPacketChecked;
    /**
     * Like the coin value, this is independent of isOutboundRedPacketChecked. Check the flag
     * before applying the amount.
     */
    private double                    outboundRedPacketValue;
    private boolean                   isInboundCoinCtChecked;
    private double                    inboundCoinCtUsedValue;
    private boolean                   isInboundRedPacketChecked;
    private double                    inboundRedPacketValue;
    private CouponListBean.Detail.Data     outboundCouponBean;
    private CouponListBean.Detail.Data     inboundCouponBean;
    private double                    outboundArMoney;
    private double                    inboundArMoney;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> outboundPassengers;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> inboundPassengers;
    private ResponseCommonVisitorsBean.VisitorsListItem       passengerPickUp;
    /**
     * A ticket count held as an int, unlike the double amounts around it.
     */
    private int                       outboundWithChildrenTicketNum;
    private int                       inboundWithChildrenTicketNum;
    private MemberActionsInfoBean     outboundMemberActionsInfoBean;
    private MemberActionsInfoBean     inboundMemberActionsInfoBean;
    private FilterOneSchBean          outboundFilterOneSchBean;
    private FilterOneSchBean          inboundFilterOneSchBean;
    private double                    outboundTicketFee;
    private double                    inboundTicketFee;
    /**
     * A list of lists. The outer list and each inner list may be null or empty.
     */
    private List<List<PremiumListBean.DetailBean.InsureListBean>> outboundInsureListList;
    private List<List<PremiumListBean.DetailBean.InsureListBean>> inboundInsureListList;
    /**
     * Only the inbound leg has an order detail bean here; there is no outbound counterpart.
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

    /**
     * Every accessor in this class is native. No Java code here reads or writes the private fields
     * above, so keep field names, accessor names and signatures in step when editing.
     */
    public native ResponseCommonVisitorsBean.VisitorsListItem getPassengerPickUp();

    public native void setPassengerPickUp(ResponseCommonVisitorsBean.VisitorsListItem passengerPickUp);

    public native MemberActionsInfoBean getOutboundMemberActionsInfoBean();

    public native void setOutboundMemberActionsInfoBean(MemberActionsInfoBean outboundMemberActionsInfoBean);

    public native MemberActionsInfoBean getInboundMemberActionsInfoBean();

    public native void setInboundMemberActionsInfoBean(MemberActionsInfoBean inboundMemberActionsInfoBean);

    public native int getOutboundWithChildrenTicketNum();

    public native void setOutboundWithChildrenTicketNum(int outboundWithChildrenTicketNum);

    public native int getInboundWithChildrenTicketNum();

    public native void setInboundWithChildrenTicketNum(int inboundWithChildrenTicketNum);

    public native double getOutboundArMoney();

    public native void setOutboundArMoney(double outboundArMoney);

    public native double getInboundArMoney();

    public native void setInboundArMoney(double inboundArMoney);



    public native double getOutboundCurrentTotalPrice();
    public native void setOutboundCurrentTotalPrice(double outboundCurrentTotalPrice);
    public native double getInboundCurrentTotalPrice();
    public native void setInboundCurrentTotalPrice(double inboundCurrentTotalPrice);
    public native boolean isOutboundCoinCtChecked();

    public native void setOutboundCoinCtChecked(boolean outboundCoinCtChecked);

    public native double getOutboundCoinCtUsedValue();

    public native void setOutboundCoinCtUsedValue(double outboundCoinCtUsedValue);

    public native boolean isOutboundRedPacketChecked();

    public native void setOutboundRedPacketChecked(boolean outboundRedPacketChecked);

    public native double getOutboundRedPacketValue();

    public native void setOutboundRedPacketValue(double outboundRedPacketValue);

    public native boolean isInboundCoinCtChecked();

    public native void setInboundCoinCtChecked(boolean inboundCoinCtChecked);

    public native double getInboundCoinCtUsedValue();

    public native void setInboundCoinCtUsedValue(double inboundCoinCtUsedValue);

    public native boolean isInboundRedPacketChecked();

    public native void setInboundRedPacketChecked(boolean inboundRedPacketChecked);

    public native double getInboundRedPacketValue();

    public native void setInboundRedPacketValue(double inboundRedPacketValue);

    public native FilterOneSchBean getOutboundFilterOneSchBean();

    public native void setOutboundFilterOneSchBean(FilterOneSchBean outboundFilterOneSchBean);

    public native FilterOneSchBean getInboundFilterOneSchBean();

    public native void setInboundFilterOneSchBean(FilterOneSchBean inboundFilterOneSchBean);

    public native double getOutboundTicketFee();

    public native void setOutboundTicketFee(double outboundTicketFee);

    public native double getInboundTicketFee();

    public native void setInboundTicketFee(double inboundTicketFee);

    public native List<List<PremiumListBean.DetailBean.InsureListBean>> getOutboundInsureListList();

    public native void setOutboundInsureListList(List<List<PremiumListBean.DetailBean.InsureListBean>> outboundInsureListList);

    public native List<List<PremiumListBean.DetailBean.InsureListBean>> getInboundInsureListList();

    public native void setInboundInsureListList(List<List<PremiumListBean.DetailBean.InsureListBean>> inboundInsureListList);

    /**
     * These two getters have no matching field or setter in this class.
     */
    public native LineItemBean getOutboundItemBean();

    public native LineItemBean getInboundItemBean();

    public native CouponListBean.Detail.Data getOutboundCouponBean();

    public native void setOutboundCouponBean(CouponListBean.Detail.Data outboundCouponBean);

    public native CouponListBean.Detail.Data getInboundCouponBean();

    public native void setInboundCouponBean(CouponListBean.Detail.Data inboundCouponBean);

    public native List<ResponseCommonVisitorsBean.VisitorsListItem> getOutboundPassengers();

    public native void setOutboundPassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> outboundPassengers);

    public native List<ResponseCommonVisitorsBean.VisitorsListItem> getInboundPassengers();

    public native void setInboundPassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> inboundPassengers);

    public native OrderPriceBarOrderDetailBean getInboundOrderDetailBean();

    public native void setInboundOrderDetailBean(OrderPriceBarOrderDetailBean inboundOrderDetailBean);
}
