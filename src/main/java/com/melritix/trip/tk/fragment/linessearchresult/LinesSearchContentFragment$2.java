/*
 * Slides the sort bar away when the line list starts moving and has it brought back after the list
 * settles. As the list's scroll listener, scrollStateChanged hides the bar through access$9500. On
 * idle it starts ActivityCountDownTimer, whose onFinish messages timerHandler to slide the bar
 * back.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ScrollRecordListener;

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

		super(uniqueIdProvider,listClassName);
		
		this.fragment = fragment;
	}

	@Override
	public final void scroll(AbsListView view, int firstItemPos, int visibleItems, int totalItems) {
		scrollingDown = firstItemPos > firstVisible;
		firstVisible = firstItemPos;
		visibleCount = visibleItems;
		// reachedEnd holds when the last visible position reaches the item count; for example
		// first 5, 6 visible and 11 items gives 11 >= 11, and an empty list never counts.
		reachedEnd = totalItems > 0 && firstItemPos + visibleItems >= totalItems;
	}

	@Override
	public final void scrollStateChanged(AbsListView view, int newState) {
		// The sort bar slides away while the list moves and comes back once it is still.
		LinearLayout bar = LinesSearchContentFragment.access$12000(fragment);
		// The idle state ends a gesture: scrolled is cleared whether or not the timer starts.
		if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			// The timer starts only after this gesture hid the bar and while no timer is pending;
			// onFinish clears timerRunning again.
			if (scrolled && !LinesSearchContentFragment.access$5200(fragment)) {
				LinesSearchContentFragment.access$9400(fragment, true);
				LinesSearchContentFragment.access$5100(fragment).start();
			}
			scrolled = false;
		} else if (!scrolled && bar.getVisibility() == View.VISIBLE) {
			// Only the first non-idle state of a gesture, with the bar VISIBLE, starts the slide
			// out.
			scrolled = true;
			bar.startAnimation(LinesSearchContentFragment.access$9500(fragment, true));
		}
	}
}
