/*
 * Gson type token with the same list type as BankOnlineMainActivity$4. Subclassing TypeToken keeps
 * ArrayList<PayModelDetailBean> so JSON arrays parse into that element type.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.gson.reflect.TypeToken;
import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;

import java.util.ArrayList;

final class BankOnlineMainActivity$5 extends TypeToken<ArrayList<PayModelDetailBean>> {
	BankOnlineMainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{17598, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BankOnlineMainActivity$5(BankOnlineMainActivity activity) {
		this.activity = activity;
	}
}
