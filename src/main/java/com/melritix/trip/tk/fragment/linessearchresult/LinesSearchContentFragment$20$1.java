/*
 * Reloads the line list for the day chosen on the no-line page. $20 posts it on MSG_DONE_NINE
 * after JsBridge stored the day, so it runs on the handler's thread. The date bar slides to the
 * new day, the arrows follow it, and page 1 is asked for again.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class LinesSearchContentFragment$20$1 implements Runnable {
	LinesSearchContentFragment$20 handler;

	static {
		fixHelper.fixfunc(new int[]{18420, 18421});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$20$1(LinesSearchContentFragment$20 handler) {
		this.handler = handler;
	}

	@Override
	public final void run() {
		LinesSearchContentFragment fragment = handler.fragment;
		LinesSearchContentFragment.access$6900(fragment, LinesSearchContentFragment.access$3800(fragment),
				fragment.travelDate, LinesSearchContentFragment.access$3900(fragment));
		LinesSearchContentFragment.access$10300(fragment, fragment.travelDate);
		fragment.hideAllPanels();
		fragment.showLoadingDialog();
		fragment.onHeaderRefresh(fragment.pullToRefreshView);
	}
}
