package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.authlogin.social.LoginHelper.LoginCallback;
import com.melritix.trip.statistics.UniqueIdProvider;

/**
 * Records login outcomes. Both LoginCallback methods declared here are native.
 */
public abstract class LoginRecordListener extends BaseRecordListener implements
		LoginCallback {

	// Binds the native method bodies.
	static {
		fixHelper.fixfunc(new int[]{11499, 11500, 11501, 11502});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public LoginRecordListener(UniqueIdProvider ownUniqueId, String viewFrom) {
		super(ownUniqueId, viewFrom);
	}

	@Override
	public final native String getListenerType();

	@Override
	public native void onLoginComplete(UserInfo info);

	@Override
	public native void onLoginError(String errorMessage);

}
