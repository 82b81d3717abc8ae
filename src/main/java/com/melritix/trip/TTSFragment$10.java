/*
 * Radio group listener that overrides nothing: it keeps the fragment and passes the id provider
 * and event name to the RadioGroupCheckedRecordListener base, which acts when
 * TTSFragment.onCheckedChanged(RadioGroup, int) forwards to it.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.RadioGroupCheckedRecordListener;

final class TTSFragment$10 extends RadioGroupCheckedRecordListener {
	TTSFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{9832, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	TTSFragment$10(TTSFragment fragment, UniqueIdProvider uniqueIdProvider, String eventName) {
		super(uniqueIdProvider, eventName);
		this.fragment = fragment;
	}
	
}
