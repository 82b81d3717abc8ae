/*
 * Handles the title bar's back button of CommonVisitorsAddActivity: the screen closes with
 * RESULT_CANCELED and no data intent, so the caller receives no passenger. onCreate sets it
 * through initTitleBarBackBtn, with the activity as id provider and the tag "ACTIVITY".
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.app.Activity;

final class CommonVisitorsAddActivity$2 extends OnClickRecordListener
{

    CommonVisitorsAddActivity activity;
    static {
        fixHelper.fixfunc(new int[]{14629, 14630});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        // back without saving
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    CommonVisitorsAddActivity$2(CommonVisitorsAddActivity activity, UniqueIdProvider idProvider, String tag)
    {
        super(idProvider, tag);
        this.activity = activity;
    }


}
