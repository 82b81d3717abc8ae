/*
 * Handles the continue button of the price-change dialog. It closes the dialog, copies the new
 * price into the chosen line item when one is known, and goes on to payButtonClick for the row
 * last clicked.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.line.LineItemBean;

final class LinesSearchResultActivity$1$3  extends OnClickRecordListener
{

    static
    {
        fixHelper.fixfunc(new int[]{10643, 10644});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        // Buy at the new price
        LinesSearchResultActivity activity = parent.activity;
        activity.chooseDialog.dismiss();
        LineItemBean item = LinesSearchResultActivity.access$3300(activity);
        // newPrice starts at -1 and is set only when LinesSearchResultActivity$1 sees a changed
        // price. For 55 the item's price becomes "55.0", the text String.valueOf gives for a
        // float.
        if (LinesSearchResultActivity.access$4400(activity) > 0) {
            item.setFullPrice(String.valueOf(LinesSearchResultActivity.access$4400(activity)));
        }
        activity.payButtonClick(activity.lastClickPosition, item);
    }

    LinesSearchResultActivity$1$3(LinesSearchResultActivity$1 parent, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.parent = parent;
    }

    LinesSearchResultActivity$1 parent;
}
