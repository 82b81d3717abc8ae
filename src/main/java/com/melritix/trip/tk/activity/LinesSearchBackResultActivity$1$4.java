/*
 * Runs the step that follows once every check in $1 has passed: either a reservation check for the
 * chosen line or the round-trip order form.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.line.LineItemBean;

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
		super(provider, tag);
		this.handler = handler;
	}

	@Override
	public final void click(View view) {
		// Go on: a reservation is checked first, else the order form for both lines
		LinesSearchBackResultActivity activity = handler.this$0;
		// $1 calls click(null) directly when no warning was needed, so a dialog may never have
		// been created; the null check covers that case.
		if (activity.chooseDialog != null) {
			activity.chooseDialog.dismiss();
		}
		LineItemBean item = LinesSearchBackResultActivity.access$4300(activity);
		// A non-null getFkReserveSchId sends the line through inboundOrderUtil, and its answer
		// goes to the $8 handler; only a null id goes straight to access$4600.
		if (item.getFkReserveSchId() != null) {
			activity.showLoadingDialog(true);
			LinesSearchBackResultActivity.access$4800(activity).doGetAppointmentCheck(item);
		} else {
			LinesSearchBackResultActivity.access$4600(activity);
		}
	}
}
