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

public class MemberModifyPhoneFragment extends TTSFragment {

	private CountDownTimer countDownTimer;
	private TextView countdownText;
	private View headerView;
	private EditText phoneInput;
	private EditText codeInput;
	private Button sendCodeButton;
	private Button submitButton;
	private Resources resources;
	public AtomicBoolean submitting;
	/**
	 * Passed straight to CountDownTimer as its total duration in milliseconds.
	 */
	private int countdownSeconds;
	private CountdownCallback countdownCallback;

	static {
		fixHelper.fixfunc(new int[]{14413, 14414, 14415, 14416, 14417, 14418, 14419, 14420, 14421, 14422, 14423, 14424});
		// SDK_INT is never <= 0, so this branch never runs.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * access$3600 returns whatever callback is held in countdownCallback, which is null until
	 * assigned.
	 */
	public static interface CountdownCallback{//新建一个interface 接口CountdownCallback 
		public abstract void onCountdownFinished();//接口里带有onCountdownFinished方法
	}

	/**
	 * Stores the new countdown length and returns it, like an assignment expression.
	 */
	static int access$3000(MemberModifyPhoneFragment fragment, int seconds) {
		fragment.countdownSeconds = seconds;
		return seconds;
	}

	static Button access$3200(MemberModifyPhoneFragment fragment) {
		return fragment.sendCodeButton;
	}

	/**
	 * Always passes true as the first argument and the message as the second.
	 */
	static void access$3300(MemberModifyPhoneFragment fragment, String message) {
		fragment.a(true, message);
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
		fragment.a();
	}

	// Disables the send button and restarts the countdown.
	static void access$4000(MemberModifyPhoneFragment fragment) {
		fragment.sendCodeButton.setClickable(false);
		fragment.sendCodeButton.setEnabled(false);
		// Cancel any earlier timer first. Otherwise two timers would run at once and both reach
		// onFinish.
		if (fragment.countDownTimer != null) {
			fragment.countDownTimer.cancel();
		}
		// The length is countdownSeconds taken as milliseconds, with one tick every 1000 ms. For
		// example, 60000 gives about 60 ticks.
		fragment.countDownTimer = new MemberModifyPhoneFragment$1(fragment, fragment.countdownSeconds);
		fragment.countDownTimer.start();
	}

	@Override
	public native void afterTextChanged(int arg0, Editable arg1);

	@Override
	public native void onActivityCreated(Bundle savedInstanceState);

	@Override
	public native void onAttach(Activity activity);

	@Override
	public native void onClick(View view);

	@Override
	public native View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState);

	@Override
	public native void onDestroy();

	@Override
	public native void onDestroyView();

	@Override
	public native void onDetach();

	private native void a(boolean isRequesting, String forwardPage);

	private native void a();

	private native void b();

	/**
	 * Any value above 1 gives 60000 ms. A value of 1, 0 or below gives 120000 ms. For example, 5
	 * gives 60000 and 1 gives 120000.
	 */
	public static int getTimeoutMillis(int secondsLeft) {
		if (secondsLeft > 1) {
			return 60000;
		} else {
			return 120000;
		}
	}
}
