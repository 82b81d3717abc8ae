/*
 * Handles the right button of both the sold-out dialog and the stopped-line dialog of
 * LinesSearchResultActivity$1. It only closes the dialog, so the user stays on the list to choose
 * another line.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchResultActivity$1$2  extends OnClickRecordListener
{
    static
    {
        fixHelper.fixfunc(new int[]{10851, 10852});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        // Another line: the row keeps what the server said of this one
        parent.activity.chooseDialog.dismiss();
    }

    /**
     * parent is the handler that built this listener, and its activity field gives the path to the
     * dialog.
     */
    LinesSearchResultActivity$1$2(LinesSearchResultActivity$1 parent, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.parent = parent;
    }

    LinesSearchResultActivity$1 parent;
}
