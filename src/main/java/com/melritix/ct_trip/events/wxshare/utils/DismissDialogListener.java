/*
 * Click listener that dismisses chooseDialog on the TTSActivity held as WXShareUtil's context;
 * used for the button of the WeChat-not-installed dialog.
 */
package com.melritix.ct_trip.events.wxshare.utils;

import android.view.View;

import com.melritix.trip.TTSActivity;

class DismissDialogListener implements View.OnClickListener {
	final WXShareUtil util;

	DismissDialogListener(WXShareUtil util) {
		this.util = util;
	}

	@Override
	public void onClick(View v) {
		TTSActivity activity = (TTSActivity) util.mcontext;
		activity.chooseDialog.dismiss();
	}
}
