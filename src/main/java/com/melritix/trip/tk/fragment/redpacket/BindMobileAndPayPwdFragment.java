/*
 * Form that binds a mobile and sets the pay password, with fields for the mobile, the SMS code,
 * the password and its confirmation, plus a get-code button and a submit button. onViewCreated
 * wires the fields. The code button runs one code request at a time: access$4000 locks the button
 * and starts the countdown, and the request listener unlocks it on failure. Submit checks that the
 * passwords match and are 6 to 20 printable ASCII characters before the set request runs. The host
 * activity must implement ResultCallback, which is told when the binding succeeds.
 */
package com.melritix.trip.tk.fragment.redpacket;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.common.TextWatcherAdapter;

import java.util.concurrent.atomic.AtomicBoolean;
import android.text.TextUtils;
import com.melritix.hybird.R;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * 绑定手机号和设置支付密码
 */
public class BindMobileAndPayPwdFragment extends TTSFragment {

    static {
        fixHelper.fixfunc(new int[]{13472, 13473, 13474, 13475, 13476, 13477, 13478, 13479, 13480});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors that let the companion listener and timer classes reach the private views,
     * timer and callback.
     */
    static EditText access$3000(BindMobileAndPayPwdFragment fragment) {
        return fragment.mobileInput;
    }

    static void access$3200(BindMobileAndPayPwdFragment fragment, String telephone) {
        fragment.sendVerifyCode(true, telephone);
    }

    static EditText access$3300(BindMobileAndPayPwdFragment fragment) {
        return fragment.codeInput;
    }

    static EditText access$3400(BindMobileAndPayPwdFragment fragment) {
        return fragment.payPwdInput;
    }

    static EditText access$3500(BindMobileAndPayPwdFragment fragment) {
        return fragment.confirmPwdInput;
    }

    static Button access$3600(BindMobileAndPayPwdFragment fragment) {
        return fragment.submitButton;
    }

    static CountDownTimer access$3700(BindMobileAndPayPwdFragment fragment) {
        return fragment.countDownTimer;
    }

    static Button access$3800(BindMobileAndPayPwdFragment fragment) {
        return fragment.getCodeButton;
    }

    static ResultCallback access$3900(BindMobileAndPayPwdFragment fragment) {
        return fragment.callback;
    }

    // locks the code button and restarts the countdown
    static void access$4000(BindMobileAndPayPwdFragment fragment) {
        fragment.getCodeButton.setClickable(false);
        fragment.getCodeButton.setEnabled(false);
        // Any running timer is cancelled first, so two timers never write the countdown text at
        // once.
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
        }
        // A new timer is created each time; a finished or cancelled one is replaced rather than
        // reused.
        fragment.countDownTimer = new BindMobileAndPayPwdFragment$3(fragment);
        fragment.countDownTimer.start();
    }

    static TextView access$4200(BindMobileAndPayPwdFragment fragment) {
        return fragment.countdownText;
    }

    public BindMobileAndPayPwdFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_pay_pwd, container, false);
    }

    private EditText mobileInput;

    private EditText codeInput;

    private EditText payPwdInput;

    private EditText confirmPwdInput;

    /**
     * A mobile the member has is filled in and kept; the code button waits for a mobile, the
     * submit button for every field.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mobileInput = (EditText) view.findViewById(R.id.et_bind_mobile);
        codeInput = (EditText) view.findViewById(R.id.et_checkcode);
        payPwdInput = (EditText) view.findViewById(R.id.et_pwd);
        confirmPwdInput = (EditText) view.findViewById(R.id.et_pwd2);
        getCodeButton = (Button) view.findViewById(R.id.btn_sendcode);
        submitButton = (Button) view.findViewById(R.id.btn_bind);
        countdownText = (TextView) view.findViewById(R.id.tv_limit);
        // A mobile already on the account is filled in and locked, so the code goes to that
        // number.
        String mobile = UserInfoManger.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            mobileInput.setText(mobile);
            mobileInput.setEnabled(false);
        }
        // The watcher fires only on later edits, so the button's starting state is set here; a
        // prefilled 11-character mobile enables it at once.
        getCodeButton.setEnabled(mobileInput.getText().length() == 11);
        mobileInput.addTextChangedListener(new BindMobileAndPayPwdFragment$1(this));
        // One watcher instance serves the other three fields, and a change in any of them rechecks
        // all four.
        textWatcher = new BindMobileAndPayPwdFragment$2(this);
        codeInput.addTextChangedListener(textWatcher);
        payPwdInput.addTextChangedListener(textWatcher);
        confirmPwdInput.addTextChangedListener(textWatcher);
        getCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Starts disabled, because the code and password fields begin empty.
        submitButton.setEnabled(false);
    }

    private Button getCodeButton;

    /**
     * The code button sends the SMS code (once at a time); submit sets the pay password with it.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_sendcode) {
            // compareAndSet lets only one send run at a time. The flag is cleared in the send
            // listener's onComplete, so taps in between do nothing.
            if (smsSending.compareAndSet(false, true)) {
                sendVerifyCode(true, mobileInput.getText().toString());
            }
        } else if (v.getId() == R.id.btn_bind) {
            String pwd = payPwdInput.getText().toString();
            // Matching is checked before format, so two different passwords get the mismatch tip
            // even if both are malformed.
            if (!pwd.equals(confirmPwdInput.getText().toString())) {
                tip("两次密码不一致，请重新输入");
            } else if (!pwd.matches("[\\x21-\\x7e]{6,20}")) {
                tip("密码为6-20位数字、字母或者符号组合");
            } else {
                showLoadingDialog();
                CttripNetExcutor.executor(getTTSActivity(), "setUserPays", new BindMobileAndPayPwdFragment$5(this));
            }
        }
    }

    private TextWatcherAdapter textWatcher;

    /**
     * Public so the send listener can clear it.
     */
    public AtomicBoolean smsSending = new AtomicBoolean(false);

    private Button submitButton;

    private CountDownTimer countDownTimer;

    private TextView countdownText;

    /**
     * With startCountDown, the button is locked and the countdown started before the request goes
     * out, so a slow reply cannot allow a second tap.
     */
    private void sendVerifyCode(final boolean startCountDown, final String telephone) {
        if (startCountDown) {
            access$4000(this);
        }
        CttripNetExcutor.executor(getTTSActivity(), "getSendVerify", new BindMobileAndPayPwdFragment$4(this));
    }

    /**
     * Fragment结束的回调
     */
    public interface ResultCallback {
        public void onResult();
    }

    private ResultCallback callback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws at attach when the host lacks the callback, so a missing link shows at once
        // rather than only on success.
        if (activity instanceof ResultCallback) {
            callback = (ResultCallback) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement ResultCallback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a late reply cannot call into a detached host.
        callback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown, so its ticks do not write to the views of a destroyed fragment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
