/*
 * Handler that drives the login screen through its steps as the replies to its requests arrive.
 * MSG_DONE stores the login and asks for the member profile. MSG_DONE_SECOND stores the profile,
 * and either profile reply then leads to the bind-mobile dialog or to onLoginSuccess, which closes
 * the screen with RESULT_OK. MSG_COUNTOVER offers a switch to SMS login, and MSG_FAIL or
 * MSG_NET_ERROR show a note. The screen's loginResponse, loginToken and loginRequest must already
 * be set when these messages arrive.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.my.LoginActivity;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.ResponseLoginBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.info.UserInfoManger;

public class LoginHandler extends Handler {

	static {
		fixHelper.fixfunc(new int[]{14060, 14061, 14062, 14063});
		__clinit__();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Lets the dialog click handlers reach the login screen.
	 */
	static LoginActivity access$3000(LoginHandler handler) {
		return handler.activity;
	}

	/**
	 * Lets the dialog click handlers complete the login.
	 */
	static void access$3200(LoginHandler handler) {
		handler.onLoginSuccess();
	}

	/**
	 * Sets TAG when the class loads.
	 */
	static void __clinit__() {
		TAG = LoginHandler.class.getSimpleName();
	}
	
	public LoginHandler(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Messages that arrive after the activity reports isOver are dropped, so no dialog or tip
		// goes to a closing screen.
		if (activity == null || activity.isOver()) {
			return;
		}
		switch (msg.what) {
		case HandlerCASE.MSG_DONE:
			// The server accepted the member: keep it, remember the account, then fetch the profile.
			ResponseLoginBean.LoginDetail detail = activity.loginResponse.getDetail();
			// The login is stored before the profile is requested; UserInfoManger.getMobile is
			// read in a later step.
			UserInfoManger.login(activity.loginResponse);
			UserInfoManger.saveUserAccountAndPassword(detail.getUserName(), activity.loginToken);
			Constant.ORDERREFRESH = true;
			activity.loginRequest.loadMemberInfo();
			break;
		case HandlerCASE.MSG_DONE_SECOND:
			UserInfoManger.setMemberInfo(activity.loginRequest.memberInfo.getDetail());
			// fall through: the login stands with or without the profile
		case HandlerCASE.MSG_FAIL_SECOND:
			// A null or empty mobile both count as none.
			if (TextUtils.isEmpty(UserInfoManger.getMobile())) {
				// A member without a mobile number (a third-party account) is asked to bind one.
				activity.showChooseDoubleDialog(activity.getString(R.string.login_bind_mobile_message),
						activity.getString(R.string.login_bind_mobile_go), new LoginHandler$1(this, activity, "DIALOG"),
						activity.getString(R.string.login_bind_mobile_later), new LoginHandler$2(this, activity, "DIALOG"), false);
			} else {
				onLoginSuccess();
			}
			break;
		case HandlerCASE.MSG_COUNTOVER:
			// Unlike the failure cases, the loading dialog is not cancelled here; msg.obj must be
			// a String, since it becomes the dialog text.
			activity.loading.set(false);
			activity.showChooseDoubleDialog((String) msg.obj, activity.getString(R.string.login_mode_sms),
					new LoginHandler$3(this, activity, "DIALOG"), activity.getString(R.string.common_cancel),
					new LoginHandler$4(this, activity, "DIALOG"), true);
			break;
		case HandlerCASE.MSG_FAIL:
		case HandlerCASE.MSG_NET_ERROR:
			activity.loading.set(false);
			activity.cancelLoadingDialog();
			// An empty or missing note falls back to the generic failure title.
			activity.tip(TextUtils.isEmpty((String) msg.obj) ? activity.getString(R.string.login_failed_title) : (String) msg.obj);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Order: clear the loading state, announce the login by broadcast, show the tip, then return
	 * RESULT_OK and close.
	 */
	private void onLoginSuccess() {
		activity.loading.set(false);
		activity.cancelLoadingDialog();
		activity.sendBroadcast(new Intent(Constant.TTS_LOGIN_FLAG));
		activity.tip(R.string.login_success);
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
	
	/**
	 * A handler built this way has no activity, so handleMessage ignores every message.
	 */
	private LoginHandler() {
	}
	
	private LoginActivity activity;

	public static String TAG;

}
