/*
 * A screen where the member binds a mobile number and sets a pay password. It has inputs for the
 * mobile number, the SMS code, the password and its confirmation. The view, the SMS content
 * observer, the watchers and the click listeners are all set up in onViewCreated. Helper objects
 * in this package get the fragment and call its package-private final methods to send or check
 * codes, start the countdown and update the send button. onAttach requires the host activity to
 * implement OnBindMobileAndPayPwdListener. The observer registered in onViewCreated is removed in
 * onDestroyView.
 */
package com.melritix.ct_trip.tk.fragment.redpacket;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.common.InputTextWatcher;
import com.melritix.ct_trip.my.utils.SmsCodeObserver;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class BindMobileAndPayPwdFragment extends TTSFragment {
    TextView limitText;
    EditText mobileInput;
    EditText checkCodeInput;
    EditText passwordInput;
    EditText confirmPasswordInput;
    Button sendCodeButton;
    Button bindButton;

    CountDownTimer countDownTimer;
    /**
     * Starts false and is public. Being an AtomicBoolean, it can be tested and set from any thread
     * in one step.
     */
    public AtomicBoolean sending = new AtomicBoolean(false);
    /**
     * One watcher instance is shared by the code, password and confirmation inputs, so an edit to
     * any of the three runs the same check.
     */
    private InputTextWatcher inputWatcher = new BindInputWatcher(this);
    private SmsCodeObserver smsObserver;

    /**
     * Set in onAttach and cleared in onDetach, so it is null only while the fragment is detached.
     */
    OnBindMobileAndPayPwdListener listener;

    public interface OnBindMobileAndPayPwdListener {
        void onBindCompleted();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_pay_pwd, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化视图控件
        limitText = (TextView) view.findViewById(R.id.tv_limit);
        mobileInput = (EditText) view.findViewById(R.id.et_bind_mobile);
        checkCodeInput = (EditText) view.findViewById(R.id.et_checkcode);
        passwordInput = (EditText) view.findViewById(R.id.et_pwd);
        confirmPasswordInput = (EditText) view.findViewById(R.id.et_pwd2);
        sendCodeButton = (Button) view.findViewById(R.id.btn_sendcode);
        bindButton = (Button) view.findViewById(R.id.btn_bind);

        LinearLayout mobileInputLayout = (LinearLayout) view.findViewById(R.id.linear_mobile_input);
        //如果用户信息里面有手机号码， 就自动填充
        String mobile = Constant.userMobile;
        // A known mobile number is filled in and the field is disabled, so the number cannot be
        // edited on this screen.
        if (!TextUtils.isEmpty(mobile)) {
            mobileInputLayout.setBackgroundResource(R.color.white_main_v2);
            mobileInput.setText(mobile);
            mobileInput.setEnabled(false);
        }
        //更新发送验证码的按钮状态
        updateSendButton(mobileInput.getText().toString().length() > 0, getActivity().getResources().getString(R.string.refind_password_refindpwd_timer_third));

        mobileInput.addTextChangedListener(new MobileInputWatcher(this));
        checkCodeInput.addTextChangedListener(inputWatcher);
        passwordInput.addTextChangedListener(inputWatcher);
        confirmPasswordInput.addTextChangedListener(inputWatcher);

        //自动抓短信信息
        smsObserver = new SmsCodeObserver(getActivity(), new Handler(), checkCodeInput);
        getActivity().getContentResolver().registerContentObserver(
                Uri.parse("content://sms/"), true, smsObserver);

        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        bindButton.setOnClickListener(new BindClickListener(this));

        // Bind starts disabled even when fields are prefilled.
        bindButton.setEnabled(false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that lacks the interface fails at attach time, so listener is never null while
        // the fragment is attached.
        if (activity instanceof OnBindMobileAndPayPwdListener) {
            listener = (OnBindMobileAndPayPwdListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnBindMobileAndPayPwdListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling first keeps a running countdown from ticking after destroy. The button is
        // then reset to enabled with a resend label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        updateSendButton(true, "重发校验码");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view creation registers a new observer, and this call drops it, so recreated views
        // do not pile up observers.
        getActivity().getContentResolver().unregisterContentObserver(smsObserver);
    }

    /**
     * 将发送验证码的button置为可用
     *
     * @param buttonStr 按钮文字
     */
    final void enableSendButton(String buttonStr) {
        updateSendButton(true, buttonStr);
    }

    /**
     * 请求发送验证码
     */
    final void sendVerifyCode() {
        // Both requests go through CttripNetExcutor by function name, and the callback object
        // keeps the fragment so it can update it.
        CttripNetExcutor.executor(getBaseActivity(), "getSendVerify", new BindSendVerifyCallback(this));
    }

    /**
     * 校验验证码
     */
    final void queryVerification() {
        CttripNetExcutor.executor(getBaseActivity(), "queryVerification", new QueryVerificationCallback(this));
    }

    /**
     * 禁用发送验证码的button并开始倒计时
     */
    final void startCountDown() {
        // Clickable and enabled are both cleared. Any earlier timer is cancelled before a new one
        // is made, so only one countdown runs at a time.
        sendCodeButton.setClickable(false);
        sendCodeButton.setEnabled(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new SendCodeCountDownTimer(this);
        countDownTimer.start();
    }

    /**
     * 更新发送验证码的button
     *
     * @param enabled   是否可用
     * @param buttonStr 按钮文字
     */
    final void updateSendButton(boolean enabled, String buttonStr) {
        // Clickable and enabled always take the same value here, so the two states never disagree.
        sendCodeButton.setClickable(enabled);
        sendCodeButton.setText(buttonStr);
        sendCodeButton.setEnabled(enabled);
    }

}
