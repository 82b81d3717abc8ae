/*
 * Click listener for the single button of the "already newest version" hint, which appears only
 * after a manual check. It reaches the manager through the enclosing AppUpdateManager$9 listener
 * and only dismisses the dialog.
 */
package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class AppUpdateManager$9$1 extends OnClickRecordListener {
    AppUpdateManager$9 parent;

    static {
        fixHelper.fixfunc(new int[]{12548, 12549});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AppUpdateManager$9$1(AppUpdateManager$9 parent, UniqueIdProvider idProvider, String id) {
        super(idProvider, id);
        this.parent = parent;
    }

    @Override
    public final void click(View view) {
        // OK on "already the newest version"
        parent.manager.dismissDialog();
    }
}
