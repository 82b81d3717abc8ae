/*
 * Second registration step: it shows where the code was sent, runs a resend countdown, and submits
 * the code and password to register. onActivityCreated reads the number and remaining sends from
 * the arguments, or from MyConstants when there are none, and starts RegisterSecondFragment$4 if
 * sends remain. The submit button goes through RegisterSecondFragment$1 and, on success, the user
 * info query in RegisterSecondFragment$3. The resend button goes through RegisterSecondFragment$2,
 * which updates attempts and restarts the countdown; onDestroy cancels the timer.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;

import java.util.concurrent.atomic.AtomicBoolean;
import com.melritix.trip.my.adapter2.MaskUtil;
import com.melritix.trip.my.bean.MyConstants;
import com.melritix.trip.utils.net.CommonRequestConstants;

@PageTitle(titleResId = R.string.register_commit_page)
public class RegisterSecondFragment extends TTSFragment {

    /**
     * The number the code was sent to; set once in onActivityCreated and submitted by both request
     * listeners.
     */
    private String phoneNumber;

    //定时器
    private CountDownTimer countDownTimer;
    /**
     * Seconds left on the countdown; each tick writes it, and the finish resets it to 0.
     */
    private int waitSeconds;
    /**
     * True while a register request is in flight; resend requests do not use it.
     */
    public AtomicBoolean pending;

    private View rootView;

    private EditText phoneEdit;
    private CheckBox agreeCheckBox;
    private Button submitButton;
    private EditText codeEdit;
    private Button getCodeButton;
    private TextView hintText;
    private TextView timerText;
    /**
     * The sends left for this number as last reported; 0 or less blocks resending.
     */
    private int attempts;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{1690, 1691, 1692, 1693, 1694, 1695, 1696, 1697, 1698, 1699});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * A setter that returns its value, so the resend listener can store the count in one step.
     */
    static int access$3000(RegisterSecondFragment fragment, int attempts) {
        fragment.attempts = attempts;
        return attempts;
    }

    static String access$3200(RegisterSecondFragment fragment) {
        return fragment.phoneNumber;
    }

    static int access$3300(RegisterSecondFragment fragment) {
        return fragment.attempts;
    }

    /**
     * Called by the timer with the seconds of each tick; the return value is what the button
     * shows.
     */
    static int access$3400(RegisterSecondFragment fragment, int waitSeconds) {
        fragment.waitSeconds = waitSeconds;
        return waitSeconds;
    }

    static void access$3500(RegisterSecondFragment fragment) {
        fragment.startCountdown();
    }

    static TextView access$3600(RegisterSecondFragment fragment) {
        return fragment.timerText;
    }

    static Button access$3700(RegisterSecondFragment fragment) {
        return fragment.getCodeButton;
    }

    static EditText access$3800(RegisterSecondFragment fragment) {
        return fragment.codeEdit;
    }

    static EditText access$3900(RegisterSecondFragment fragment) {
        return fragment.phoneEdit;
    }

    // Requests the user info, applying the cache.
    static void access$4000(RegisterSecondFragment fragment) {
        // The answer goes to RegisterSecondFragment$3, which finishes the activity whatever the
        // answer contains.
        CttripNetExcutor.executor(fragment.getTTSActivity(), "queryUserInfo", NetOptions.APPLAY_CACHE,
                new RegisterSecondFragment$3(fragment));
    }

    // Countdown length in milliseconds for the given count.
    public static int timeoutFor(int i) {
        // For example, 1 or fewer sends left gives 120000 ms (two minutes), and 2 or more gives
        // 60000 ms.
        return (i <= 1) ? 120000 : 60000;
    }

    public RegisterSecondFragment() {
        pending = new AtomicBoolean(false);
    }

    /**
     * Must run after onCreateView has set rootView; the listeners are attached after the box is
     * checked.
     */
    private void initViews() {
        submitButton = (Button) rootView.findViewById(R.id.button3);
        getCodeButton = (Button) rootView.findViewById(R.id.button1);
        agreeCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox1);
        hintText = (TextView) rootView.findViewById(R.id.textView3);
        timerText = (TextView) rootView.findViewById(R.id.remaining_num);
        codeEdit = (EditText) rootView.findViewById(R.id.editText1);
        // the password the new member chooses
        phoneEdit = (EditText) rootView.findViewById(R.id.editText2);
        addTextChangedListener(codeEdit);
        addTextChangedListener(phoneEdit);
        // The agreement box starts checked, so until it is unchecked, submit depends only on the
        // two fields.
        agreeCheckBox.setChecked(true);
        agreeCheckBox.setOnCheckedChangeListener(this);
        submitButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
    }

    private void startCountdown() {
        getCodeButton.setEnabled(false);
        // Any running timer is cancelled first, so two timers never write to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Shows the remaining sends before the timer starts ticking.
        timerText.setText(getString(R.string.register_sends_left, attempts));
        countDownTimer = new RegisterSecondFragment$4(this, timeoutFor(attempts));
        countDownTimer.start();
    }

    private void updateSubmitState() {
        // The code is trimmed, but the password only needs some text here; its length rule is
        // checked on submit.
        boolean enabled = codeEdit.getText().toString().trim().length() > 0 && phoneEdit.getText().length() > 0
                && agreeCheckBox.isChecked();
        submitButton.setEnabled(enabled);
    }

    @Override
    public void afterTextChanged(int viewId, Editable s) {
        updateSubmitState();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        Bundle args = getArguments();
        // Without arguments, the values that step one saved in MyConstants are used.
        phoneNumber = args == null ? MyConstants.mobileNum : args.getString("phone");
        attempts = args == null ? MyConstants.remainingMessageNum : args.getInt("remaining_num");
        hintText.setText(getString(R.string.verify_code_sent_to, MaskUtil.maskPhoneNumber(phoneNumber)));
        updateSubmitState();
        // With sends left, the resend button waits out the countdown; with none, it stays disabled
        // and the used-up text is shown.
        if (attempts > 0) {
            startCountdown();
        } else {
            timerText.setText(R.string.register_sends_used_up);
            getCodeButton.setEnabled(false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateSubmitState();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button3) {
            String password = phoneEdit.getText().toString();
            // For example, 5 or 21 characters are refused with the rule tip, while 6 to 20 pass,
            // spaces included, since the text is not trimmed.
            if (password.length() < 6 || password.length() > 20) {
                tip(getString(R.string.register_password_rule));
                return;
            }
            // A tap while a register request is pending is ignored.
            if (!pending.compareAndSet(false, true)) {
                return;
            }
            showLoadingDialog();
            CttripNetExcutor.executor(getTTSActivity(), CommonRequestConstants.REGISTER, new RegisterSecondFragment$1(this));
        } else if (id == R.id.button1) {
            // Disabled at once so a double tap cannot send twice; the listener re-enables it on
            // failure or restarts the countdown on success.
            getCodeButton.setEnabled(false);
            CttripNetExcutor.executor(getTTSActivity(), CommonRequestConstants.GET_SEND_VERIFY_CMD, new RegisterSecondFragment$2(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_register_second, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Stops a running timer so it no longer ticks and writes to this fragment's button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
