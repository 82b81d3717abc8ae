/*
 * One of the two listeners that listItemClick_buy passes to showChooseSingleDialog when a return
 * line leaves no later than the outbound one. It closes that dialog through dismissChooseDialog so
 * another line can be picked.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchBackResultActivity$13 extends OnClickRecordListener {
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10559, 10560});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$13(LinesSearchBackResultActivity activity, UniqueIdProvider provider, String tag) {
        super(provider, tag);
        this.this$0 = activity;
    }

    @Override
    public final void click(View view) {
        // Another return line
        this$0.dismissChooseDialog();
    }
}
