package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for one coupon request. The url, couponType and refresh flag are fixed when it is
 * built, so changing any of them needs a new instance.
 */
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
    public final native void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus);
    
    @Override
    public final native CommonParamsBean submitNetParams();
}
