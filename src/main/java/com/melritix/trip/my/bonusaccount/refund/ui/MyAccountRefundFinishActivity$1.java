package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Holds a strong reference to its activity; both click listeners reach the activity through this
 * object.
 */
final class MyAccountRefundFinishActivity$1 extends CttripUIListener
{
    MyAccountRefundFinishActivity activity;

    static
    {
        fixHelper.fixfunc(new int[] {10162, 10163, 10164});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    MyAccountRefundFinishActivity$1(final MyAccountRefundFinishActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(final Object object, final NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
