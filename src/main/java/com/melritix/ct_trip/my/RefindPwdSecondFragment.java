/*
 * Second password-recovery step: the user enters the SMS code and a new password, may ask for the
 * code again, and submits. Shared state lives in static Constant fields: userMobileDone is shown
 * on entry, MESSAGE_REMAINING decides whether resending is allowed, and the user fields are
 * cleared when the view goes or the user backs out. An SMS content observer holding the code field
 * is registered in onActivityCreated and unregistered in onDestroy. Resend and submit go out
 * through CttripNetExcutor with callbacks that hold this fragment, and back returns to
 * RefindPwdFirstFragment.
 */
package com.melritix.ct_trip.my;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.common.InputTextWatcher;
import com.melritix.ct_trip.my.utils.SmsCodeObserver;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class RefindPwdSecondFragment extends TTSFragment implements View.OnClickListener {

    Button resendButton;
    private Button submitButton;
    EditText codeEdit;
    EditText pwdEdit;
    TextView remainingText;
    private TextView successText;
    private CheckBox showPwdCheckBox;
    private View rootView;
    private CountDownTimer countDownTimer;

    public AtomicBoolean requestRunning = new AtomicBoolean(false);
    private InputTextWatcher textWatcher = new SubmitStateWatcher(this);
    private SmsCodeObserver smsObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_forget_password_second, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TTSActivity) getActivity()).setTitleBarBackBtnOnClickListener(this);

        successText = (TextView) rootView.findViewById(R.id.show_success);
        remainingText = (TextView) rootView.findViewById(R.id.remaining_num);
        resendButton = (Button) rootView.findViewById(R.id.button1);
        submitButton = (Button) rootView.findViewById(R.id.button2);
        showPwdCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox1);
        codeEdit = (EditText) rootView.findViewById(R.id.editText1);
        pwdEdit = (EditText) rootView.findViewById(R.id.editText2);

        resendButton.setText("重发验证码");
        resendButton.setEnabled(true);
        resendButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        if (!TextUtils.isEmpty(Constant.userMobileDone)) {
            successText.setText(Constant.userMobileDone);
        } else {
            successText.setVisibility(View.GONE);
        }

        codeEdit.addTextChangedListener(textWatcher);
        pwdEdit.addTextChangedListener(textWatcher);
        showPwdCheckBox.setChecked(false);
        // The password starts masked, to match the unticked show-password box.
        pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        showPwdCheckBox.setOnCheckedChangeListener(new ShowPasswordListener(this));
        smsObserver = new SmsCodeObserver(getActivity(), new Handler(), codeEdit);
        getActivity().getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, smsObserver);

        // With 1 to 3 sends left, the count is shown and the wait starts; with 0 or fewer,
        // resending is disabled with a daily-limit message; with 4 or more, the wait starts
        // without a count. For MESSAGE_REMAINING 2 the text reads "还可发送2次" and the button is
        // locked while the timer runs.
        if (Constant.MESSAGE_REMAINING > 0 && Constant.MESSAGE_REMAINING < 4) {
            remainingText.setText("还可发送" + Constant.MESSAGE_REMAINING + "次");
            startCountDown();
        } else if (Constant.MESSAGE_REMAINING <= 0) {
            remainingText.setText("已达到当日最大发送次数");
            resendButton.setClickable(false);
            resendButton.setEnabled(false);
        } else {
            startCountDown();
        }
        // Sets the submit button from the fields' current contents, so it starts disabled while
        // either field is empty.
        updateSubmitState();
    }

    /**
     * Submit is enabled only when both the code and the password are non-empty; for example, code
     * "1234" with an empty password leaves it disabled.
     */
    final void updateSubmitState() {
        boolean enable = !TextUtils.isEmpty(codeEdit.getText().toString())
                && !TextUtils.isEmpty(pwdEdit.getText().toString());
        submitButton.setClickable(enable);
        submitButton.setEnabled(enable);
    }

    final void startCountDown() {
        resendButton.setClickable(false);
        // Any older timer is cancelled first, so only one countdown drives the button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new ResendCountDownTimer(this);
        resendButton.setClickable(false);
        resendButton.setEnabled(false);
        countDownTimer.start();
    }

    /**
     * Cancels any running timer and makes the resend button usable again, with its default text.
     */
    private void resetResendButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        resendButton.setClickable(true);
        resendButton.setText("重发验证码");
        resendButton.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer before the fragment goes, so the timer no longer updates the button.
        resetResendButton();
        getActivity().getContentResolver().unregisterContentObserver(smsObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Constant user fields are emptied whenever the view is torn down, so they do not
        // outlive this step's view.
        clearUserInfo();
    }

    static void clearUserInfo() {
        Constant.userId = "";
        Constant.userMobile = "";
        Constant.userMobileDone = "";
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);

        switch (view.getId()) {
        case R.id.button1: {
            // Uses the same request name as the first step, but the answer goes to a
            // ResendVerifyCallback.
            CttripNetExcutor.executor(getNetParams(), "getSendVerify", new ResendVerifyCallback(this));
            break;
        }
        case R.id.button2: {
            CttripNetExcutor.executor(getNetParams(), "modNewPwd", new ModifyPwdCallback(this));
            break;
        }
        case R.id.iv_TitleBarBack:
            resetResendButton();
            clearUserInfo();
            // Backing out stops the timer and clears the user fields before the first step
            // replaces this one in R.id.fragment_layout. The removal and the replacement go in one
            // transaction with a fade.
            RefindPwdFirstFragment fragment = new RefindPwdFirstFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // 调用remove
            fragmentTransaction.remove(this);
            fragmentTransaction.replace(R.id.fragment_layout, fragment);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            fragmentTransaction.commit();
            break;
        }
    }
}
