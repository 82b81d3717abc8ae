/*
 * Lets a user who signed in through a third party bind that identity to an existing account by
 * phone and password. onCreate reads the UserInfo and an optional phone from the intent, prefills
 * the phone and shows the form; typing in either field runs updateButtons. Submitting checks the
 * phone, stores it with the MD5.convertMD5 form of the password, hides the form and sends the bind
 * request that BindingLoginActivity$2 handles. Skipping forwards to ThirdRegisterBindActivity and
 * closes this screen.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.statistics.view.StatisticsPassEditText;
import android.content.Intent;
import android.text.TextUtils;
import com.melritix.hybird.R;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

public class BindingLoginActivity extends TTSActivity {

    private LinearLayout bindingLayout;

    private EditText accountInput;

    private StatisticsPassEditText passwordInput;

    private EditText codeInput;

    private ImageView clearImage;

    private View contentView;

    private Button submitButton;

    private ImageView backImage;

    private TextView hintText, skipText;

    private UserInfo userInfo;

    /**
     * openId and nickName are copied from the UserInfo in onCreate. phone, verifyCode and password
     * are set only on submit, and password holds the converted form, never the typed text.
     */
    private String openId, nickName, phone, verifyCode, password;

    /**
     * The phone passed in the intent, used to prefill the account field.
     */
    private String phoneNumber;

    /** Extra with the third-party UserInfo that is to be bound. */
    public static final String OPEN_USER_INFO_KEY = "OPEN_USER_INFO_KEY";
    /**
     * __clinit__ sets this to "2" and LOGIN_TYPE_ACCOUNT to "1" from the static block; of the two,
     * only LOGIN_TYPE_ACCOUNT is sent by the requests here.
     */
    public static String LOGIN_TYPE_MOBILE;

    public static String LOGIN_TYPE_ACCOUNT;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{15170, 15171, 15172, 15173, 15174});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static ImageView access$3000(BindingLoginActivity activity) {
        return activity.clearImage;
    }

    static String access$3200(BindingLoginActivity activity, String password) {
        activity.password = password;
        return password;
    }

    static String access$3300(BindingLoginActivity activity, String verifyCode) {
        activity.verifyCode = verifyCode;
        return verifyCode;
    }

    /**
     * Shows contentView and bindingLayout before calling updateButtons(), so
     * both are visible when updateButtons() runs.
     */
    static void access$3400(BindingLoginActivity activity) {
        activity.contentView.setVisibility(View.VISIBLE);
        activity.bindingLayout.setVisibility(View.VISIBLE);
        activity.updateButtons();
    }

    static String access$3500(BindingLoginActivity activity) {
        return activity.nickName;
    }

    static String access$3600(BindingLoginActivity activity) {
        return activity.phoneNumber;
    }

    static UserInfo access$3700(BindingLoginActivity activity) {
        return activity.userInfo;
    }

    static String access$3800(BindingLoginActivity activity) {
        return activity.phone;
    }

    static String access$3900(BindingLoginActivity activity) {
        return activity.verifyCode;
    }

    static String access$4000(BindingLoginActivity activity) {
        return activity.password;
    }

    static void __clinit__() {
        LOGIN_TYPE_MOBILE = "2";
        LOGIN_TYPE_ACCOUNT = "1";
    }

    public BindingLoginActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_login);
        initTitleBarBack();
        setTitleBarText(R.string.binding_login_title);
        contentView = findViewById(R.id.binding_content);
        bindingLayout = (LinearLayout) findViewById(R.id.binding_form);
        accountInput = (EditText) findViewById(R.id.binding_account);
        passwordInput = (StatisticsPassEditText) findViewById(R.id.binding_password);
        clearImage = (ImageView) findViewById(R.id.binding_clear);
        submitButton = (Button) findViewById(R.id.binding_submit);
        hintText = (TextView) findViewById(R.id.binding_hint);
        skipText = (TextView) findViewById(R.id.binding_skip);
        backImage = (ImageView) findViewById(R.id.iv_TitleBarBack);

        userInfo = (UserInfo) getIntent().getSerializableExtra(OPEN_USER_INFO_KEY);
        // A missing UserInfo extra leaves openId and nickName null, and the hint then uses an
        // empty name.
        openId = userInfo == null ? null : userInfo.getOpenUserId();
        nickName = userInfo == null ? null : userInfo.getOpenNickName();
        phoneNumber = getIntent().getStringExtra("phone");
        hintText.setText(getString(R.string.binding_login_hint, nickName == null ? "" : nickName));
        // An empty or missing phone extra leaves the field as the layout has it.
        if (!TextUtils.isEmpty(phoneNumber)) {
            accountInput.setText(phoneNumber);
        }
        clearImage.setOnTouchListener(new BindingLoginActivity$1(this));
        addTextChangedListener(accountInput);
        addTextChangedListener(passwordInput);
        submitButton.setOnClickListener(this);
        skipText.setOnClickListener(this);
        // Runs once here to show the form and set the first button state. For example, a prefilled
        // phone with no password shows the clear icon but keeps submit disabled.
        access$3400(this);
    }

    private void updateButtons() {
        // The account is trimmed but the password is not. With an account of two spaces and any
        // password, submit stays disabled, yet the clear icon still shows because the raw length
        // is 2.
        boolean filled = accountInput.getText().toString().trim().length() > 0 && passwordInput.getText().length() > 0;
        submitButton.setEnabled(filled);
        clearImage.setVisibility(accountInput.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.binding_submit) {
            String account = accountInput.getText().toString().trim();
            // A failed phone check shows a tip and stops before any state changes or any request
            // is sent.
            if (!CheckInput.isPhoneNumberOK(account)) {
                tip(R.string.login_phone_invalid);
                return;
            }
            phone = account;
            // Only this converted form is kept; it is the one later sent and returned to the
            // caller.
            access$3200(this, MD5.convertMD5(passwordInput.getText().toString()));
            // Cleared so that no old verify code goes with the request.
            access$3300(this, null);
            // The form goes away while the server binds; a refusal brings it back.
            bindingLayout.setVisibility(View.GONE);
            showLoadingDialog();
            CttripNetExcutor.executor(this, CommonRequestConstants.JOINT_LOGIN_BIND_USER_CMD, new BindingLoginActivity$2(this));
        } else if (v.getId() == R.id.binding_skip) {
            // No account yet: register one; its result goes straight back to the login screen.
            Intent intent = new Intent(this, ThirdRegisterBindActivity.class);
            intent.putExtra(OPEN_USER_INFO_KEY, userInfo);
            // FLAG_ACTIVITY_FORWARD_RESULT hands this screen's pending result to
            // ThirdRegisterBindActivity, and finish then removes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
        }
    }

    /**
     * This afterTextChanged takes an extra int viewId, so it is not the single-argument TextWatcher
     * callback.
     */
    @Override
    public void afterTextChanged(int viewId, Editable s) {
        // viewId is not checked, so a change in either registered field re-evaluates the buttons.
        updateButtons();
    }

}
