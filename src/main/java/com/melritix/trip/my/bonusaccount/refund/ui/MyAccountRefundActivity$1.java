package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Holds a strong reference to its activity for as long as this listener is reachable.
 */
final class MyAccountRefundActivity$1 extends CttripUIListener
{
    MyAccountRefundActivity activity;

    static
    {
        fixHelper.fixfunc(new int[] {12762, 12763, 12764});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    MyAccountRefundActivity$1(final MyAccountRefundActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(final Object object, final NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
