/*
 * Handles the left button of the stopped-line dialog, whose text is the flow description the
 * server sent. The click only closes the dialog, and no booking follows from it.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchResultActivity$1$5 extends OnClickRecordListener
{

    static
    {
        fixHelper.fixfunc(new int[]{10515, 10516});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        parent.activity.chooseDialog.dismiss();
    }

   LinesSearchResultActivity$1$5(LinesSearchResultActivity$1 parent, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.parent = parent;
    }

    LinesSearchResultActivity$1 parent;
}
