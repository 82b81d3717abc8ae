/*
 * Click listener for the date picker's error view: it hides that view and loads the pre-sale
 * period again through SelectDateActivity.loadDates, which shows the loading view first. The
 * activity serves as the id provider given to the OnClickRecordListener base, with "error" as the
 * event name.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class SelectDateActivity$2 extends OnClickRecordListener {
    SelectDateActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14471, 14472});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SelectDateActivity$2(SelectDateActivity activity, UniqueIdProvider idProvider, String eventName) {
        super(idProvider, eventName);
        this.activity = activity;
    }

    /**
     * Retry from the error view.
     */
    @Override
    public final void click(View view) {
        activity.setErrorDisplay(View.GONE);
        SelectDateActivity.access$5000(activity);
    }
}
