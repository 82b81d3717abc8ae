package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Request listener owned by the refund list fragment. It keeps a reference to that fragment for as
 * long as it lives.
 */
final class MyAccountRefundRecordListFragment$1 extends CttripUIListener {
    MyAccountRefundRecordListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{12461, 12462, 12463});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAccountRefundRecordListFragment$1(MyAccountRefundRecordListFragment fragment) {
        super();
        // Set after super(), so the field stays null while the superclass constructor runs.
        this.fragment = fragment;
    }

    @Override
    public final native void onComplete(Object data, NetUtils.NetRequestStatus netRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();
}
