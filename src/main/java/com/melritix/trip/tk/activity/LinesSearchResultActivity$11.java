/*
 * Handles the right button of the pre-sale dialog. It closes the dialog and resumes the purchase
 * that listItemClick_buy held back, calling getFilterOneSch with the line item stored at the
 * click.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchResultActivity$11 extends OnClickRecordListener
{

    static
    {
        fixHelper.fixfunc(new int[]{17429, 17430});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        // Reserve anyway
        activity.chooseDialog.dismiss();
        // From here the other-source check and the request run as they do for any line.
        activity.getFilterOneSch(LinesSearchResultActivity.access$3300(activity));
    }
    LinesSearchResultActivity$11(LinesSearchResultActivity activity, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.activity = activity;
    }

    LinesSearchResultActivity activity;
}
