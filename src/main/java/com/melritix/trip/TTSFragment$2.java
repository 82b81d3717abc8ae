/*
 * Focus listener with no overrides: the id provider and event name go to the OnFocusRecordListener
 * base, and TTSFragment.onFocusChange forwards each focus change of views that use the fragment as
 * listener.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnFocusRecordListener;

final class TTSFragment$2 extends OnFocusRecordListener {
	TTSFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{11361, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	TTSFragment$2(TTSFragment fragment, UniqueIdProvider uniqueIdProvider, String eventName) {
		super(uniqueIdProvider, eventName);
		this.fragment = fragment;
	}
	
}
