package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Request callback for this fragment. It holds the fragment strongly, so the fragment stays
 * reachable for as long as the callback is.
 */
final class MyBonusListFragment$1 extends CttripUIListener {
    MyBonusListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{23020, 23021, 23022});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyBonusListFragment$1(MyBonusListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus);
}
