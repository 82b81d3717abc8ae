package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Request listener tied to the detail activity. It reaches the activity's private state through
 * the access$ methods.
 */
final class MyAccountRefundRecordDetailActivity$1 extends CttripUIListener {
    MyAccountRefundRecordDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{11051, 11052, 11053});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAccountRefundRecordDetailActivity$1(MyAccountRefundRecordDetailActivity activity) {
        super();
        // Assigned after super(), so the field is still null while the superclass constructor
        // runs.
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object data, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
