package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

// 监听酒店信息
final class HotelInfoListener extends CttripUIHotelListener {

    HotelDetailActivity activity;
    boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{12917, 12918, 12919});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelInfoListener(HotelDetailActivity activity) {
        this.activity = activity;
    }

    // 回调返回
    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    // 接口提交时的参数
    @Override
    public final native CommonParamsBean submitNetParams();

}
