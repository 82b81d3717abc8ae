/*
 * Compound button listener that TTSFragment.onCheckedChanged(CompoundButton, boolean) forwards to;
 * the checked hook receives only the new state and is empty, leaving the work to the
 * CompoundCheckedRecordListener base built with the fragment as id provider.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.CompoundCheckedRecordListener;

final class TTSFragment$5 extends CompoundCheckedRecordListener {
	TTSFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{14548, 14549});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	TTSFragment$5(TTSFragment fragment, UniqueIdProvider uniqueIdProvider, String eventName) {
		super(uniqueIdProvider, eventName);
		this.fragment = fragment;
	}

	@Override
	public final void checked(boolean isChecked) {
		// The fragment's own onCheckedChanged does the work; this listener only records.
	}
	
}
