package com.melritix.trip.my;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener bound directly to HelpActivity; the id provider and action name passed in go
 * straight to OnClickRecordListener.
 */
final class HelpActivity$2 extends OnClickRecordListener {
	HelpActivity activity;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{18154, 18155});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	HelpActivity$2(HelpActivity activity, UniqueIdProvider provider, String action) {
		super(provider, action);
		this.activity = activity;
	}

	/** The guide for new users. */
	@Override
	public final void click(View v) {
		activity.startActivity(new Intent(activity, HelpWebViewActivity.class));
	}
}
