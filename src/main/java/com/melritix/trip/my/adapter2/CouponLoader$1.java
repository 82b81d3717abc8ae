/*
 * Network callback for one page of a member's coupons that works out which page to ask for and
 * merges the reply into the loader. submitNetParams asks for page 1 on a refresh and otherwise for
 * the page after the last one answered. onComplete then either replaces the accumulated bean or
 * appends the new coupons to it. Afterwards it posts MSG_DONE carrying the coupon type; failures
 * post MSG_NET_ERROR or MSG_FAIL with a note.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.StringUtil;
import java.lang.reflect.Type;
import android.os.Handler;
import java.util.ArrayList;

final class CouponLoader$1 extends CttripUIListener {
    String val$url;
    
    String val$couponType;
    
    boolean val$refresh;
    
    CouponLoader val$this$0;
    
    static {
        fixHelper.fixfunc(new int[]{13240, 13241, 13242});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    CouponLoader$1(CouponLoader loader, String url, String couponType, boolean refresh) {
        val$this$0 = loader;
        val$url = url;
        val$couponType = couponType;
        val$refresh = refresh;
    }
    
    @Override
    public final void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus) {
        Handler handler = CouponLoader.access$3000(val$this$0);
        CouponListBean bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (CouponListBean) t : null;
        if (bean == null) {
            handler.obtainMessage(HandlerCASE.MSG_NET_ERROR, netRequestStatus.getNote()).sendToTarget();
            return;
        }
        // A missing detail counts as failure, because the merge below needs a data list to add to.
        if (!"0".equals(bean.getResult()) || bean.getDetail() == null) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, bean.getResultNote()).sendToTarget();
            return;
        }
        if (bean.getDetail().getData() == null) {
            // An empty list replaces a null one so that later pages can be appended to it.
            bean.getDetail().setData(new ArrayList<CouponListBean.Detail.Data>());
        }
        // cachedCoupons: the last page as answered; coupons: every page so far
        val$this$0.cachedCoupons = bean;
        // The first reply also lands here when nothing was loaded yet, even without refresh.
        if (val$refresh || val$this$0.coupons == null) {
            val$this$0.coupons = bean;
        } else {
            // Appends into the data list of the first page's bean, which grows across pages; e.g.
            // pages of 10 and 4 coupons leave 14 in coupons.
            val$this$0.coupons.getDetail().getData().addAll(bean.getDetail().getData());
            // The merged bean takes the newest page number and page total so that it describes the
            // latest reply.
            val$this$0.coupons.setPageNo(bean.getPageNo());
            val$this$0.coupons.setPages(bean.getPages());
        }
        handler.obtainMessage(HandlerCASE.MSG_DONE, val$couponType).sendToTarget();
    }
    
    @Override
    public final CommonParamsBean submitNetParams() {
        // couponType: 2 unused, 3 used, 4 expired (as the server counts them)
        CouponListBean last = val$this$0.cachedCoupons;
        // Example: a last pageNo of "3" gives page 4, while a refresh, no earlier reply or a
        // non-numeric pageNo gives 1. cachedCoupons only changes on success, so after a failure
        // the same page is asked for again.
        int page = val$refresh || last == null || !StringUtil.isNumeric(last.getPageNo()) ? 1
                : Integer.parseInt(last.getPageNo()) + 1;
        CommonParamsBean params = new CommonParamsBean();
        params.setCouponState(val$couponType);
        params.setPage(String.valueOf(page));
        return params;
    }

    @Override
    public final Type getType() {
        return CouponListBean.class;
    }
}
