/*
 * Closes the activity's current dialog when run; LinesSearchResultActivity$7$2 posts it to a view
 * so the close happens after its click has been handled.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class LinesSearchResultActivity$7$3 implements Runnable
{

    static
    {
        fixHelper.fixfunc(new int[]{11324, 11325});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void run() {
        parent.activity.chooseDialog.dismiss();
    }

    LinesSearchResultActivity$7$3(LinesSearchResultActivity$7 parent)
    {
        super();
        this.parent = parent;
    }

    LinesSearchResultActivity$7 parent;
}
