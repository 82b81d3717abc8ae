/*
 * Requests a verification code for the number in the phone field and handles the reply, which
 * getType has parsed as SendVerifyResultBean. On failure the send button comes back as resend with
 * a tip. On success, the count of sends left sets the timer length, the countdown restarts, and
 * the hint shows the masked number and that count.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.hybird.R;
import com.melritix.trip.authlogin.bean.SendVerifyResultBean;
import com.melritix.trip.my.adapter2.MaskUtil;
import com.melritix.trip.utils.Constant;
import java.lang.reflect.Type;

final class MemberModifyPhoneFragment$2 extends CttripUIListener {
	MemberModifyPhoneFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{16090, 16091, 16092});
		// SDK_INT is never <= 0, so this branch never runs.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MemberModifyPhoneFragment$2(MemberModifyPhoneFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setMobile(MemberModifyPhoneFragment.access$3400(this.fragment).getText().toString().trim());
		params.setFuncCode(String.valueOf(Constant.SMSFUN_VERIFYMOBILE));
		return params;
	}

	@Override
	public final void onComplete(Object result,
			NetUtils.NetRequestStatus status) {
		if (this.fragment.getActivity() == null) {
			return;
		}
		SendVerifyResultBean bean = status == NetUtils.NetRequestStatus.SUCCESS
				? (SendVerifyResultBean) result : null;
		if (bean == null || !"0".equals(bean.getResult())) {
			// onClick disabled the button with the sending text, so it is re-enabled here.
			MemberModifyPhoneFragment.access$3300(this.fragment, this.fragment.getString(R.string.member_phone_resend));
			this.fragment.tip(bean == null ? status.getNote() : bean.getResultNote());
			return;
		}
		int left = 0;
		try {
			// A missing detail or a count that isn't a number throws inside the try and leaves
			// left at 0.
			left = Integer.parseInt(bean.getDetail().getCanSendCount());
		} catch (RuntimeException e) {
			// no count given
		}
		// a minute between codes, two when only one is left today
		MemberModifyPhoneFragment.access$3000(this.fragment, MemberModifyPhoneFragment.getTimeoutMillis(left));
		// Runs after the length is set, since access$4000 builds the timer from countdownSeconds.
		MemberModifyPhoneFragment.access$4000(this.fragment);
		MemberModifyPhoneFragment.access$3800(this.fragment).setText(this.fragment.getString(R.string.member_phone_code_sent,
				MaskUtil.maskPhoneNumber(MemberModifyPhoneFragment.access$3400(this.fragment).getText().toString().trim()), left));
	}

	@Override
	public final Type getType() {
		return SendVerifyResultBean.class;
	}
}
