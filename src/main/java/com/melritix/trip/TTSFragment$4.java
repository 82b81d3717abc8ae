/*
 * Item click listener created once in TTSFragment.onCreate. TTSFragment.onItemClick passes every
 * list item click here with parent, view, position and id unchanged, and the itemClick hook is
 * empty, so only the ItemClickRecordListener base acts.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;

final class TTSFragment$4 extends ItemClickRecordListener {
	TTSFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{14461, 14462});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	TTSFragment$4(TTSFragment fragment, UniqueIdProvider uniqueIdProvider, String eventName) {
		super(uniqueIdProvider, eventName);
		this.fragment = fragment;
	}

	@Override
	public final void itemClick(AdapterView<?> parent, View view, int position, long id) {
		// The fragment's own onItemClick does the work; this listener only records.
	}
}
