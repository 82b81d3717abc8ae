package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.AbsListView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ScrollRecordListener;

/**
 * Scroll-recording listener. The fields keep the first visible item, the visible count and the
 * scroll direction between calls.
 */
final class LinesSearchContentFragment$2 extends ScrollRecordListener {

	int firstVisible;
	int visibleCount;
	boolean scrollingDown;
	boolean reachedEnd;
	boolean scrolled;
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{10033, 10034, 10035});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$2(LinesSearchContentFragment fragment, UniqueIdProvider uniqueIdProvider,
			String listClassName) {

		// The id provider and list class name go to the superclass.
		super(uniqueIdProvider,listClassName);
		
		this.fragment = fragment;
	}

	@Override
	public final native void scroll(AbsListView view, int firstItemPos, int visibleItems, int totalItems);

	@Override
	public final native void scrollStateChanged(AbsListView view, int newState);
}
