/*
 * Item click record listener that TTSDialogFragment.onCreate keeps as itemClickListener. It is
 * named FROM_DIALOG, with the fragment as its UniqueIdProvider. TTSDialogFragment.onItemClick
 * forwards each item click to it, and subclasses act on the click in their own onItemClick
 * override.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;

final class TTSDialogFragment$1 extends ItemClickRecordListener {
    TTSDialogFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11327, 11328});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSDialogFragment$1(TTSDialogFragment fragment, UniqueIdProvider ownUniqueId, String name) {
        super(ownUniqueId, name);
        this.fragment = fragment;
    }

    @Override
    public final void itemClick(AdapterView<?> parent, View view, int position, long id) {
        // The fragment's own onItemClick does the work; this listener only records.
    }
}
