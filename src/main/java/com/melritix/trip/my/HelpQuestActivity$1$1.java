package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener created for the Handler. It stores the HelpQuestActivity$1 instance, and the
 * activity is one step further, through its activity field.
 */
final class HelpQuestActivity$1$1 extends OnClickRecordListener {

	HelpQuestActivity$1 handler;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{17528, 17529});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	HelpQuestActivity$1$1(HelpQuestActivity$1 activity2, UniqueIdProvider provider, String action) {
		super(provider, action);
		this.handler = activity2;
	}

	/** The error page: the kind's questions load again. */
	@Override
	public final void click(View v) {
		HelpQuestActivity activity = handler.activity;
		activity.setErrorDisplay(View.GONE);
		activity.showLoadingDialog();
		HelpQuestActivity.access$3400(activity).loadHelp("ctwOftenProblem", HelpQuestActivity.codeOf(activity));
	}
}
