package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener tied to one activity and one CityBean. submitNetParams returns the
 * CommonParamsBean for the request, and onComplete receives the result object with its
 * NetRequestStatus.
 */
final class SelectReturnDateActivity$1 extends CttripUIListener {
    CityBean cityBean;
    SelectReturnDateActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21046, 21047, 21048});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SelectReturnDateActivity$1(SelectReturnDateActivity paramActivity, CityBean paramCityBean2) {
        this.activity = paramActivity;
        this.cityBean = paramCityBean2;
    }

    @Override
    public final native void onComplete(Object p0, NetUtils.NetRequestStatus p1);

    @Override
    public final native CommonParamsBean submitNetParams();
}
