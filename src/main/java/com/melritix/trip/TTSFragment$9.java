/*
 * Scroll listener that TTSFragment.onCreate creates and that TTSFragment.onScroll and
 * onScrollStateChanged forward to. Both hooks are empty: scroll, with its first visible item,
 * visible count and total count, and scrollStateChanged. Any action therefore comes from the
 * ScrollRecordListener base.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.AbsListView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ScrollRecordListener;

final class TTSFragment$9 extends ScrollRecordListener {
	TTSFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{14390, 14391, 14392});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	TTSFragment$9(TTSFragment fragment, UniqueIdProvider uniqueIdProvider, String eventName) {
		super(uniqueIdProvider, eventName);
		this.fragment = fragment;
	}

	@Override
	public final void scroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// The fragment's own onScroll does the work; this listener only records.
	}

	@Override
	public final void scrollStateChanged(AbsListView view, int scrollState) {
	}
}
