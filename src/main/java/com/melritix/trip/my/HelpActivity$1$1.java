package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener created by the Handler. It stores the HelpActivity$1 instance, not the activity;
 * the activity is one step further, through that instance's activity field.
 */
final class HelpActivity$1$1 extends OnClickRecordListener {
	HelpActivity$1 handler;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{17699, 17700});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	HelpActivity$1$1(HelpActivity$1 activity2, UniqueIdProvider provider, String action) {
		super(provider, action);
		this.handler = activity2;
	}

	/** The error page: the kinds and the frequent questions load again. */
	@Override
	public final void click(View view) {
		HelpActivity activity = handler.activity;
		activity.setErrorDisplay(View.GONE);
		activity.showLoadingDialog();
		HelpActivity.access$4200(activity).loadHelp("ctwProblemType", "");
		HelpActivity.access$4200(activity).loadHelp("ctwHotProblem", "");
	}
}
