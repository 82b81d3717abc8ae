/*
 * Click listener for the single button of the note dialog that ClockListAdapter$2 shows. It closes
 * that dialog through the adapter's getTtsActivity() and is recorded as a click coming from the
 * dialog.
 */
package com.melritix.trip.my.clock.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

 final class ClockListAdapter$2$1 extends OnClickRecordListener {
    ClockListAdapter$2 listener;

    static {
        fixHelper.fixfunc(new int[]{18840, 18841});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClockListAdapter$2$1(ClockListAdapter$2 clockListAdapter$2, UniqueIdProvider uniqueIdProvider, String areaName) {
        super(uniqueIdProvider, areaName);
        this.listener = clockListAdapter$2;
    }

    /** The note's button closes it. */
    @Override
    public final void click(View v) {
        // There is no null check here because the dialog is shown only after ClockListAdapter$2
        // found getTtsActivity() non-null.
        listener.adapter.getTtsActivity().dismissChooseDialog();
    }
}
