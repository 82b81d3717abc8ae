/*
 * A ScrollView that passes its vertical scroll offset to one optional listener on every scroll
 * change. Horizontal offsets and the old position are dropped.
 */
package com.melritix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll position to a listener.
 */
public class ObservableScrollView extends ScrollView {

	public interface ScrollViewListener {
		/**
		 * y is the new top scroll offset in pixels.
		 */
		void onScrollchanged(int y);
	}

	private ScrollViewListener scrollViewListener;

	public ObservableScrollView(Context context) {
		super(context);
	}

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The ScrollView's own handling runs first, before the listener hears of the change.
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollViewListener != null) {
			// Only the new top offset t is passed on.
			scrollViewListener.onScrollchanged(t);
		}
	}
}
