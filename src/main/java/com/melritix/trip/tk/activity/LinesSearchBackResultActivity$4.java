/*
 * Listener for the title bar's right text, which callbackAppointment sets when it is asked to show
 * the appointment notice. It shows the purchase notice for reservations in a one-button dialog
 * through showIKnowDialog.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchBackResultActivity$4 extends OnClickRecordListener {
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{17930, 17931});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$4(LinesSearchBackResultActivity activity, UniqueIdProvider provider, String tag) {
        super(provider, tag);
        this.this$0 = activity;
    }

    @Override
    public final void click(View view) {
        // The purchase notice of reservations
        this$0.showIKnowDialog("\u9884\u552e\u671f\u5916\u7684\u73ed\u6b21\u53ef\u5148\u9884\u7ea6\uff0c\u5f00\u59cb\u552e\u7968\u540e\u4e3a\u60a8\u51fa\u7968\uff0c\u51fa\u7968\u5931\u8d25\u5168\u989d\u9000\u6b3e\u3002");
    }
}
