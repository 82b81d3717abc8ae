/*
 * Click listener for the retry button of the failed-cancel dialog. It closes the dialog and passes
 * a click to the activity as if the cancel button had been tapped.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.hybird.R;

final class MyAccountRefundFinishActivity$1$2 extends OnClickRecordListener
{
    MyAccountRefundFinishActivity$1 parent;

    static
    {
        fixHelper.fixfunc(new int[] {15341, 15342});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    MyAccountRefundFinishActivity$1$2(final MyAccountRefundFinishActivity$1 parent, final UniqueIdProvider uniqueIdProvider, final String pageName)
    {
        super(uniqueIdProvider, pageName);
        this.parent = parent;
    }

    @Override
    public final void click(final View v)
    {
        // "retry": the cancel button again
        parent.activity.dismissChooseDialog();
        // The flag was cleared when the failed response arrived, so the cancel branch in onClick
        // can start a new request.
        parent.activity.onClick(parent.activity.findViewById(R.id.refund_finish_cancel));
    }
}
