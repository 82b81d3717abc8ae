/*
 * Back button listener for the shake page's title bar; a click finishes ShakeActivity. Like the
 * page's other click listeners it extends OnClickRecordListener, which receives the activity as id
 * provider and ViewEvent.FROM_ACTIVITY as event name.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class ShakeActivity$1 extends OnClickRecordListener {
    ShakeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10152, 10153});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShakeActivity$1(ShakeActivity activity, UniqueIdProvider idProvider, String eventName) {
        super(idProvider, eventName);
        this.activity = activity;
    }

    /** The title bar's back. */
    @Override
    public final void click(View view) {
        activity.finish();
    }
}
