/*
 * Handles a continue-at-new-price click by sending the line through getFilterOneSch again instead
 * of paying at once. When a new price is known, it first copies the server's own price text into
 * the line item. The next answer then compares equal, and LinesSearchResultActivity$1 moves on to
 * payButtonClick.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.line.LineItemBean;

final class LinesSearchResultActivity$4 extends OnClickRecordListener
{

    static
    {
        fixHelper.fixfunc(new int[]{17558, 17559});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        // Continue at the new price
        activity.chooseDialog.dismiss();
        LineItemBean item = LinesSearchResultActivity.access$3300(activity);
        if (LinesSearchResultActivity.access$4400(activity) > 0) {
            // the new price as the server wrote it, so that the next check finds it unchanged
            item.setFullPrice(LinesSearchResultActivity.access$3000(activity).getFilterOneSch().getDetail().getSchMap()
                    .getFullPrice());
        }
        // The item is still the activity's lineItemBean, since access$3300 returned that same
        // object and getFilterOneSch stores it again.
        activity.getFilterOneSch(item);
    }
    LinesSearchResultActivity$4(LinesSearchResultActivity activity, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.activity = activity;
    }

    LinesSearchResultActivity activity;
}
