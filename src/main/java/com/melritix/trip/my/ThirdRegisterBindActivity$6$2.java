/*
 * Cancel button of the existing-account dialog: it only closes the dialog, leaving the user on
 * this screen with the code already sent and the countdown running.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ThirdRegisterBindActivity$6$2 extends OnClickRecordListener {
    ThirdRegisterBindActivity$6 activity;

    static {
        fixHelper.fixfunc(new int[]{15187, 15188});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ThirdRegisterBindActivity$6$2(ThirdRegisterBindActivity$6 activity, UniqueIdProvider uniqueIdProviderParam, String thridTypeParam) {
        // The statistics id provider and the "DIALOG" type go to the recording base class; only
        // the outer listener is kept here.
        super(uniqueIdProviderParam, thridTypeParam);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        activity.activity.dismissChooseDialog();
    }
}
