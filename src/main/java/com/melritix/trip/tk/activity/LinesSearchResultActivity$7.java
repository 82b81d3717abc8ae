/*
 * Handles the left button of the first festival dialog from toDialog. It closes that dialog and
 * opens a second one with the same title and text, whose buttons open the activity page through
 * LinesSearchResultActivity$7$2 or share it through LinesSearchResultActivity$7$1.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.QMBean;

final class LinesSearchResultActivity$7 extends OnClickRecordListener
{

    static
    {
        fixHelper.fixfunc(new int[]{17675, 17676});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        // The activity: share it, or open its page
        activity.chooseDialog.dismiss();
        // The dismiss must come first, because showChooseDoubleDialog replaces chooseDialog and
        // the first dialog could then no longer be reached to close it.
        LinesSearchResultActivity.access$4200(activity, detail.getActionDetail().getFocusTitle(),
                detail.getActionDetail().getShareDesc(), "\u53bb\u770b\u770b",
                new LinesSearchResultActivity$7$2(this, activity, "QMDialog"), "\u5206\u4eab",
                new LinesSearchResultActivity$7$1(this, activity, "QMDialog"));
    }

    LinesSearchResultActivity$7(LinesSearchResultActivity activity, UniqueIdProvider idProvider, String eventName, QMBean.DetailBean detail)
    {
        super(idProvider, eventName);
        this.activity = activity;
        this.detail = detail;
    }

    LinesSearchResultActivity activity;
    QMBean.DetailBean detail;
}
