/*
 * Group expand listener that TTSFragment.addOnOnGroupExpandListener sets on an ExpandableListView,
 * giving that list to the GroupExpandRecordListener base. Its groupExpand hook passes both
 * positions to TTSFragment.groupExpand, which is empty there so subclasses can override it.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.GroupExpandRecordListener;

final class TTSFragment$7 extends GroupExpandRecordListener {
    TTSFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14304, 14305});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSFragment$7(TTSFragment fragment, UniqueIdProvider uniqueIdProvider, View view, String eventName) {
        super(uniqueIdProvider, view, eventName);
        this.fragment = fragment;
    }

    @Override
    public final void groupExpand(int groupPosition, int childPosition) {
        fragment.groupExpand(groupPosition, childPosition);
    }
}
