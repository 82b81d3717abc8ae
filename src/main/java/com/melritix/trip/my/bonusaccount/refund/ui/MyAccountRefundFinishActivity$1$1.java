/*
 * Click listener for the dialog button that goes back or confirms. It closes the dialog and then
 * the finish screen, reaching the activity through the enclosing response listener. Both the
 * failure dialog and the success dialog use it.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyAccountRefundFinishActivity$1$1 extends OnClickRecordListener
{
    MyAccountRefundFinishActivity$1 parent;

    static
    {
        fixHelper.fixfunc(new int[] {15370, 15371});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    MyAccountRefundFinishActivity$1$1(final MyAccountRefundFinishActivity$1 parent, final UniqueIdProvider uniqueIdProvider, final String pageName)
    {
        super(uniqueIdProvider, pageName);
        this.parent = parent;
    }

    @Override
    public final void click(final View view)
    {
        // The dialog is dismissed before finish so it is not left attached to an activity that is
        // closing.
        parent.activity.dismissChooseDialog();
        parent.activity.finish();
    }
}
