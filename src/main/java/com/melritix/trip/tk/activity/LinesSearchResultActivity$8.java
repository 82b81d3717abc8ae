/*
 * Handles the buy button of the other-source dialog from getFilterOneSch. It closes the dialog and
 * sends the single-line request for the item it was built with, showing the loading dialog until
 * LinesSearchResultActivity$1 answers.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.line.LineItemBean;

final class LinesSearchResultActivity$8 extends OnClickRecordListener
{

    static
    {
        fixHelper.fixfunc(new int[]{17702, 17703});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        // Buy the ticket of the other source
        activity.chooseDialog.dismiss();
        activity.showLoadingDialog(true);
        // This calls OrderFillinUtil directly rather than getFilterOneSch, so the other-source
        // dialog is not shown again; the activity already holds this item.
        LinesSearchResultActivity.access$3000(activity).doGetFilterOneSch(lineItemBean);
    }

    LinesSearchResultActivity$8(LinesSearchResultActivity activity, UniqueIdProvider idProvider, String eventName, LineItemBean lineItemBean)
    {
        super(idProvider, eventName);
        this.activity = activity;
        this.lineItemBean = lineItemBean;
    }

    LinesSearchResultActivity activity;
    LineItemBean lineItemBean;
}
