package com.melritix.trip.home.service;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class GetQuickEntryAndTabNameService$1 extends CttripUIAdvancedListener {
    GetQuickEntryAndTabNameService service;

    static {
        fixHelper.fixfunc(new int[]{17310, 17311, 17312, 17313});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GetQuickEntryAndTabNameService$1(GetQuickEntryAndTabNameService service) {
        this.service = service;
    }

    @Override
    public final native String createUrl();

    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
