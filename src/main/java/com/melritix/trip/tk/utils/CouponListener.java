/*
 * Sends one coupon activation code for a member, with a chosen coupon's id when one is given, and
 * reports to OrderSubmitLoader's handler: a BaseResponseBean on SUCCESS is stored in
 * loader.response before MSG_DONE_FOUTH, anything else posts MSG_NET_ERROR with the status note.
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

public final class CouponListener extends CttripUIListener {

    CouponListBean.Detail.Data coupon;
    String couponCode;
    int couponType;
    String memberCode;
    MemberActionsInfoBean memberActions;

    /**
     * 向上引用,回调时使用到其成员
     */
    OrderSubmitLoader loader;

    static {
        fixHelper.fixfunc(new int[]{19540, 19541, 19542});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CouponListener(OrderSubmitLoader loader, String couponCode, int couponType, String memberCode, CouponListBean.Detail.Data coupon) {
        this.loader = loader;
        this.couponCode = couponCode;
        this.couponType = couponType;
        this.memberCode = memberCode;
        this.coupon = coupon;
    }

    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        // Only a response that already is a BaseResponseBean counts; its result is not tested, so
        // a non-"0" answer also reaches MSG_DONE_FOUTH, and judging it is left to whoever reads
        // loader.response.
        BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS && response instanceof BaseResponseBean
                ? (BaseResponseBean) response : null;
        Handler handler = OrderSubmitLoader.access$3700(loader);
        if (bean == null) {
            handler.obtainMessage(HandlerCASE.MSG_NET_ERROR, status.getNote()).sendToTarget();
            return;
        }
        OrderSubmitLoader.access$3600(loader, bean);
        handler.sendEmptyMessage(HandlerCASE.MSG_DONE_FOUTH);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // a coupon activation code of the member
        CommonParamsBean params = new CommonParamsBean();
        params.setActiveCode(couponCode);
        // The int type is sent as its decimal text, so 2 becomes "2".
        params.setType(String.valueOf(couponType));
        params.setOrderUserId(memberCode);
        // Without a selected coupon no coupon id is sent.
        if (coupon != null) {
            params.setPkCouponId(coupon.getPkCouponId());
        }
        return params;
    }

    @Override
    public final Type getType() {
        // Declares BaseResponseBean as the answer type, the only class onComplete accepts.
        return BaseResponseBean.class;
    }
}
