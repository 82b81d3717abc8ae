package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Recorded click listener tied to handler $1. The stored handler is its only path back to the
 * activity.
 */
final class LinesSearchBackResultActivity$1$1 extends OnClickRecordListener {
	LinesSearchBackResultActivity$1 handler;

	static {
		fixHelper.fixfunc(new int[] { 19976, 19977 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchBackResultActivity$1$1(
			LinesSearchBackResultActivity$1 handler,
			UniqueIdProvider provider,
			String tag)
	{
		// handler is assigned after super, so it is still null while the OnClickRecordListener
		// constructor runs.
		super(provider, tag);
		this.handler = handler;
	}

	@Override
	public final native void click(View view);
}
