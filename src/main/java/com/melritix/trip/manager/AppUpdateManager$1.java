/*
 * Handler that the download worker posts to; it turns message codes into AppUpdateManager calls on
 * the thread that created the handler.
 */
package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class AppUpdateManager$1 extends Handler {
    AppUpdateManager manager;

    static {
        fixHelper.fixfunc(new int[]{10170, 10171});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AppUpdateManager$1(AppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        // 1: percent in arg1; 2: the download is complete; 3: it failed.
        switch (message.what) {
            case 1:
                // arg1 carries a percent from 0 to 100.
                manager.showProgress(message.arg1);
                break;
            case 2:
                manager.onDownloadFinished();
                break;
            case 3:
                manager.onDownloadFailed();
                break;
            // Any other code is ignored.
            default:
                break;
        }
    }
}
