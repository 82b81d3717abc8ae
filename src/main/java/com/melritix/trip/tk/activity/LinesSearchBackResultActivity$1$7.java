/*
 * Listener that only closes the activity's chooseDialog, which it reaches through the this$0 field
 * of the $1 handler it holds.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchBackResultActivity$1$7 extends OnClickRecordListener {
	LinesSearchBackResultActivity$1 handler;

	static {
		fixHelper.fixfunc(new int[] { 19685, 19686 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchBackResultActivity$1$7(
			LinesSearchBackResultActivity$1 handler,
			UniqueIdProvider provider,
			String tag)
	{
		super(provider, tag);
		this.handler = handler;
	}

	@Override
	public final void click(View view) {
		// There is no null check here, so chooseDialog must have been shown by access$3700 before
		// this click.
		handler.this$0.chooseDialog.dismiss();
	}
}
