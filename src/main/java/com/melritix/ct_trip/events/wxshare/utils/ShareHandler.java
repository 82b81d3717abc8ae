/*
 * Handler that calls WXShareUtil.shareToWx when it receives a message whose what is 103; any other
 * message is ignored.
 */
package com.melritix.ct_trip.events.wxshare.utils;

import android.os.Handler;
import android.os.Message;

class ShareHandler extends Handler {
	final WXShareUtil util;

	ShareHandler(WXShareUtil util) {
		this.util = util;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 103:
				util.shareToWx();
				break;
		}
	}
}
