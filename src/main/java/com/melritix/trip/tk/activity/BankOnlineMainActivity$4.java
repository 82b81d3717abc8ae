/*
 * Gson type token for an ArrayList of PayModelDetailBean. Making it a subclass keeps the generic
 * element type that a plain class literal would lose, so Gson can build PayModelDetailBean
 * elements.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.gson.reflect.TypeToken;
import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;

import java.util.ArrayList;

final class BankOnlineMainActivity$4 extends TypeToken<ArrayList<PayModelDetailBean>> {
	BankOnlineMainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{17550, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BankOnlineMainActivity$4(BankOnlineMainActivity activity) {
		this.activity = activity;
	}
}
