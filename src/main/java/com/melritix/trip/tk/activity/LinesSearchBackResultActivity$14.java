/*
 * The second listener that listItemClick_buy passes to showChooseSingleDialog, next to $13. It
 * does the same thing: it closes the dialog through dismissChooseDialog and leaves the return list
 * unchanged.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchBackResultActivity$14 extends OnClickRecordListener {
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10185, 10186});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$14(LinesSearchBackResultActivity activity, UniqueIdProvider provider, String tag) {
        super(provider, tag);
        this.this$0 = activity;
    }

    @Override
    public final void click(View view) {
        this$0.dismissChooseDialog();
    }
}
