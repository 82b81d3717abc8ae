/*
 * Listener that closes the current choose dialog through dismissChooseDialog. onCreate keeps one
 * instance in statListener, which access$4700 returns.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchBackResultActivity$7 extends OnClickRecordListener {
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{18560, 18561});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$7(LinesSearchBackResultActivity activity, UniqueIdProvider provider, String tag) {
        super(provider, tag);
        this.this$0 = activity;
    }

    @Override
    public final void click(View view) {
        this$0.dismissChooseDialog();
    }
}
