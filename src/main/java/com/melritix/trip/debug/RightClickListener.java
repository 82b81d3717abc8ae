/*
 * Click handler for DebugMainActivity's right header view: click starts ImageActivity from that
 * activity, the same as tapping the third list entry. The id provider and tag go unchanged to the
 * OnClickRecordListener base.
 */
package com.melritix.trip.debug;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class RightClickListener extends OnClickRecordListener {
    DebugMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17633, 17634});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RightClickListener(DebugMainActivity activity, UniqueIdProvider idProvider, String tag) {
        super(idProvider, tag);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        // No url extra is added, so ImageActivity shows the launcher icon.
        activity.startActivity(new Intent(activity, ImageActivity.class));
    }
}
