package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.line.LineTotalBean;

/**
 * Click listener that captures a LineTotalBean when it is created. That reference stays the same
 * for the listener's lifetime, whatever the activity's lineTotalBean becomes.
 */
final class LinesSearchBackResultActivity$5 extends OnClickRecordListener {
    LineTotalBean val$lineTotal;
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{17759, 17760});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$5(LinesSearchBackResultActivity linesSearchBackResultActivity, UniqueIdProvider provider, String str, LineTotalBean lineTotalBean) {
        super(provider, str);
        this.this$0 = linesSearchBackResultActivity;
        this.val$lineTotal = lineTotalBean;
    }

    @Override
    public final native void click(View view);
}
