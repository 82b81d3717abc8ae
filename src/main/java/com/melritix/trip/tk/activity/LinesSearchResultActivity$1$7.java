/*
 * Handles the right button of the result-code dialog raised by LinesSearchResultActivity$1. It
 * only closes the dialog, so the list stays as it was and the chosen line is not booked.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchResultActivity$1$7 extends OnClickRecordListener
{

    static
    {
        fixHelper.fixfunc(new int[]{10375, 10376});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        parent.activity.chooseDialog.dismiss();
    }

    LinesSearchResultActivity$1$7(LinesSearchResultActivity$1 parent, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.parent = parent;
    }

    LinesSearchResultActivity$1 parent;
}
