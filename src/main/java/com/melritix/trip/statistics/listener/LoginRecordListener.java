/*
 * Passes the two outcomes of a LoginCallback to UiStatistics, each with this listener: a completed
 * login sends its UserInfo, a failure sends its error message. Unlike the view listeners, neither
 * callback calls a subclass hook or rebuilds the find path, so the record sees whatever path was
 * last set, null if none was.
 */
package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.authlogin.social.LoginHelper.LoginCallback;
import com.melritix.trip.statistics.UiStatistics;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Records login outcomes of third-party sign-in as statistics actions.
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
	public final String getListenerType() {
		return ViewEvent.ON_SNS_LOGIN;
	}

	@Override
	public void onLoginComplete(UserInfo info) {
		UiStatistics.recordSnsLogin(info, this);
	}

	@Override
	public void onLoginError(String errorMessage) {
		UiStatistics.recordSnsLoginError(errorMessage, this);
	}

}
