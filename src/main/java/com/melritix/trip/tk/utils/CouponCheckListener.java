/*
 * Sends the coupons chosen for an order's going and return legs, together with a verify code and
 * the member code, and reports the answer to OrderSubmitLoader's handler. submitNetParams splits
 * orderId into the two legs and fills a leg's coupon id and usable money only when that leg's
 * coupon is set. onComplete accepts only an already parsed BaseResponseBean on SUCCESS, stores it
 * in loader.response and sends MSG_DONE_FIFTH, or else MSG_NET_ERROR with the status note.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.tk.bean.pay.MemberActionsInfoBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.os.Handler;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;

public final class CouponCheckListener extends CttripUIListener {
    CouponListBean.Detail.Data coupon;
    /**
     * Joined with extraType into one useType value, and sent even when a coupon is null.
     */
    int couponType;
    String memberCode;
    String orderId;
    String code;
    CouponListBean.Detail.Data extraCoupon;
    int extraType;
    MemberActionsInfoBean memberActions;
    MemberActionsInfoBean extraMemberActions;

    /**
     * 向上引用,回调时使用到其成员
     */
    OrderSubmitLoader loader;

    static {
        fixHelper.fixfunc(new int[]{19460, 19461, 19462});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CouponCheckListener(OrderSubmitLoader loader, String orderId, String code,
                               CouponListBean.Detail.Data coupon, int couponType,
                               String memberCode, CouponListBean.Detail.Data extraCoupon,
                               int extraType) {
        this.loader = loader;
        this.orderId = orderId;
        this.code = code;
        this.coupon = coupon;
        this.couponType = couponType;
        this.memberCode = memberCode;
        this.extraCoupon = extraCoupon;
        this.extraType = extraType;
    }

    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        // There is no toBean conversion here: any response that is not a BaseResponseBean is
        // handled as a network error, and a refusal result is not tested.
        BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS && response instanceof BaseResponseBean
                ? (BaseResponseBean) response : null;
        Handler handler = OrderSubmitLoader.access$3700(loader);
        if (bean == null) {
            // The status note goes into the message's obj.
            handler.obtainMessage(HandlerCASE.MSG_NET_ERROR, status.getNote()).sendToTarget();
            return;
        }
        OrderSubmitLoader.access$3600(loader, bean);
        handler.sendEmptyMessage(HandlerCASE.MSG_DONE_FIFTH);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // the coupons of the order's legs (orderId, comma separated for a round trip)
        CommonParamsBean params = new CommonParamsBean();
        // orderId must be non-null; "12,34" gives go leg 12 and back leg 34, "12" gives only a go
        // leg, and any third part is ignored.
        String[] ids = orderId.split(",");
        params.setOrderIdGo(ids[0]);
        if (ids.length > 1) {
            params.setOrderIdBack(ids[1]);
        }
        params.setVerifyCode(code);
        params.setOrderUserId(memberCode);
        if (coupon != null) {
            params.setYhqIdGo(coupon.getPkCouponId());
            params.setYhqMoneyGo(coupon.getCanUseMoney());
        }
        if (extraCoupon != null) {
            params.setYhqIdBack(extraCoupon.getPkCouponId());
            params.setYhqMoneyBack(extraCoupon.getCanUseMoney());
        }
        // Example: couponType 1 and extraType 0 give "1,0".
        params.setUseType(couponType + "," + extraType);
        return params;
    }

    @Override
    public final Type getType() {
        // Declares BaseResponseBean as the answer type, the only class onComplete accepts.
        return BaseResponseBean.class;
    }
}
