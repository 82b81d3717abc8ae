/*
 * Handles the right button of the price-change dialog and only closes it. Nothing is bought, the
 * line item keeps its old price, and newPrice keeps the value already stored.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchResultActivity$1$4 extends OnClickRecordListener
{

    static
    {
        fixHelper.fixfunc(new int[]{10709, 10710});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        parent.activity.chooseDialog.dismiss();
    }

    LinesSearchResultActivity$1$4(LinesSearchResultActivity$1 parent, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.parent = parent;
    }

    LinesSearchResultActivity$1 parent;
}
