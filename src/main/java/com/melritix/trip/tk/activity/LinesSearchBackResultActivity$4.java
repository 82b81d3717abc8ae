package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener holding only the activity. provider and tag pass to OnClickRecordListener, and
 * this$0 is set after super.
 */
final class LinesSearchBackResultActivity$4 extends OnClickRecordListener {
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{17930, 17931});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$4(LinesSearchBackResultActivity linesSearchBackResultActivity, UniqueIdProvider provider, String str) {
        super(provider, str);
        this.this$0 = linesSearchBackResultActivity;
    }

    @Override
    public final native void click(View view);
}
