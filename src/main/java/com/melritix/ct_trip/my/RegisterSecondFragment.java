/*
 * Second registration step: it shows the number from Constant.userMobileDone, enables the register
 * button once both inputs hold text, and manages a resend button throttled by a countdown. The
 * remaining_num argument decides whether resending is allowed: counts of one or more start the
 * countdown, while zero or less disables resending. An SmsCodeObserver tied to firstInput watches
 * the SMS content provider from onActivityCreated until onDestroy. Register and resend taps send
 * requests through CttripNetExcutor with callbacks holding this fragment, and the title bar back
 * button swaps in a fresh RegisterFirstFragment.
 */
package com.melritix.ct_trip.my;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.common.InputTextWatcher;
import com.melritix.ct_trip.my.utils.SmsCodeObserver;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 注册的第二步，输入验证码等信息
 */
public class RegisterSecondFragment extends TTSFragment implements View.OnClickListener {
    EditText firstInput;
    EditText secondInput;
    TextView remainingText;
    private View rootView;
    private Button registerButton;
    private CheckBox agreeCheckBox;
    private SmsCodeObserver smsObserver;
    private TextView mobileText;
    Button resendButton;
    int remainingCount;
    private CountDownTimer countDownTimer;

    public AtomicBoolean busy = new AtomicBoolean(false);
    private InputTextWatcher inputWatcher = new RegisterSecondWatcher(this);;

    /**
     * Takes the fragment as a parameter rather than using this; the request goes through
     * executorWithCache, unlike the other requests here, and its result is handed to a
     * QueryUserInfoCallback.
     */
    static void queryUserInfo(RegisterSecondFragment fragment) {
        CttripNetExcutor.executorWithCache(fragment.getTTSActivity(), "queryUserInfo", new QueryUserInfoCallback(fragment));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_register_second, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Routes the title bar back button to this fragment's onClick, where it is handled under
        // the iv_TitleBarBack case.
        getTTSActivity().setTitleBarBackBtnOnClickListener(this);
        registerButton = (Button) rootView.findViewById(R.id.button3);
        resendButton = (Button) rootView.findViewById(R.id.button1);
        agreeCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox1);
        mobileText = (TextView) rootView.findViewById(R.id.textView3);
        remainingText = (TextView) rootView.findViewById(R.id.remaining_num);
        firstInput = (EditText) rootView.findViewById(R.id.editText1);
        secondInput = (EditText) rootView.findViewById(R.id.editText2);
        resendButton.setText("重发验证码");
        // One watcher instance serves both inputs, so a change in either field reaches the same
        // object.
        firstInput.addTextChangedListener(inputWatcher);
        secondInput.addTextChangedListener(inputWatcher);

        mobileText.setText(Constant.userMobileDone);
        registerButton.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        agreeCheckBox.setChecked(false);
        agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckListener(this));
        smsObserver = new SmsCodeObserver(getActivity(), new Handler(), firstInput);
        getActivity().getContentResolver().registerContentObserver(
                Uri.parse("content://sms/"), true, smsObserver);
        // Bundle.getInt returns 0 when the key is absent, which lands in the final branch and
        // disables resending.
        remainingCount = getArguments().getInt("remaining_num");
        remainingText.setVisibility(View.VISIBLE);
        refreshRegisterButton();
        // For example, remaining_num 2 shows 还可发送2次 and starts the countdown; 4 or more starts the
        // countdown without changing that text.
        if ((remainingCount > 0) && (remainingCount < 4)) {
            remainingText.setText("还可发送" + remainingCount + "次");
            startCountdown();
        } else if (remainingCount >= 4) {
            startCountdown();
        } else {
            // Zero or a negative count means no sends are left, so the resend button stays
            // disabled and no countdown runs.
            remainingText.setText("已达到当日最大发送次数");
            resendButton.setClickable(false);
            resendButton.setEnabled(false);
        }
    }

    final void refreshRegisterButton() {
        // Unlike the first step, the agreement checkbox plays no part here; only the two text
        // fields decide whether registering is enabled.
        boolean isClickable = !TextUtils.isEmpty(firstInput.getText().toString()) && !TextUtils.isEmpty(secondInput.getText().toString()) ? true : false;
        registerButton.setClickable(isClickable);
        registerButton.setEnabled(isClickable);
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.button3:
                CttripNetExcutor.executor(getTTSActivity(), "register", new RegisterCallback(this));
                break;
            case R.id.iv_TitleBarBack:// 标题栏返回键
                // The countdown is cancelled before leaving, so a running timer does not keep
                // acting on this fragment after it is replaced.
                resetResendButton();
                RegisterFirstFragment registerFirstFragment = new RegisterFirstFragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // The transaction is not added to the back stack, so the system back key will not
                // return to this step afterwards.
                transaction.remove(this);
                transaction.replace(R.id.fragment_layout_register, registerFirstFragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.commit();
                break;
            case R.id.button1:
                CttripNetExcutor.executor(getTTSActivity(), "getSendVerify", new ResendVerifyCallback2(this));
                break;

        }
    }

    final void startCountdown() {
        resendButton.setClickable(false);
        resendButton.setEnabled(false);
        // Cancelling any earlier timer keeps a single countdown running, even when a resend starts
        // a new one before the old one has finished.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The new timer receives this fragment; the resend button stays disabled from here until
        // something re-enables it.
        countDownTimer = new ResendCountDownTimer2(this);
        countDownTimer.start();
    }

    private void resetResendButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Re-enables resending unconditionally, whatever the remaining count was, and sets the
        // label 重发校验码, which differs from the 重发验证码 text set on creation.
        resendButton.setClickable(true);
        resendButton.setEnabled(true);
        resendButton.setText("重发校验码");
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before super.onDestroy, and the SMS observer registered in
        // onActivityCreated is released afterwards, so the two registrations are paired.
        resetResendButton();
        super.onDestroy();
        getActivity().getContentResolver().unregisterContentObserver(smsObserver);
    }
}
