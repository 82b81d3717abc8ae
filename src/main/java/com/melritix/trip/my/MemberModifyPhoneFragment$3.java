/*
 * Submits the phone number and the typed code for checking and handles the reply, which getType
 * has parsed as BaseResponseBean. onComplete frees the fragment's submitting flag. On success it
 * stores the number, marks it as checked with "Y", tips and hands control to the host activity
 * through CountdownCallback.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.hybird.R;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.info.UserInfoManger;
import java.lang.reflect.Type;

final class MemberModifyPhoneFragment$3 extends CttripUIListener {
	MemberModifyPhoneFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{16293, 16294, 16295});
		// SDK_INT is never <= 0, so this branch never runs.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MemberModifyPhoneFragment$3(MemberModifyPhoneFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setMobile(MemberModifyPhoneFragment.access$3400(this.fragment).getText().toString().trim());
		params.setVerifyCode(MemberModifyPhoneFragment.access$3500(this.fragment).getText().toString().trim());
		return params;
	}

	@Override
	public final void onComplete(Object result,
			NetUtils.NetRequestStatus status) {
		// Cleared before the activity check, so the flag never stays set after a reply, even when
		// the screen has gone.
		this.fragment.submitting.set(false);
		this.fragment.cancelLoadingDialog();
		if (this.fragment.getActivity() == null) {
			return;
		}
		BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS
				? (BaseResponseBean) result : null;
		// Only SUCCESS with result "0" counts; a failure tips and leaves the fields as they are
		// for another try.
		if (bean == null || !"0".equals(bean.getResult())) {
			this.fragment.tip(bean == null ? status.getNote() : bean.getResultNote());
			return;
		}
		UserInfoManger.changeMobile(MemberModifyPhoneFragment.access$3400(this.fragment).getText().toString().trim());
		UserInfoManger.changeMobileCheck("Y");
		this.fragment.tip(this.fragment.getString(R.string.member_phone_verified));
		// Reached only with an activity present; onDetach, which nulls the callback, also leaves
		// getActivity returning null.
		MemberModifyPhoneFragment.access$3600(this.fragment).onCountdownFinished();
	}

	@Override
	public final Type getType() {
		return BaseResponseBean.class;
	}
}
