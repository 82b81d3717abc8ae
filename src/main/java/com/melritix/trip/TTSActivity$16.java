/*
 * Item click record listener that TTSActivity.onCreate stores as onItemClickRecordListener.
 * TTSActivity.onItemClick forwards each item click to it once onCreate has run. A screen acts on
 * items by overriding onItemClick and calling super so the click is still recorded.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;

final class TTSActivity$16 extends ItemClickRecordListener {
    TTSActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15319, 15320});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSActivity$16(TTSActivity activity, UniqueIdProvider ownUniqueId, String name) {
        super(ownUniqueId, name);
        this.activity = activity;
    }

    @Override
    public final void itemClick(AdapterView<?> parent, View view, int position, long id) {
        // The screen's own onItemClick does the work; this listener only records.
    }
}
