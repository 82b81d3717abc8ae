/*
 * Forwards a click on the submit button to CommonVisitorsAddActivity.onClick through
 * OnClickRecordListener, with the id provider and tag given to the constructor. initView creates
 * it with the activity itself and "ACTIVITY".
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class CommonVisitorsAddActivity$1 extends OnClickRecordListener
{

    CommonVisitorsAddActivity activity;
    static {
        fixHelper.fixfunc(new int[]{14605, 14606});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        activity.onClick(view);
    }

    CommonVisitorsAddActivity$1(CommonVisitorsAddActivity activity, UniqueIdProvider idProvider, String tag)
    {
        super(idProvider, tag);
        this.activity = activity;
    }


}
