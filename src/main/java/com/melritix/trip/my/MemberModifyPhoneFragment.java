/*
 * Screen where the member verifies a phone number by SMS code. The host activity must implement
 * CountdownCallback, which onAttach checks, and it is told when verification succeeds. Send-code
 * taps go through MemberModifyPhoneFragment$2, whose success starts MemberModifyPhoneFragment$1 to
 * lock the send button for a while. Next taps go through MemberModifyPhoneFragment$3, guarded by
 * the submitting flag. The static accessors give those classes the private views and fields, and
 * onDestroyView and onDestroy stop the timer.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;

import java.util.concurrent.atomic.AtomicBoolean;
import android.text.TextUtils;
import com.melritix.hybird.R;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

public class MemberModifyPhoneFragment extends TTSFragment {

	private CountDownTimer countDownTimer;
	private TextView countdownText;
	private View headerView;
	private EditText phoneInput;
	private EditText codeInput;
	private Button sendCodeButton;
	private Button submitButton;
	private Resources resources;
	/**
	 * True while the code check is pending; onClick sets it with compareAndSet and
	 * MemberModifyPhoneFragment$3 clears it. Sending a code doesn't use it; the send button is
	 * disabled instead.
	 */
	public AtomicBoolean submitting;
	/**
	 * Holds the timer length in milliseconds as returned by getTimeoutMillis, e.g. 60000;
	 * access$4000 passes it to the timer.
	 */
	private int countdownSeconds;
	/**
	 * Set in onAttach and cleared in onDetach.
	 */
	private CountdownCallback countdownCallback;

	static {
		fixHelper.fixfunc(new int[]{14413, 14414, 14415, 14416, 14417, 14418, 14419, 14420, 14421, 14422, 14423, 14424});
		// SDK_INT is never <= 0, so this branch never runs.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public static interface CountdownCallback{//新建一个interface 接口CountdownCallback 
		public abstract void onCountdownFinished();//接口里带有onCountdownFinished方法
	}

	static int access$3000(MemberModifyPhoneFragment fragment, int seconds) {
		fragment.countdownSeconds = seconds;
		return seconds;
	}

	static Button access$3200(MemberModifyPhoneFragment fragment) {
		return fragment.sendCodeButton;
	}

	static void access$3300(MemberModifyPhoneFragment fragment, String message) {
		fragment.setSendButton(true, message);
	}

	static EditText access$3400(MemberModifyPhoneFragment fragment) {
		return fragment.phoneInput;
	}

	static EditText access$3500(MemberModifyPhoneFragment fragment) {
		return fragment.codeInput;
	}

	static CountdownCallback access$3600(MemberModifyPhoneFragment fragment) {
		return fragment.countdownCallback;
	}

	static Button access$3700(MemberModifyPhoneFragment fragment) {
		return fragment.submitButton;
	}

	static TextView access$3800(MemberModifyPhoneFragment fragment) {
		return fragment.countdownText;
	}

	static void access$3900(MemberModifyPhoneFragment fragment) {
		fragment.endCountdown();
	}

	// Disables the send button and restarts the countdown.
	static void access$4000(MemberModifyPhoneFragment fragment) {
		fragment.sendCodeButton.setClickable(false);
		fragment.sendCodeButton.setEnabled(false);
		// The old timer is cancelled so two timers never write to the button at once.
		if (fragment.countDownTimer != null) {
			fragment.countDownTimer.cancel();
		}
		fragment.countDownTimer = new MemberModifyPhoneFragment$1(fragment, fragment.countdownSeconds);
		fragment.countDownTimer.start();
	}

	@Override
	public void afterTextChanged(int viewId, Editable s) {
		updateSubmitButton();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		resources = getActivity().getResources();
		getTTSActivity().setTitleBarText(R.string.member_phone_verify_title);
		submitting = new AtomicBoolean(false);
		phoneInput = (EditText) headerView.findViewById(R.id.member_phone_number);
		codeInput = (EditText) headerView.findViewById(R.id.member_phone_code);
		sendCodeButton = (Button) headerView.findViewById(R.id.member_phone_send);
		submitButton = (Button) headerView.findViewById(R.id.member_phone_next);
		countdownText = (TextView) headerView.findViewById(R.id.member_phone_hint);
		submitButton.setOnClickListener(this);
		sendCodeButton.setOnClickListener(this);
		setSendButton(true, resources.getString(R.string.member_phone_send_code));
		String mobile = UserInfoManger.getMobile();
		phoneInput.setText(mobile);
		// the member's own number is verified: it can't be edited here
		if (!TextUtils.isEmpty(mobile)) {
			phoneInput.setEnabled(false);
		}
		// Listeners are added after the stored number is filled in; the updateSubmitButton call
		// below sets the first state.
		addTextChangedListener(phoneInput);
		addTextChangedListener(codeInput);
		updateSubmitButton();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// the host goes on when the phone is verified
		if (!(activity instanceof CountdownCallback)) {
			// A host without the interface fails here, before any view exists.
			throw new RuntimeException(activity.toString() + " must implement CountdownCallback");
		}
		countdownCallback = (CountdownCallback) activity;
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		int id = view.getId();
		if (id == R.id.member_phone_send) {
			// An invalid number only tips; the button stays as it was.
			if (!CheckInput.isPhoneNumberOK(phoneInput.getText().toString().trim())) {
				tip(resources.getString(R.string.member_phone_invalid));
				return;
			}
			// Disabling here stops a second send until the reply re-enables the button or the
			// countdown ends.
			setSendButton(false, resources.getString(R.string.member_phone_sending));
			CttripNetExcutor.executor(getTTSActivity(), CommonRequestConstants.GET_SEND_VERIFY_CMD,
					new MemberModifyPhoneFragment$2(this));
		} else if (id == R.id.member_phone_next) {
			// The code itself isn't checked here beyond being non-empty, which the button already
			// requires.
			if (!submitting.compareAndSet(false, true)) {
				return;
			}
			showLoadingDialog();
			CttripNetExcutor.executor(getTTSActivity(), CommonRequestConstants.QUERY_VERIFICATION,
					new MemberModifyPhoneFragment$3(this));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		headerView = inflater.inflate(R.layout.fragment_member_info_change_phone, container, false);
		return headerView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// no tick may reach a fragment that is gone
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancels the timer with the view, so no tick writes to a button whose view is being torn
		// down.
		endCountdown();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Dropped so the fragment holds no host after detaching.
		countdownCallback = null;
	}

	private void setSendButton(boolean enabled, String text) {
		// clickable and enabled go together, so the button looks as it acts
		sendCodeButton.setClickable(enabled);
		sendCodeButton.setText(text);
		sendCodeButton.setEnabled(enabled);
	}

	private void endCountdown() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		// The button always comes back as resend, whether the countdown ran out or was cut short.
		setSendButton(true, resources.getString(R.string.member_phone_resend));
	}

	private void updateSubmitButton() {
		// Both the code and the number must hold text; e.g. a stored number with an empty code
		// keeps the button off.
		boolean enable = !TextUtils.isEmpty(codeInput.getText().toString())
				&& !TextUtils.isEmpty(phoneInput.getText().toString());
		submitButton.setClickable(enable);
		submitButton.setEnabled(enable);
	}

	/**
	 * Given the count of sends left: 5 gives 60000 ms, 1 gives 120000 ms, and 0, which is also
	 * used when the count was missing, gives 120000 ms.
	 */
	public static int getTimeoutMillis(int secondsLeft) {
		if (secondsLeft > 1) {
			return 60000;
		} else {
			return 120000;
		}
	}
}
