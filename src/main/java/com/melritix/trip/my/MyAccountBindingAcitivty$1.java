/*
 * Handles the 否 button of the unbind confirmation that onItemClick shows. It only closes the
 * dialog, leaving the binding and all flags as they were. The provider and name go to
 * OnClickRecordListener's constructor.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyAccountBindingAcitivty$1 extends OnClickRecordListener {
    MyAccountBindingAcitivty activity;

    static {
        fixHelper.fixfunc(new int[]{12550, 12551});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View v) {
        // "否": keep the binding
        activity.dismissChooseDialog();
    }

    MyAccountBindingAcitivty$1(MyAccountBindingAcitivty activity, UniqueIdProvider provider, String name) {
        super(provider, name);
        this.activity = activity;
    }
}
