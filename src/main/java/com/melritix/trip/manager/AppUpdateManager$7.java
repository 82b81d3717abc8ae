/*
 * Click listener for the cancel button of a forced update prompt. A click passes the stored update
 * type to refuseUpdate, which dismisses the dialog and finishes the activity when that type is the
 * forced one.
 */
package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class AppUpdateManager$7 extends OnClickRecordListener {
    AppUpdateManager manager;
    /**
     * Update type captured when showUpdateDialog built the prompt.
     */
    int index;

    static {
        fixHelper.fixfunc(new int[]{9703, 9704});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AppUpdateManager$7(AppUpdateManager manager, UniqueIdProvider idProvider, String id, int index) {
        super(idProvider, id);
        this.manager = manager;
        this.index = index;
    }

    @Override
    public final void click(View view) {
        // The forced update is refused
        manager.refuseUpdate(index);
    }
}
