package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class TripsDetailActivity$2 extends OnClickRecordListener {
    TripsDetailActivity activity;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{17677, 17678});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * uniqueIdProvider and eventLabel go to OnClickRecordListener. click is the handler it
     * dispatches to.
     */
    TripsDetailActivity$2(TripsDetailActivity activity, UniqueIdProvider uniqueIdProvider, String eventLabel) {
        super(uniqueIdProvider, eventLabel);
        this.activity = activity;
    }

    @Override
    public final void click(View v) {
        activity.chooseDialog.dismiss();
    }
}
