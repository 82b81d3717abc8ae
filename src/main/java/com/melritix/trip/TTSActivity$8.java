/*
 * addOnOnGroupCollapseListener sets a new one of these as the list's group collapse listener,
 * which replaces any earlier one. It passes the expandable list to the base class and
 * FROM_ACTIVITY as the name.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.GroupCollapseRecordListener;

final class TTSActivity$8 extends GroupCollapseRecordListener {
    TTSActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18408, 18409});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSActivity$8(TTSActivity activity, UniqueIdProvider ownUniqueId, View view, String name) {
        super(ownUniqueId, view, name);
        this.activity = activity;
    }

    @Override
    public final void groupCollapse(int groupPosition, int childPosition) {
        // TTSActivity.groupCollapse is empty, so only a screen that overrides it sees these
        // positions.
        activity.groupCollapse(groupPosition, childPosition);
    }
}
