/*
 * Scroll record listener that TTSActivity.onCreate stores as onScrollRecordListener.
 * TTSActivity.onScroll and onScrollStateChanged forward to it after onCreate. Both overrides are
 * empty, so what gets recorded is up to the base class.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.AbsListView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ScrollRecordListener;

final class TTSActivity$5 extends ScrollRecordListener {
    TTSActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18307, 18308, 18309});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSActivity$5(TTSActivity activity, UniqueIdProvider ownUniqueId, String name) {
        super(ownUniqueId, name);
        this.activity = activity;
    }

    @Override
    public final void scroll(AbsListView listView, int firstitem, int count, int totalcount) {
        // The screen's own onScroll does the work; this listener only records.
    }

    /**
     * State changes need no work here either; the activity's onScrollStateChanged already handed
     * them to this listener.
     */
    @Override
    public final void scrollStateChanged(AbsListView listView, int status) {
    }
}
