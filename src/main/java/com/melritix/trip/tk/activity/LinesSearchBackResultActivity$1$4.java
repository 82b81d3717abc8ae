package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Recorded click listener tied to handler $1. The handler reference is the sole link to the
 * activity.
 */
final class LinesSearchBackResultActivity$1$4 extends OnClickRecordListener {
	LinesSearchBackResultActivity$1 handler;

	static {
		fixHelper.fixfunc(new int[] { 19824, 19825 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchBackResultActivity$1$4(
			LinesSearchBackResultActivity$1 handler,
			UniqueIdProvider provider,
			String tag)
	{
		// provider and tag go straight to OnClickRecordListener. handler remains null during the
		// superclass constructor.
		super(provider, tag);
		this.handler = handler;
	}

	@Override
	public final native void click(View view);
}
