package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.utils.JsonParseBaseUtil;

/**
 * Account loader with a private handler and a public context, both held for its lifetime.
 */
public final class AccountLoader extends JsonParseBaseUtil {
	private Handler handler;
	public Context context;

	static {
		fixHelper.fixfunc(new int[]{14188, 14189, 14190, 14191});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Gives nested listeners access to the private handler.
	 */
	static Handler access$3000(AccountLoader loader) {
		return loader.handler;
	}

	public AccountLoader(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public final native void refreshAccount();

	public final native void sendVerification(String phone, int type);

	public final native void submitForm(String phone, String pwd, String checkNo,
	        String touch);

}
