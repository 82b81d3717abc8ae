/*
 * Answers the share dialog's refresh by re-reading the activity through access$5000, so the
 * promotion header shows the state after sharing. access$5700 creates one of these for every
 * share.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.events.wxshare.utils.ShareDialog;

final class LinesSearchContentFragment$5 implements ShareDialog.OnClickShareDialogListener {

	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{9879, 9880});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$5(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClickRefresh() {
		LinesSearchContentFragment.access$5000(fragment);
	}
	
}
