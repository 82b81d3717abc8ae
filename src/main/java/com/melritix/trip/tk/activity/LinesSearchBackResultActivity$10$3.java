/*
 * Runnable that $10$2 posts; when the main thread runs it, it closes the activity's chooseDialog,
 * reached through the parent $10 listener.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class LinesSearchBackResultActivity$10$3 implements Runnable {
	LinesSearchBackResultActivity$10 parent;

	static {
		fixHelper.fixfunc(new int[] { 14468, 14469 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchBackResultActivity$10$3(
			LinesSearchBackResultActivity$10 parent)
	{
		this.parent = parent;
	}

	@Override
	public final void run() {
		parent.this$0.chooseDialog.dismiss();
	}
}
