/*
 * Handles the answer to the bind request sent from the submit button. submitNetParams sends the
 * trimmed phone and code, plus the third-party account's fields when the screen has one.
 * onComplete clears the in-flight flag, then either updates the stored profile of the member
 * logged in or hands the login answer back to the caller, and closes the screen in both success
 * cases.
 */
package com.melritix.trip.authlogin;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.app.Activity;
import android.content.Intent;
import com.melritix.hybird.R;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.my.BindingLoginActivity;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.my.bean.ResponseLoginBean;
import com.melritix.trip.utils.info.UserInfoManger;
import java.lang.reflect.Type;

	final class BindingMobileActivity$3 extends CttripUIListener {
		BindingMobileActivity activity;

		static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{21609,21610,21611});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

		BindingMobileActivity$3(BindingMobileActivity activity) {
			this.activity = activity;
		}

		/** The answer is parsed into ResponseLoginBean. */
		@Override
		public Type getType() {
			return ResponseLoginBean.class;
		}

		@Override
		public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
			// The flag is cleared before any check, so both failure and success free the submit
			// button for another tap; onClick refuses new submits while it is set.
			activity.requesting.set(false);
			activity.cancelLoadingDialog();
			ResponseLoginBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (ResponseLoginBean) result : null;
			// Success needs all three: a SUCCESS status, a result of "0" and a non-null detail;
			// anything else shows a message and leaves the screen open.
			if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
				activity.tip(bean == null ? status.getNote() : bean.getResultNote());
				return;
			}
			String phone = BindingMobileActivity.access$3300(activity).getText().toString().trim();
			if (BindingMobileActivity.access$3400(activity) == null) {
				// the member logged in has this mobile now
				UserInfoManger.changeMobile(phone);
				UserInfoManger.changeMobileCheck("Y");
				activity.tip(R.string.binding_mobile_done);
				activity.setResult(Activity.RESULT_OK);
			} else {
				// For a third-party account the caller receives the whole login answer and the
				// phone as userName, under LoginActivity's bind-login result code.
				Intent data = new Intent();
				data.putExtra(LoginActivity.RESPONSE_LOGIN_BEAN_INTENT_KEY, bean);
				data.putExtra("userName", phone);
				activity.setResult(LoginActivity.RESULT_BIND_LOGIN, data);
			}
			activity.finish();
		}

		@Override
		public final CommonParamsBean submitNetParams() {
			UserInfo userInfo = BindingMobileActivity.access$3400(activity);
			CommonParamsBean params = new CommonParamsBean();
			params.setType(BindingLoginActivity.LOGIN_TYPE_MOBILE);
			params.setMobile(BindingMobileActivity.access$3300(activity).getText().toString().trim());
			params.setVerifyCode(BindingMobileActivity.access$3600(activity).getText().toString().trim());
			// The open-account fields stay unset when binding for the member logged in.
			if (userInfo != null) {
				params.setOpenId(userInfo.getOpenUserId());
				params.setOpenTypeId(userInfo.getOpenType().code);
				params.setOpenNickName(userInfo.getOpenNickName());
				params.setOpenHead(userInfo.getOpenHead());
			}
			return params;
		}
	}
