/*
 * Click record listener that TTSActivity.onCreate keeps as onClickRecordListener.
 * TTSActivity.onClick hands it each click once onCreate has run, with the activity as its
 * UniqueIdProvider and FROM_ACTIVITY as its name.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class TTSActivity$1 extends OnClickRecordListener {
    TTSActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18934, 18935});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSActivity$1(TTSActivity activity, UniqueIdProvider ownUniqueId, String name) {
        super(ownUniqueId, name);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        // The screen's own onClick does the work; this listener only records the click.
    }
}
