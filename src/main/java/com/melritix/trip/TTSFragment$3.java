/*
 * Click listener that TTSFragment.onCreate creates and that TTSFragment.onClick calls for every
 * view using the fragment as its click listener; its click hook is empty.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class TTSFragment$3 extends OnClickRecordListener {
	TTSFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{14488, 14489});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * At its one call site in onCreate, the fragment and the id provider are the same TTSFragment.
	 */
	TTSFragment$3(TTSFragment fragment, UniqueIdProvider uniqueIdProvider, String eventName) {
		super(uniqueIdProvider, eventName);
		this.fragment = fragment;
	}

	@Override
	public final void click(View view) {
		// The fragment's own onClick does the work; this listener only records the click.
	}
	
}
