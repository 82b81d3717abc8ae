/*
 * Handles the share button of the second festival dialog. It closes that dialog and opens a
 * ShareDialog filled with the share url, title, description and picture of the activity held by
 * LinesSearchResultActivity$7.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.events.wxshare.utils.ShareDialog;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.QMBean;

final class LinesSearchResultActivity$7$1 extends OnClickRecordListener
{

    static
    {
        fixHelper.fixfunc(new int[]{11431, 11432});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        // Share the activity
        LinesSearchResultActivity activity = parent.activity;
        // The action is read from the QMBean detail that toDialog handed to
        // LinesSearchResultActivity$7, not from the activity's qmBean field.
        QMBean.DetailBean.ActionDetailBean action = parent.detail.getActionDetail();
        activity.chooseDialog.dismiss();
        ShareDialog share = new ShareDialog(activity, null, false);
        share.setParams(action.getShareUrl(), action.getShareTitle(), action.getShareDesc(), action.getSharePicture());
        share.show();
    }

    LinesSearchResultActivity$7$1(LinesSearchResultActivity$7 parent, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.parent = parent;
    }

    LinesSearchResultActivity$7 parent;
}
