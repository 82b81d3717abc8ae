/*
 * Registration screen for a new member that can also bind a third-party account passed in the
 * intent. onCreate binds the views, pre-fills the nickname from the third-party user info, and
 * wires the agreement link, clear icon, text watchers and buttons. The send button triggers the
 * code request, whose listener stores the send count and restarts the resend countdown. The submit
 * button checks the phone and password length and, guarded by requestInFlight, sends either the
 * bind-and-register request or the plain register request. A successful registration chains to the
 * profile query, which finishes the screen with RESULT_OK. The static access$ methods let the
 * numbered listener classes read and set private fields.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.statistics.view.StatisticsPassEditText;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;

import java.util.concurrent.atomic.AtomicBoolean;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.net.CommonRequestConstants;

/**
 * 1、注册
 *
 */
public class ThirdRegisterBindActivity extends TTSActivity {

    private ImageView backIcon,clearIcon;

    private EditText phoneInput, verifyCodeInput, nicknameInput;
    private StatisticsPassEditText passwordInput;

    private Button submitButton, sendCodeButton;

    /**
     * Set by onClick before a submit request and cleared first in both register listeners;
     * compareAndSet keeps a double tap from sending two requests.
     */
    public AtomicBoolean requestInFlight = new AtomicBoolean(false);

    /**
     * Set from resendDelayFor after each successful send and read when access$4300 starts the
     * timer; it stays 0 until the first send.
     */
    private int countdownMillis;//发送验证码后的倒计时时长(毫秒)

    private String openId;
    private CheckBox autoBindCheckBox;

    private CheckBox agreeCheckBox;

    private TextView tipText;
    private TextView countdownLabel;

    /**
     * True from onCreate, false while a countdown runs, and true again when the countdown ends.
     * onClick checks it with Boolean.TRUE.equals, which would treat null as false.
     */
    private Boolean canResend;

    /**
     * The third-party account from the intent, or null for a plain registration. The bind request,
     * the existing-account dialog and the auto-bind box all depend on it being set.
     */
    private UserInfo userInfo;

    static {
        fixHelper.fixfunc(new int[]{22983, 22984, 22985, 22986, 22987, 22988, 22989});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ThirdRegisterBindActivity() {
    }

    /**
     * Like the other setters here, it returns the value it stores, so it can be used inside an
     * expression.
     */
    static int access$3000(ThirdRegisterBindActivity activity, int sendCount) {
        activity.sendCount = sendCount;
        return sendCount;
    }

    static ImageView access$3200(ThirdRegisterBindActivity activity) {
        return activity.clearIcon;
    }

    static Boolean access$3300(ThirdRegisterBindActivity activity, Boolean canResend) {
        activity.canResend = canResend;
        return canResend;
    }

    static int access$3400(ThirdRegisterBindActivity activity, int countdownMillis) {
        activity.countdownMillis = countdownMillis;
        return countdownMillis;
    }

    static StatisticsPassEditText access$3500(ThirdRegisterBindActivity activity) {
        return activity.passwordInput;
    }

    /**
     * 查询用户信息
     */
    static void access$3600(ThirdRegisterBindActivity activity) {
        // Called only after a successful register response. Its listener stores the profile and
        // finishes the screen whether or not the query succeeds.
        CttripNetExcutor.executor(activity, "queryUserInfo", NetOptions.APPLAY_CACHE,
                new ThirdRegisterBindActivity$5(activity));
    }

    static UserInfo access$3700(ThirdRegisterBindActivity activity) {
        return activity.userInfo;
    }

    static EditText access$3800(ThirdRegisterBindActivity activity) {
        return activity.phoneInput;
    }

    static EditText access$3900(ThirdRegisterBindActivity activity) {
        return activity.nicknameInput;
    }

    static EditText access$4000(ThirdRegisterBindActivity activity) {
        return activity.verifyCodeInput;
    }

    static int access$4200(ThirdRegisterBindActivity activity) {
        return activity.sendCount;
    }

    /**
     * 禁用发送按钮并重新开始倒计时
     */
    static void access$4300(ThirdRegisterBindActivity activity) {
        // canResend drops to false here, so a tap during the countdown does nothing even if the
        // button were enabled.
        activity.sendCodeButton.setEnabled(false);
        activity.canResend = false;
        activity.sendCodeButton.setTextColor(activity.getResources().getColor(R.color.gray_main_v2));
        // Any running timer is cancelled first. Otherwise two timers would tick into the same
        // label, and the older one's onFinish would re-enable sending early.
        if (activity.resendTimer != null) {
            activity.resendTimer.cancel();
        }
        // Uses countdownMillis as set by the send listener just before this call.
        activity.resendTimer = new ThirdRegisterBindActivity$7(activity, activity.countdownMillis);
        activity.resendTimer.start();
    }

    static TextView access$4400(ThirdRegisterBindActivity activity) {
        return activity.countdownLabel;
    }

    static Button access$4500(ThirdRegisterBindActivity activity) {
        return activity.sendCodeButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_register_bind);
        initTitleBarBack();
        setTitleBarText(R.string.third_register_title);
        backIcon = (ImageView) findViewById(R.id.iv_TitleBarBack);
        phoneInput = (EditText) findViewById(R.id.third_register_phone);
        clearIcon = (ImageView) findViewById(R.id.third_register_clear);
        verifyCodeInput = (EditText) findViewById(R.id.third_register_code);
        sendCodeButton = (Button) findViewById(R.id.third_register_send_code);
        countdownLabel = (TextView) findViewById(R.id.third_register_countdown);
        nicknameInput = (EditText) findViewById(R.id.third_register_nickname);
        passwordInput = (StatisticsPassEditText) findViewById(R.id.third_register_password);
        autoBindCheckBox = (CheckBox) findViewById(R.id.third_register_auto_bind);
        agreeCheckBox = (CheckBox) findViewById(R.id.third_register_agree);
        tipText = (TextView) findViewById(R.id.third_register_tip);
        submitButton = (Button) findViewById(R.id.third_register_submit);

        // Null when the screen is started without a third-party account. The auto-bind box is then
        // hidden and unchecked, so only the plain register request can be sent.
        userInfo = (UserInfo) getIntent().getSerializableExtra(BindingLoginActivity.OPEN_USER_INFO_KEY);
        openId = userInfo == null ? null : userInfo.getOpenUserId();
        if (userInfo != null) {
            nicknameInput.setText(userInfo.getOpenNickName());
            tipText.setText(getString(R.string.third_register_tip, userInfo.getOpenNickName()));
        } else {
            autoBindCheckBox.setChecked(false);
            autoBindCheckBox.setVisibility(View.GONE);
        }
        SpannableString agreement = new SpannableString(getString(R.string.register_agreement));
        // The span starts at character 4, so the first four characters of the agreement string
        // stay plain text and the rest becomes the link.
        agreement.setSpan(new ThirdRegisterBindActivity$2(this), 4, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeCheckBox.setText(agreement);
        // LinkMovementMethod is what lets the span receive taps inside the checkbox text.
        agreeCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        // Checking or unchecking the agreement re-runs the submit-button check through
        // onCheckedChanged.
        agreeCheckBox.setOnCheckedChangeListener(this);
        canResend = true;
        clearIcon.setOnTouchListener(new ThirdRegisterBindActivity$1(this));
        addTextChangedListener(phoneInput);
        addTextChangedListener(verifyCodeInput);
        addTextChangedListener(passwordInput);
        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Runs the check once with the initial text, so the clear icon and the submit button start
        // in a matching state.
        afterTextChanged(R.id.third_register_phone, phoneInput.getText());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        String phone = phoneInput.getText().toString().trim();
        if (id == R.id.third_register_send_code) {
            if (!CheckInput.isPhoneNumberOK(phone)) {
                tip(R.string.login_phone_invalid);
                return;
            }
            // Taps during the countdown are ignored silently. The button disabled here is
            // re-enabled by the send listener on failure or by the countdown's end.
            if (Boolean.TRUE.equals(canResend)) {
                sendCodeButton.setEnabled(false);
                CttripNetExcutor.executor(this, CommonRequestConstants.GET_SEND_VERIFY_CMD, new ThirdRegisterBindActivity$6(this));
            }
        } else if (id == R.id.third_register_submit) {
            if (!CheckInput.isPhoneNumberOK(phone)) {
                tip(R.string.login_phone_invalid);
                return;
            }
            // Length is counted untrimmed: 6 to 20 characters pass, while 5 or 21 are rejected.
            int length = passwordInput.getText().length();
            if (length < 6 || length > 20) {
                tip(R.string.register_password_rule);
                return;
            }
            // Returns quietly if a submit is already running; the listener resets the flag when
            // the answer arrives.
            if (!requestInFlight.compareAndSet(false, true)) {
                return;
            }
            showLoadingDialog();
            if (userInfo != null && autoBindCheckBox.isChecked()) {
                // registers the member and binds the third-party account in one request
                bindThirdAccount();
            } else {
                CttripNetExcutor.executor(this, CommonRequestConstants.REGISTER, new ThirdRegisterBindActivity$4(this));
            }
        }
    }

    private void bindThirdAccount() {
        CttripNetExcutor.executor(this, CommonRequestConstants.JOINT_LOGIN_BIND_USER_CMD, new ThirdRegisterBindActivity$3(this));
    }

    /**
     * times大于1时为60秒，否则为120秒
     * @param times
    */
    public static int resendDelayFor(int times){
        // Called with the count after each successful send. Counts of 1 or less, including 0, give
        // the longer delay.
        return times>1? 1000 * 60 : 1000 * 60 * 2;
    }

    @Override
    public void afterTextChanged(int viewId, Editable editableText) {
        if (viewId == R.id.third_register_phone) {
            clearIcon.setVisibility(phoneInput.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        // Submit is enabled only with a non-blank phone and code, a non-empty password and the
        // agreement checked. Format is not checked here; onClick checks it.
        submitButton.setEnabled(phoneInput.getText().toString().trim().length() > 0
                && verifyCodeInput.getText().toString().trim().length() > 0 && passwordInput.length() > 0
                && agreeCheckBox.isChecked());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The checkbox id never matches the phone field, so passing null for the Editable is
        // harmless and only the submit state is updated.
        afterTextChanged(compoundButton.getId(), null);
    }

    private CountDownTimer resendTimer;

    @Override
    public void onDestroy() {
        // Cancelling the timer keeps its ticks from touching the views of a destroyed screen.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Number of codes sent so far, starting at 0. The send listener updates it from the server's
     * count or by counting up.
     */
    private int sendCount;

}
