/*
 * Click listener for the cancel button of the progress dialog. A click runs cancelDownload, which
 * flags the worker to stop and clears Constant.UPDATE_THREAD. For a forced update it also finishes
 * the activity.
 */
package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class AppUpdateManager$5 extends OnClickRecordListener {
    AppUpdateManager manager;

    static {
        fixHelper.fixfunc(new int[]{10360, 10361});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AppUpdateManager$5(AppUpdateManager manager, UniqueIdProvider idProvider, String id) {
        super(idProvider, id);
        this.manager = manager;
    }

    @Override
    public final void click(View view) {
        // "Cancel" in the download dialog
        manager.cancelDownload();
    }
}
