/*
 * Forwards a click on the submit button to ChildrenInfoAddActivity.onClick through
 * OnClickRecordListener, which gets the id provider and tag given to the constructor. initView
 * builds it with the activity as its own id provider and the tag "ACTIVITY".
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ChildrenInfoAddActivity$2 extends OnClickRecordListener
{

    ChildrenInfoAddActivity activity;
    static {
        fixHelper.fixfunc(new int[]{12458, 12459});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        activity.onClick(view);
    }

    ChildrenInfoAddActivity$2(ChildrenInfoAddActivity activity, UniqueIdProvider idProvider, String tag)
    {
        super(idProvider, tag);
        this.activity = activity;
    }


}
