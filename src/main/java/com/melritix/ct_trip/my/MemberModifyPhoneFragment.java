/*
 * First step of a phone change: checks the stored mobile number with an SMS code. The number comes
 * from Constant.userMobile and is locked when present. The get-code button sends getSendVerify
 * with SendVerifyHandler, and the next button sends queryVerification with
 * QueryVerificationHandler, both through CttripNetExcutor. An SmsCodeObserver watches the SMS
 * content provider and is given the code field, while a countdown timer started by the static
 * startCountDown keeps the get-code button disabled. The host activity must implement
 * PhoneFragmentListener; this is checked in onAttach and the reference is held until onDetach.
 */
package com.melritix.ct_trip.my;

import android.app.Activity;
import android.content.res.Resources;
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
import com.melritix.ct_trip.my.utils.InputButtonBinder;
import com.melritix.ct_trip.my.utils.SmsCodeObserver;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 验证手机
 * 
 */
public class MemberModifyPhoneFragment extends TTSFragment implements
		OnClickListener {

	private View contentView;
	/**
	 * At most one timer runs at a time, because startCountDown and resetGetCodeButton cancel the
	 * current one before replacing or resetting it.
	 */
	CountDownTimer countDownTimer;
	Button nextButton;
	Button getCodeButton;
	EditText codeEdit;
	EditText phoneEdit;
	TextView remainingNumText;

	private SmsCodeObserver smsObserver;
	Resources resources;

	/**
	 * Set in onAttach and cleared to null in onDetach.
	 */
	PhoneFragmentListener listener;

	public AtomicBoolean isRequesting = new AtomicBoolean(false);

	// 禁用获取校验码按钮并重新开始倒计时
	static void startCountDown(MemberModifyPhoneFragment fragment) {
		// Disables the button before the countdown starts; cancelling any running timer first
		// leaves a single countdown writing to the button.
		fragment.getCodeButton.setClickable(false);
		fragment.getCodeButton.setEnabled(false);
		if (fragment.countDownTimer != null) {
			fragment.countDownTimer.cancel();
		}
		fragment.countDownTimer = new VerifyCodeCountDownTimer(fragment);
		fragment.countDownTimer.start();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment_member_info_change_phone, container,
				false);
		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Cached so string lookups here do not go through the activity each time.
		resources = getActivity().getResources();
		getTTSActivity().setTitleBarText(R.string.verify_phone);
		nextButton = (Button) contentView.findViewById(R.id.button1);
		getCodeButton = (Button) contentView.findViewById(R.id.button2);
		codeEdit = (EditText) contentView.findViewById(R.id.editText1);
		phoneEdit = (EditText) contentView.findViewById(R.id.textView3);
		remainingNumText = (TextView) contentView
				.findViewById(R.id.remaining_num);

		// Hands the code field and the next button to InputButtonBinder, with the activity as
		// context.
		InputButtonBinder.bind(getActivity(), codeEdit, nextButton);

		nextButton.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		phoneEdit.setText(Constant.userMobile);
		// Enabled here first; the branch below disables it again when no mobile number is stored.
		setGetCodeButton(true,
				resources.getString(R.string.refind_password_refindpwd_timer_third));

		smsObserver = new SmsCodeObserver(getActivity(), new Handler(),
				codeEdit);
		getActivity()
				.getContentResolver()
				.registerContentObserver(Uri.parse("content://sms/"), true,
						smsObserver);
		// With a stored number, the phone field is made to look and act read-only. With none, the
		// get-code button is disabled, and the text watcher only updates the next button, so
		// typing a number does not re-enable it.
		if (!TextUtils.isEmpty(Constant.userMobile)) {
			phoneEdit.setBackgroundResource(0);
			phoneEdit.setEnabled(false);
			phoneEdit.setClickable(false);
		} else {
			getCodeButton.setClickable(false);
			getCodeButton.setEnabled(false);
		}

		// 设置文本框监听
		phoneEdit.addTextChangedListener(textWatcher);
		codeEdit.addTextChangedListener(textWatcher);
		updateNextButtonState();
	}

	/**
	 * Both the code and the phone must be non-empty; for example, a stored number with an empty
	 * code keeps next disabled.
	 */
	final void updateNextButtonState() {
		boolean enable = !TextUtils.isEmpty(codeEdit.getText().toString())
				&& !TextUtils.isEmpty(phoneEdit.getText().toString());
		nextButton.setClickable(enable);
		nextButton.setEnabled(enable);

	}

	@Override
	public void onDestroyView() {
		// Unregisters the observer together with the view, pairing with its registration in
		// onActivityCreated.
		super.onDestroyView();
		getActivity().getContentResolver()
				.unregisterContentObserver(smsObserver);
	}

	/**
	 * Cancelling first stops the countdown from overwriting the label set next, and the button
	 * comes back enabled with the resend wording.
	 */
	final void resetGetCodeButton() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		setGetCodeButton(true, "重发校验码");

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Stops any running countdown when the fragment is destroyed.
		resetGetCodeButton();
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		int id = v.getId();
		switch (id) {
		case R.id.button1:
			// 下一步
			CttripNetExcutor.executor(getTTSActivity(), "queryVerification",
					new QueryVerificationHandler(this));
			break;

		case R.id.button2:
			// 重发校验码
			CttripNetExcutor.executor(getTTSActivity(), "getSendVerify",
					new SendVerifyHandler(this));
			break;
		default:
			break;
		}

	}

	private InputTextWatcher textWatcher = new InputTextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			updateNextButtonState();
		}

	};

	/**
	 * Clickable and enabled are always set together here, along with the label.
	 */
	final void setGetCodeButton(boolean enable, String text) {
		getCodeButton.setClickable(enable);
		getCodeButton.setText(text);
		getCodeButton.setEnabled(enable);

	}

	/**
	 * Implemented by the host activity; onAttach rejects any activity that does not implement it.
	 */
	public static abstract interface PhoneFragmentListener {
		public abstract void onPhoneVerified();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Fails at attach time with a RuntimeException naming the activity, instead of failing
		// later when the listener is used.
		if (!(activity instanceof PhoneFragmentListener)) {
			throw new RuntimeException(
					activity.toString()
							+ " must implement OnMemberModifyPhoneFragmentListener");
		}

		listener = (PhoneFragmentListener) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();

		listener = null;
	}
}
