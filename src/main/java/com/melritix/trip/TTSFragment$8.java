/*
 * Group collapse listener that TTSFragment.addOnOnGroupCollapseListener sets on an
 * ExpandableListView, giving that list to the GroupCollapseRecordListener base. Its groupCollapse
 * hook passes both positions to TTSFragment.groupCollapse, which is empty there so subclasses can
 * override it.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.GroupCollapseRecordListener;

final class TTSFragment$8 extends GroupCollapseRecordListener {
    TTSFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14255, 14256});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSFragment$8(TTSFragment fragment, UniqueIdProvider uniqueIdProvider, View view, String eventName) {
        super(uniqueIdProvider, view, eventName);
        this.fragment = fragment;
    }

    @Override
    public final void groupCollapse(int groupPosition, int childPosition) {
        fragment.groupCollapse(groupPosition, childPosition);
    }
}
