package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener that holds its enclosing handler LinesSearchResultActivity$1 strongly, and
 * reaches the activity only through parent.activity.
 */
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

    LinesSearchResultActivity$1$2(LinesSearchResultActivity$1 linesSearchResultActivity$1, UniqueIdProvider uniqueidprovider, String s)
    {
        super(uniqueidprovider, s);
        parent = linesSearchResultActivity$1;
    }

    LinesSearchResultActivity$1 parent;
}
