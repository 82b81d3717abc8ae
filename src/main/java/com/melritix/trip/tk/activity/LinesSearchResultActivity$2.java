/*
 * Handles a click on the title bar's right text when callbackAppointment reports that the purchase
 * notice applies, and shows the fixed notice text through showIKnowDialog.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchResultActivity$2 extends OnClickRecordListener
{

    static
    {
        fixHelper.fixfunc(new int[]{17445, 17446});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        // The purchase notice of reservations
        activity.showIKnowDialog("\u9884\u552e\u671f\u5916\u7684\u73ed\u6b21\u53ef\u5148\u9884\u7ea6\uff0c\u5f00\u59cb\u552e\u7968\u540e\u4e3a\u60a8\u51fa\u7968\uff0c\u51fa\u7968\u5931\u8d25\u5168\u989d\u9000\u6b3e\u3002");
    }
    /**
     * The activity is passed twice: once as the target of the call and once as the
     * UniqueIdProvider the base listener takes; "TITLE" is the event name.
     */
    LinesSearchResultActivity$2(LinesSearchResultActivity activity, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.activity = activity;
    }

    LinesSearchResultActivity activity;
}
