/*
 * Focus record listener that TTSActivity.onCreate stores as onFocusChangeRecordListener.
 * TTSActivity.onFocusChange passes each focus change to it. It adds nothing to its base class
 * except the reference to the activity.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnFocusRecordListener;

final class TTSActivity$4 extends OnFocusRecordListener {
    TTSActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18279, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSActivity$4(TTSActivity activity, UniqueIdProvider ownUniqueId, String name) {
        super(ownUniqueId, name);
        this.activity = activity;
    }
}
