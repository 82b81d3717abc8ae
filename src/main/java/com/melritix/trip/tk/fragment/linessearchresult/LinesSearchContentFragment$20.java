/*
 * Dispatches primaryLoader's answers, as the loadHandler it was built with. MSG_DONE stores the
 * new result and timetable and applies them, and MSG_DONE_SECOND appends a further page.
 * MSG_DONE_NINE comes from JsBridge, and anything else shows the error panel.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LinesSearchContentFragment$20 extends Handler {
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{21339, 21340});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$20(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		LineOrderLoader loader = LinesSearchContentFragment.access$11300(fragment);
		switch (msg.what) {
			case HandlerCASE.MSG_DONE:
				// The first page of a search
				LinesSearchContentFragment.access$6200(fragment, loader.lineTotal);
				LinesSearchContentFragment.access$6300(fragment, loader.lineTimeTable);
				// The day-change guard is cleared before the result is applied, so the date arrows
				// work again even if applying it throws.
				LinesSearchContentFragment.access$12500(fragment);
				LinesSearchContentFragment.access$12600(fragment);
				break;
			case HandlerCASE.MSG_DONE_SECOND:
				LinesSearchContentFragment.access$3200(fragment);
				break;
			case HandlerCASE.MSG_DONE_NINE:
				// Another day picked on the no-line page
				post(new LinesSearchContentFragment$20$1(this));
				break;
			default:
				// Clears the day-change guard so that, after a network failure, another day can be
				// tried.
				LinesSearchContentFragment.access$12500(fragment);
				fragment.stopRefreshing();
				fragment.hideAllPanels();
				fragment.setLoadingErrorView(com.melritix.hybird.R.id.layout_loading,
						NetUtils.NetRequestStatus.NET_ERROR.getNote());
				LinesSearchContentFragment.access$4000(fragment).setVisibility(View.VISIBLE);
				break;
		}
	}
}
