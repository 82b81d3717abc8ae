/*
 * First button of the error dialog that $1 shows when the line result is not "0". It closes the
 * dialog and then calls the activity's errorViewClick.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchBackResultActivity$1$6 extends OnClickRecordListener {
	LinesSearchBackResultActivity$1 handler;

	static {
		fixHelper.fixfunc(new int[] { 19815, 19816 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchBackResultActivity$1$6(
			LinesSearchBackResultActivity$1 handler,
			UniqueIdProvider provider,
			String tag)
	{
		super(provider, tag);
		this.handler = handler;
	}

	@Override
	public final void click(View view) {
		// The list again from the server
		handler.this$0.chooseDialog.dismiss();
		// errorViewClick passes a null filter to the content fragment, so contentFragment must
		// already be mounted when this runs.
		handler.this$0.errorViewClick();
	}
}
