/*
 * Page-change listener for the payment detail pager. On each selected page it recolours the tabs
 * and moves the indicator to match, reaching the activity's private members through its static
 * access methods. The super constructor receives the id provider, the watched view and a page
 * name.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;

final class MyAccountPaymentDetailsListActivity$1 extends OnPageChangeRecordListener
{
    MyAccountPaymentDetailsListActivity activity;

    static
    {
        fixHelper.fixfunc(new int[] {10954, 10955});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    MyAccountPaymentDetailsListActivity$1(final MyAccountPaymentDetailsListActivity activity, final UniqueIdProvider uniqueIdProvider, final View selectMemberView, final String pageName)
    {
        super(uniqueIdProvider, selectMemberView, pageName);
        this.activity = activity;
    }

    @Override
    public final void pageSelected(final View view, final int position)
    {
        // showPage also sets the pager's current item, which is already this page here, so in
        // effect only the tab colours change.
        MyAccountPaymentDetailsListActivity.access$3200(activity, position);
        MyAccountPaymentDetailsListActivity.access$3000(activity).moveIndicator(position);
    }
}
