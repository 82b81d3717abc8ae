/*
 * Click listener for the single button of the no-network hint, which checkUpdate shows only on a
 * manual check. A click just dismisses the dialog and starts nothing else.
 */
package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class AppUpdateManager$6 extends OnClickRecordListener {
    AppUpdateManager manager;

    static {
        fixHelper.fixfunc(new int[]{9642, 9643});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AppUpdateManager$6(AppUpdateManager manager, UniqueIdProvider idProvider, String id) {
        super(idProvider, id);
        this.manager = manager;
    }

    @Override
    public final void click(View view) {
        // OK on the no-network hint
        manager.dismissDialog();
    }
}
