/*
 * Checked-state record listener that TTSActivity.onCreate stores as onCheckedChangeRecordListener.
 * The CompoundButton overload of TTSActivity.onCheckedChanged forwards each change to it. A screen
 * that overrides that method must call super for the change to be recorded.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.CompoundCheckedRecordListener;

final class TTSActivity$3 extends CompoundCheckedRecordListener {
    TTSActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18968, 18969});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSActivity$3(TTSActivity activity, UniqueIdProvider ownUniqueId, String name) {
        super(ownUniqueId, name);
        this.activity = activity;
    }

    @Override
    public final void checked(boolean ischecked) {
        // The screen's own onCheckedChanged does the work; this listener only records.
    }
}
