/*
 * Second step of changing a member's phone. The user enters a new number, requests an SMS code for
 * it, types the code and the login password, and submits. onActivityCreated looks up the views and
 * hooks up a shared text watcher and click handling. onClick checks the number, then either sends
 * the code request ($1) or calls changePhone, which sends the change ($2) only one at a time. The
 * access$ methods let those listener classes reach private fields, and access$3600 with $3 runs
 * the resend countdown.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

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
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.common.TextWatcherAdapter;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.concurrent.atomic.AtomicBoolean;
import android.text.TextUtils;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

@PageTitle(titleResId = R.string.change_phone_number_page)
public class MemberModifyPhoneSecondFragment extends TTSFragment {

    static {
        fixHelper.fixfunc(new int[]{4470, 4471, 4472, 4473, 4474, 4475, 4476});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MemberModifyPhoneSecondFragment() {
    }

    /**
     * Stores the length that $1 derives from timeoutFor. The value is in milliseconds, since
     * access$3600 hands it to the timer as millisInFuture.
     */
    static int access$3000(MemberModifyPhoneSecondFragment fragment, int countdownSeconds) {
        fragment.countdownSeconds = countdownSeconds;
        return countdownSeconds;
    }

    static EditText access$3200(MemberModifyPhoneSecondFragment fragment) {
        return fragment.codeEdit;
    }

    static EditText access$3300(MemberModifyPhoneSecondFragment fragment) {
        return fragment.inputEdit;
    }

    static EditText access$3400(MemberModifyPhoneSecondFragment fragment) {
        return fragment.phoneEdit;
    }

    static Button access$3500(MemberModifyPhoneSecondFragment fragment) {
        return fragment.submitButton;
    }

    // Disables the code button and restarts the countdown timer
    static void access$3600(MemberModifyPhoneSecondFragment fragment) {
        fragment.getCodeButton.setClickable(false);
        fragment.getCodeButton.setEnabled(false);
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
        }
        // A new timer is built each time because a CountDownTimer's length is fixed when it is
        // constructed. The earlier timer is cancelled so that two never write to the button at
        // once.
        fragment.countDownTimer = new MemberModifyPhoneSecondFragment$3(fragment, fragment.countdownSeconds);
        fragment.countDownTimer.start();
    }

    static TextView access$3700(MemberModifyPhoneSecondFragment fragment) {
        return fragment.countdownText;
    }

    static Button access$3800(MemberModifyPhoneSecondFragment fragment) {
        return fragment.getCodeButton;
    }

    static void access$3900(MemberModifyPhoneSecondFragment fragment) {
        fragment.changePhone();
    }

    static void access$4000(MemberModifyPhoneSecondFragment fragment) {
        fragment.checkInput();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because onActivityCreated looks up every view from it afterwards.
        rootView = inflater.inflate(R.layout.fragment_member_info_change_phone_new, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getTTSActivity().setTitleBarText(R.string.member_phone_change_title);
        // Created here, before any click can reach changePhone, which compares-and-sets it.
        requestInProgress = new AtomicBoolean(false);
        phoneEdit = (EditText) rootView.findViewById(R.id.member_phone_new_number);
        codeEdit = (EditText) rootView.findViewById(R.id.member_phone_new_code);
        inputEdit = (EditText) rootView.findViewById(R.id.member_phone_new_password);
        getCodeButton = (Button) rootView.findViewById(R.id.member_phone_new_send);
        submitButton = (Button) rootView.findViewById(R.id.member_phone_new_submit);
        countdownText = (TextView) rootView.findViewById(R.id.member_phone_new_hint);
        // One watcher serves all three fields, since any change only needs checkInput to run
        // again.
        textWatcher = new MemberModifyPhoneSecondFragment$4(this);
        phoneEdit.addTextChangedListener(textWatcher);
        codeEdit.addTextChangedListener(textWatcher);
        inputEdit.addTextChangedListener(textWatcher);
        // The fragment itself handles both buttons in onClick.
        getCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        getCodeButton.setText(R.string.member_phone_send_code);
        // Runs once at setup, so the submit button starts disabled while the fields are empty.
        checkInput();
    }

    @Override
    public void onDestroy() {
        // the timer stops before the fragment goes
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.member_phone_new_send) {
            // The number is checked locally before a code is requested; an invalid one shows a tip
            // and nothing is sent.
            if (!CheckInput.isPhoneNumberOK(phoneEdit.getText().toString().trim())) {
                tip(getString(R.string.member_phone_invalid));
                return;
            }
            // Disabled at once to stop repeat taps while the request runs. $1 re-enables it on
            // failure; on success the countdown takes it over.
            getCodeButton.setEnabled(false);
            CttripNetExcutor.executor(getTTSActivity(), CommonRequestConstants.GET_SEND_VERIFY_CMD,
                    new MemberModifyPhoneSecondFragment$1(this));
        } else if (id == R.id.member_phone_new_submit) {
            // The same check guards submission, since the number may have been edited after the
            // code was sent.
            if (!CheckInput.isPhoneNumberOK(phoneEdit.getText().toString().trim())) {
                tip(getString(R.string.member_phone_invalid));
                return;
            }
            changePhone();
        }
    }

    private void changePhone() {
        // Returns at once while a change request is still out; $2 clears the flag when the answer
        // comes.
        if (!requestInProgress.compareAndSet(false, true)) {
            return;
        }
        showLoadingDialog();
        CttripNetExcutor.executor(getTTSActivity(), CommonRequestConstants.MODIFY_VERIFICATION_INFO,
                new MemberModifyPhoneSecondFragment$2(this));
    }

    private void checkInput() {
        // new phone, code and login password are all needed
        boolean enable = !TextUtils.isEmpty(phoneEdit.getText().toString())
                && !TextUtils.isEmpty(codeEdit.getText().toString())
                && !TextUtils.isEmpty(inputEdit.getText().toString());
        // Both clickable and enabled follow the result. For example, a filled number and code with
        // an empty password leaves submit off.
        submitButton.setClickable(enable);
        submitButton.setEnabled(enable);
    }

    private Button getCodeButton;

    private Button submitButton;

    private EditText codeEdit;

    private TextView countdownText;

    /**
     * Countdown length in milliseconds, written by access$3000 and read by access$3600.
     */
    private int countdownSeconds;

    private CountDownTimer countDownTimer;

    /**
     * Public so that $2 can clear it directly; it is true from changePhone's send until $2's
     * onComplete.
     */
    public AtomicBoolean requestInProgress;

    private TextWatcherAdapter textWatcher;

    private EditText phoneEdit;

    private View rootView;

    private EditText inputEdit;


    /**
     * Maps the number of sends left to a countdown in milliseconds. More than 1 left gives 60,000,
     * while 1, 0 or a negative count gives 120,000.
     */
    public static int timeoutFor(int seconds) {
        return (seconds > 1) ? (60 * 1000) : (2 * 60 * 1000);
    }
}
