package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network listener tied to one fragment. It reaches the fragment's private state only through the
 * access methods.
 */
final class MyAccountPaymentDetailsListFragment$1 extends CttripUIListener
{
    MyAccountPaymentDetailsListFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[] {13397, 13398, 13399});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    MyAccountPaymentDetailsListFragment$1(final MyAccountPaymentDetailsListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final native void onComplete(final Object object, final NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
