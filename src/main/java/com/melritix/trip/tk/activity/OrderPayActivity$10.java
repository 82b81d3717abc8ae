/*
 * The positive button of the dialog onClick2 shows when the member's mobile is not verified. It
 * opens AccountPayActivity with request code 0x65 and the current balance choice, red packet and
 * pay info, then hides the dialog.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;
import android.text.TextUtils;
import com.melritix.trip.tk.bean.pay.AccountPayBean;

final class OrderPayActivity$10 extends OnClickRecordListener {
	OrderPayActivity activity;

	static {
		fixHelper.fixfunc(new int[]{20501, 20502});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderPayActivity$10(OrderPayActivity activity, UniqueIdProvider idProvider, String eventName) {
		super(idProvider, eventName);
		this.activity = activity;
	}
	
	/**
	 * "Verify the mobile": AccountPayActivity, which sends an unverified member to do so.
	 */
	@Override
	public final void click(View v) {
		Intent intent = new Intent(activity, AccountPayActivity.class);
		AccountPayBean accountPay = OrderPayActivity.getAccountPay(activity);
		// The balance is passed only when an amount was chosen, the same rule onClick2 uses.
		if (accountPay != null && !TextUtils.isEmpty(accountPay.getUseBalance())) {
			intent.putExtra("accountpay", accountPay);
		}
		if (OrderPayActivity.getRedPacketPay(activity) != null) {
			intent.putExtra("redpacketpay", OrderPayActivity.getRedPacketPay(activity));
		}
		if (OrderPayActivity.getOrderPayInfo(activity) != null) {
			intent.putExtra("orderpayinfo", OrderPayActivity.getOrderPayInfo(activity));
		}
		// 0x65 is the request code onActivityResult checks, so the balance chosen there is applied
		// to this order.
		activity.startActivityForResult(intent, 0x65);
		activity.hideChooseDialog();
	}
}
