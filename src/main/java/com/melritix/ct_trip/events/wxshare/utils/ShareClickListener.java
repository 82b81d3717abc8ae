/*
 * Handles the three share popup buttons. Friend sharing calls SharedToWX(false), moments sharing
 * calls SharedToWX(true), and cancel sends nothing. Every click, cancel included, then dismisses
 * the popup.
 */
package com.melritix.ct_trip.events.wxshare.utils;

import android.view.View;

import com.melritix.hybird.R;

class ShareClickListener implements View.OnClickListener {
	final WXShareDialog dialog;

	ShareClickListener(WXShareDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.sharetowx:
				dialog.wxshare.SharedToWX(false);
				break;
			case R.id.sharetowz:
				dialog.wxshare.SharedToWX(true);
				break;
			case R.id.sharecancel:
				break;
		}
		dialog.sharebody.dismiss();
	}
}
