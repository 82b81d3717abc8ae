package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback that captures the url and bank name at construction. submitNetParams supplies
 * the request and onComplete receives the result with its status.
 */
final class BankOnlineMainActivity$1 extends CttripUIListener {
	String url;
	String bankName;
	BankOnlineMainActivity activity;

	static {
		// Runs once when the class is initialized, before the constructor or any native method
		// here is first used.
		fixHelper.fixfunc(new int[]{18172, 18173, 18174});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BankOnlineMainActivity$1(BankOnlineMainActivity paramBankOnlineMainActivity,
			String paramString1, String paramString2) {
		this.activity = paramBankOnlineMainActivity;
		this.url = paramString1;
		this.bankName = paramString2;
	}

	@Override
	public final native CommonParamsBean submitNetParams();

	@Override
	public final native void onComplete(Object paramObject,
			NetUtils.NetRequestStatus paramNetRequestStatus);
}
