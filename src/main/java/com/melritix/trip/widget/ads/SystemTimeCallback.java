package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.SystemTimeBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

class SystemTimeCallback extends CttripUIListener {

    static {
        fixHelper.fixfunc(new int[]{25632, 25633, 25634, 25635});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity activity;
    SystemTimeCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public native CommonParamsBean submitNetParams();

    public native void onComplete(SystemTimeBean result, NetUtils.NetRequestStatus rsStatus);

    @Override
    public native void onComplete(Object result, NetUtils.NetRequestStatus rsStatus);
}
