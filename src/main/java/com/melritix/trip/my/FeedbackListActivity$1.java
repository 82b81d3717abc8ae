package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.RadioGroup;

import com.ali.fixHelper;

/**
 * Tab listener for the RadioGroup. checkedId is the id of the newly checked button, or -1 when the
 * selection is cleared.
 */
final class FeedbackListActivity$1 implements RadioGroup.OnCheckedChangeListener {
	
	FeedbackListActivity activity;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{11503, 11504});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	FeedbackListActivity$1(FeedbackListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onCheckedChanged(RadioGroup group, int checkedId);

}
