/*
 * Click handler for DebugMainActivity's left header view: click finishes that activity. The id
 * provider and tag go unchanged to the OnClickRecordListener base.
 */
package com.melritix.trip.debug;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LeftClickListener extends OnClickRecordListener {
    DebugMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17737, 17738});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LeftClickListener(DebugMainActivity activity, UniqueIdProvider idProvider, String tag) {
        super(idProvider, tag);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        // Finishing returns to whichever screen started the debug screen.
        activity.finish();
    }
}
