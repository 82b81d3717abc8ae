/*
 * Share button listener for the shake page's title bar: a click shows the activity's ShareDialog,
 * built in onCreate from the share values of the intent. The dialog is reached through access$3200
 * because the field is private.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ShakeActivity$2 extends OnClickRecordListener {
    ShakeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9949, 9950});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShakeActivity$2(ShakeActivity activity, UniqueIdProvider idProvider, String eventName) {
        super(idProvider, eventName);
        this.activity = activity;
    }

    /** The title bar's share. */
    @Override
    public final void click(View view) {
        ShakeActivity.access$3200(activity).show();
    }
}
