/*
 * Button for the dialog that $1 shows when the chosen line has isFlow "1". It only closes
 * chooseDialog, leaving the list as it was so another line can be picked.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchBackResultActivity$1$5 extends OnClickRecordListener {
	LinesSearchBackResultActivity$1 handler;

	static {
		fixHelper.fixfunc(new int[] { 19875, 19876 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchBackResultActivity$1$5(
			LinesSearchBackResultActivity$1 handler,
			UniqueIdProvider provider,
			String tag)
	{
		super(provider, tag);
		this.handler = handler;
	}

	@Override
	public final void click(View view) {
		// chooseDialog is read without a null check; access$3700 has set it before this button can
		// exist.
		handler.this$0.chooseDialog.dismiss();
	}
}
