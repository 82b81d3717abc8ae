/*
 * Handles the left button of the dialog shown when the server's result code is not "0". It closes
 * the dialog and then calls errorViewClick, which passes null to the fragment's applyCityFilter.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchResultActivity$1$6 extends OnClickRecordListener
{

    static
    {
        fixHelper.fixfunc(new int[]{10540, 10541});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        // The list again from the server
        parent.activity.chooseDialog.dismiss();
        // This is the same entry point that the ErrorViewListener interface gives the activity's
        // error view.
        parent.activity.errorViewClick();
    }

    LinesSearchResultActivity$1$6(LinesSearchResultActivity$1 parent, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.parent = parent;
    }

    LinesSearchResultActivity$1 parent;
}
