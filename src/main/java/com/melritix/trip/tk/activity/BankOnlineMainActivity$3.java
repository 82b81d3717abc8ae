/*
 * Handler that TxPayUtil, created in BankOnlineMainActivity.onCreate, reports to after selectTab
 * asks for a bank's pay page. Success carries the page address in msg.obj and the title in the
 * "payName" data, and both go to openBankPage. The three error kinds show a two-button dialog:
 * choose again, or go back.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.text.TextUtils;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.HandlerCASE;

final class BankOnlineMainActivity$3 extends Handler {
	BankOnlineMainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{17498, 17499});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BankOnlineMainActivity$3(BankOnlineMainActivity activity) {
		this.activity = activity;
	}

	/**
	 * The bank's page came (MSG_TENPAY_DONE), or the cashier refused or did not answer.
	 */
	@Override
	public final void handleMessage(Message msg) {
		// The loading dialog from selectTab is closed for every message, including those that are
		// ignored below.
		activity.cancelLoadingDialog();
		switch (msg.what) {
		case HandlerCASE.MSG_TENPAY_DONE:
			BankOnlineMainActivity.access$3500(activity, (String) msg.obj,
					msg.getData().getString("payName"));
			break;
		case HandlerCASE.MSG_TENPAY_ERROR:
		case HandlerCASE.MSG_NET_ERROR:
		case HandlerCASE.MSG_ERROR:
			// Message text that is null or empty falls back to the network-error text.
			activity.showChooseDoubleDialog(2, TextUtils.isEmpty((String) msg.obj) ? Constant.responseNetError
					: (String) msg.obj, "重新选择", new BankOnlineMainActivity$3$1(this, activity, ViewEvent.FROM_DIALOG),
					"返回", new BankOnlineMainActivity$3$2(this, activity, ViewEvent.FROM_DIALOG), false);
			break;
		default:
			break;
		}
	}
}
