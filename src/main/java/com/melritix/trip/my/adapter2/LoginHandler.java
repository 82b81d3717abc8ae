package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.my.LoginActivity;

/**
 * Message handler that keeps a strong reference to its LoginActivity for as long as it lives.
 */
public class LoginHandler extends Handler {

	static {
		fixHelper.fixfunc(new int[]{14060, 14061, 14062, 14063});
		__clinit__();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * These static accessors let nested classes reach the private activity field and
	 * onLoginSuccess.
	 */
	static LoginActivity access$3000(LoginHandler handler) {
		return handler.activity;
	}

	static void access$3200(LoginHandler handler) {
		handler.onLoginSuccess();
	}

	static void __clinit__() {
		TAG = LoginHandler.class.getSimpleName();
	}
	
	/**
	 * The implicit Handler() super call binds to the calling thread's Looper and throws if that
	 * thread has none.
	 */
	public LoginHandler(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public native void handleMessage(Message msg);
	
	private native void onLoginSuccess();
	
	private LoginHandler() {
	}
	
	private LoginActivity activity;

	public static String TAG = null;

}
