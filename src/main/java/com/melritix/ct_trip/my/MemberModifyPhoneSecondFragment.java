/*
 * Second step of a phone change: the user enters the new number, an SMS code and the login
 * password. The get-code button sends getSendVerify with SendNewPhoneVerifyHandler, and a
 * NewPhoneCountDownTimer started through startCountDown holds it disabled afterwards. The confirm
 * button is enabled only when all three fields hold text, and it sends modifyVerificationInfo with
 * ModifyPhoneHandler. An SmsCodeObserver on the SMS provider is given the code field; it is
 * registered in onActivityCreated and removed in onDestroy.
 */
package com.melritix.ct_trip.my;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.common.InputTextWatcher;
import com.melritix.ct_trip.my.utils.SmsCodeObserver;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class MemberModifyPhoneSecondFragment extends TTSFragment implements
		OnClickListener {
	private View contentView;

	Button confirmButton;
	Button getCodeButton;
	EditText newPhoneEdit;
	EditText codeEdit;
	EditText passwordEdit;
	TextView remainingNumText;

	private SmsCodeObserver smsObserver;
	/**
	 * At most one timer is live, because startCountDown and resetGetCodeButton cancel the current
	 * one first.
	 */
	CountDownTimer countDownTimer;

	public AtomicBoolean isRequesting = new AtomicBoolean(false);

	// 禁用获取校验码按钮并重新开始倒计时
	static void startCountDown(MemberModifyPhoneSecondFragment fragment) {
		// Disables the button, cancels any earlier countdown and starts a fresh
		// NewPhoneCountDownTimer bound to the fragment.
		fragment.getCodeButton.setClickable(false);
		fragment.getCodeButton.setEnabled(false);
		if (fragment.countDownTimer != null) {
			fragment.countDownTimer.cancel();
		}
		fragment.countDownTimer = new NewPhoneCountDownTimer(fragment);
		fragment.countDownTimer.start();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView = inflater.inflate(
				R.layout.fragment_member_info_change_phone_new, container,
				false);
		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getTTSActivity().setTitleBarText(R.string.change_phone_number);

		confirmButton = (Button) contentView.findViewById(R.id.button1);
		getCodeButton = (Button) contentView.findViewById(R.id.button2);
		newPhoneEdit = (EditText) contentView.findViewById(R.id.editText2);
		codeEdit = (EditText) contentView.findViewById(R.id.editText1);
		passwordEdit = (EditText) contentView
				.findViewById(R.id.et_login_password);
		remainingNumText = (TextView) contentView
				.findViewById(R.id.remaining_num);

		// 设置文本框监听
		newPhoneEdit.addTextChangedListener(textWatcher);
		codeEdit.addTextChangedListener(textWatcher);
		passwordEdit.addTextChangedListener(textWatcher);

		confirmButton.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);

		// If onActivityCreated runs again on the same instance, the earlier observer is removed
		// first, so one registration exists and the single unregister in onDestroy covers it.
		if (smsObserver != null) {
			getActivity().getContentResolver()
					.unregisterContentObserver(smsObserver);
		}
		smsObserver = new SmsCodeObserver(getActivity(), new Handler(),
				codeEdit);
		getActivity()
				.getContentResolver()
				.registerContentObserver(Uri.parse("content://sms/"), true,
						smsObserver);
		// The get-code button starts enabled, so a code can be asked for the new number typed in;
		// startCountDown disables it for the countdown after a code is sent.
		getCodeButton.setClickable(true);
		getCodeButton.setEnabled(true);
		// Sets the initial label from string resources; resetGetCodeButton later replaces it with
		// the resend wording.
		getCodeButton.setText(getActivity().getResources().getString(
				R.string.refind_password_refindpwd_timer_third));

		// No text change has fired yet, so this call disables confirm while the fields are empty.
		updateConfirmState();
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		int id = v.getId();
		switch (id) {
		case R.id.button1:
			// 更换手机号
			CttripNetExcutor.executor(getTTSActivity(), "modifyVerificationInfo",
					new ModifyPhoneHandler(this));
			break;
		case R.id.button2:
			// 重发校验码
			CttripNetExcutor.executor(getTTSActivity(), "getSendVerify",
					new SendNewPhoneVerifyHandler(this));
			break;
		default:
			break;
		}

	}

	private InputTextWatcher textWatcher = new InputTextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			updateConfirmState();
		}

	};

	/**
	 * The new number, the code and the password must all be non-empty; any one empty field keeps
	 * confirm disabled.
	 */
	final void updateConfirmState() {
		boolean enable = !TextUtils.isEmpty(newPhoneEdit.getText().toString())
				&& !TextUtils.isEmpty(codeEdit.getText().toString())
				&& !TextUtils.isEmpty(passwordEdit.getText().toString());
		confirmButton.setClickable(enable);
		confirmButton.setEnabled(enable);
	}

	/**
	 * Cancels the countdown before restoring the button, so the timer cannot overwrite the resend
	 * label afterwards.
	 */
	final void resetGetCodeButton() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		getCodeButton.setClickable(true);
		getCodeButton.setEnabled(true);
		getCodeButton.setText("重发校验码");
	}

	@Override
	public void onDestroy() {

		// The reset runs before super.onDestroy; getActivity() is still non-null here because
		// onDestroy comes before onDetach, which the unregister below needs.
		resetGetCodeButton();
		super.onDestroy();

		getActivity().getContentResolver()
				.unregisterContentObserver(smsObserver);
	}

}
