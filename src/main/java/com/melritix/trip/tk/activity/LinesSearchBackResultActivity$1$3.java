/*
 * Handles the confirm button of the price-change dialog from $1. It copies the new full price into
 * the kept line, then carries on as if no price change had been found.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchBackResultActivity$1$3 extends OnClickRecordListener {
	LinesSearchBackResultActivity$1 handler;

	static {
		fixHelper.fixfunc(new int[] { 19896, 19897 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchBackResultActivity$1$3(
			LinesSearchBackResultActivity$1 handler,
			UniqueIdProvider provider,
			String tag)
	{
		super(provider, tag);
		this.handler = handler;
	}

	@Override
	public final void click(View view) {
		// Buy at the new price
		LinesSearchBackResultActivity activity = handler.this$0;
		activity.chooseDialog.dismiss();
		// The price comes from the schMap that $1 stored through access$3400. This must run before
		// $1$4, because the reservation check in $1$4 sends this same line item.
		LinesSearchBackResultActivity.access$4300(activity).setFullPrice(
				LinesSearchBackResultActivity.access$4500(activity).getDetail().getSchMap().getFullPrice());
		// A fresh $1$4 is run directly instead of being set on a button, so its next step happens
		// at once in this click.
		new LinesSearchBackResultActivity$1$4(handler, activity, "DIALOG").click(view);
	}
}
