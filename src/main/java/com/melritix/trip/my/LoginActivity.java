/*
 * Phone login screen with a password mode and an SMS-code mode, plus TencentLogin, SinaLogin and
 * WeChatLogin sign-ins. checkStates holds three flags: phone typed, secret typed and terms
 * accepted. Text changes and mode switches update the first two flags and enable the login button
 * from them, and login() also requires the third. Each request runs through CttripNetExcutor with
 * a listener class from this package: LoginActivity$4 sends the code, LoginActivity$6 logs in and
 * LoginActivity$5 checks a third-party account. A successful login stores loginResponse, userName
 * and loginToken and sends MSG_DONE to memberHandler.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.authlogin.social.VerifyCodeCountdown;
import com.melritix.trip.authlogin.social.WeChatLogin;
import com.melritix.trip.my.adapter2.LoginHandler;
import com.melritix.trip.my.adapter2.MemberInfoLoader;
import com.melritix.trip.my.bean.ResponseLoginBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.view.StatisticsPassEditText;

import java.util.concurrent.atomic.AtomicBoolean;
import android.content.IntentFilter;
import android.text.TextUtils;
import com.melritix.trip.authlogin.social.SinaLogin;
import com.melritix.trip.authlogin.social.TencentLogin;
import com.melritix.trip.authlogin.social.WeChatLogin$1;
import com.melritix.trip.authlogin.social.WeChatLogin$4;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.PreferencesUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.ads.WebViewActivity;

@PageTitle(titleResId = R.string.login_page)
public class LoginActivity extends TTSActivity {
    /**
     * Set to the class's simple name by __clinit__, which the static initializer calls; it is null
     * before that.
     */
    public static String TAG = null;
    /** Request codes of the register and third-party bind screens started from here. */
    public static final int REQUEST_REGISTER = 124;
    public static final int REQUEST_BIND = 123;
    /** Result of a bind screen that logged a member in; the extra holds its ResponseLoginBean. */
    public static final int RESULT_BIND_LOGIN = 234;
    public static final String RESPONSE_LOGIN_BEAN_INTENT_KEY = "RESPONSE_LOGIN_BEAN_INTENT_KEY";
    /** Extra with the code of a WeChat sign-in, handed on by WXEntryActivity. */
    public static final String WX_CODE_EXTRA = "wx_code";
    /**
     * Login name: the phone for a password or SMS login, or the bound member's name for a
     * third-party login. LoginActivity$3 reads it through access$4000.
     */
    private String userName;
    private WeChatLogin loginHelper;
    private Button loginButton;
    private LinearLayout hintLayout;
    private EditText codeEdit;
    private ImageView clearIcon;
    private View keyboardView;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private BroadcastReceiver smsReceiver;
    /**
     * True while a login or joint-login request runs. login() and onLoginComplete set it with
     * compareAndSet, so a second tap sends nothing. LoginActivity$5, LoginActivity$6 and
     * onLoginError clear it.
     */
    public AtomicBoolean loading = new AtomicBoolean(false);
    public VerifyCodeCountdown countdown;
    public RadioButton passwordModeButton;
    public EditText phoneEdit;
    public StatisticsPassEditText passwordEdit;
    public EditText verifyEdit;
    public ImageView agreeIcon;
    /**
     * 0 for password login and 1 for SMS login. Only showLoginMode sets it.
     */
    public int loginMode;
    public MemberInfoLoader loginRequest;
    /**
     * Read through Boolean.TRUE.equals everywhere, so a null entry counts as false.
     */
    public Boolean[] checkStates;
    /**
     * loginResponse and loginToken hold the last successful login and are read back through
     * access$4300 and access$4200. The token is the password's hash, or null for SMS and joint
     * logins.
     */
    public ResponseLoginBean loginResponse;
    public String loginToken;
    private RadioGroup modeGroup;
    private RadioButton smsModeButton;
    private TextView titleText;
    private TextView hintText;
    private Button sendCodeButton;
    private Button forgetButton;
    private Button registerButton;
    private TextView protocolText;
    private TextView privacyText;
    private LinearLayout accountLayout;
    private View dividerView;
    private LoginHandler memberHandler;
    /**
     * Third-party account from the last onLoginComplete; LoginActivity$5 and LoginActivity$5$1
     * read it through access$3700.
     */
    private UserInfo userInfo;

    static {
        // fixHelper supplies the bodies of this class's native methods
        fixHelper.fixfunc(new int[]{8568, 8569, 8570, 8571, 8572, 8573, 8574, 8575, 8576, 8577, 8578, 8579, 8580, 8581});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static ImageView access$3000(LoginActivity activity) {
        return activity.clearIcon;
    }

    /**
     * The access setters return the value they store, as an assignment expression would.
     */
    static ResponseLoginBean access$3200(LoginActivity activity, ResponseLoginBean response) {
        activity.loginResponse = response;
        return response;
    }

    static String access$3300(LoginActivity activity, String token) {
        activity.loginToken = token;
        return token;
    }

    static ImageView access$3400(LoginActivity activity) {
        return activity.agreeIcon;
    }

    static String access$3500(LoginActivity activity, String value) {
        activity.userName = value;
        return value;
    }

    static LoginHandler access$3600(LoginActivity activity) {
        return activity.memberHandler;
    }

    static UserInfo access$3700(LoginActivity activity) {
        return activity.userInfo;
    }

    static EditText access$3800(LoginActivity activity) {
        return activity.phoneEdit;
    }

    static StatisticsPassEditText access$3900(LoginActivity activity) {
        return activity.passwordEdit;
    }

    static String access$4000(LoginActivity activity) {
        return activity.userName;
    }

    static String access$4200(LoginActivity activity) {
        return activity.loginToken;
    }

    static ResponseLoginBean access$4300(LoginActivity activity) {
        return activity.loginResponse;
    }

    static EditText access$4400(LoginActivity activity) {
        return activity.codeEdit;
    }

    static WeChatLogin access$4500(LoginActivity activity) {
        return activity.loginHelper;
    }

    static void __clinit__() {
        TAG = LoginActivity.class.getSimpleName();
    }

    public LoginActivity() {
    }

    /**
     * Lays the screen out for a mode (1 is SMS, anything else is password) and recomputes
     * checkStates[1] from that mode's field, because afterTextChanged tracks only the active
     * field. Example: with "abc" typed as the password, a switch to SMS with an empty code field
     * gives false and disables the button.
     */
    private void showLoginMode(int mode) {
        loginMode = mode;
        boolean sms = mode == 1;
        passwordEdit.setVisibility(sms ? View.GONE : View.VISIBLE);
        forgetButton.setVisibility(sms ? View.GONE : View.VISIBLE);
        dividerView.setVisibility(sms ? View.GONE : View.VISIBLE);
        findViewById(R.id.login_code_layout).setVisibility(sms ? View.VISIBLE : View.GONE);
        // The hint that LoginActivity$4 shows after a code is sent is hidden on any switch.
        hintLayout.setVisibility(View.GONE);
        titleText.setText(sms ? R.string.login_mode_sms : R.string.login_mode_password);
        EditText secret = sms ? verifyEdit : passwordEdit;
        checkStates[1] = secret.getText().toString().trim().length() > 0;
        updateLoginButton();
    }

    /**
     * The button needs only a phone and a secret; login() checks the agreement later.
     */
    public final void updateLoginButton() {
        loginButton.setEnabled(Boolean.TRUE.equals(checkStates[0]) && Boolean.TRUE.equals(checkStates[1]));
    }

    /**
     * Switching through the radio button lets onCheckedChanged do the layout. When the button is
     * already checked, setChecked fires no change, so showLoginMode is called directly.
     */
    public final void selectLoginMode(int value) {
        RadioButton button = value == 1 ? smsModeButton : passwordModeButton;
        if (button.isChecked()) {
            showLoginMode(value);
        } else {
            button.setChecked(true);
        }
    }

    @Override
    public void afterTextChanged(int viewId, Editable editable) {
        String text = editable == null ? "" : editable.toString().trim();
        if (viewId == R.id.login_phone) {
            checkStates[0] = text.length() > 0;
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            clearIcon.setVisibility(text.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        } else if ((viewId == R.id.login_password && loginMode == 0) || (viewId == R.id.login_verify_code && loginMode == 1)) {
            checkStates[1] = text.length() > 0;
        }
        updateLoginButton();
    }

    /**
     * The checks run in this order: phone format, accepted terms, a non-empty secret, then the
     * loading guard. Each failing check shows a tip and returns before any request is sent.
     */
    public final void login() {
        String phone = phoneEdit.getText().toString().trim();
        if (!CheckInput.isPhoneNumberOK(phone)) {
            tip(R.string.login_phone_invalid);
            return;
        }
        if (!Boolean.TRUE.equals(checkStates[2])) {
            tip(R.string.login_agree_first);
            return;
        }
        String password = null;
        String code = null;
        if (loginMode == 0) {
            // The password is used untrimmed, unlike the phone and the code, so spaces in it
            // count.
            String text = passwordEdit.getText().toString();
            if (TextUtils.isEmpty(text)) {
                tip(R.string.login_password_empty);
                return;
            }
            // The server keeps the MD5 of the password; only the hash is sent and remembered.
            password = MD5.convertMD5(text);
        } else {
            code = verifyEdit.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                tip(R.string.login_code_empty);
                return;
            }
        }
        // The guard is taken only after validation, so a rejected tap never leaves loading set.
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        showLoadingDialog();
        // LOGIN or SMS_LOGIN_CMD, matching the body LoginActivity$6 builds from whether the code
        // is null.
        CttripNetExcutor.executor(this, loginMode == 0 ? CommonRequestConstants.LOGIN : CommonRequestConstants.SMS_LOGIN_CMD,
                new LoginActivity$6(this, phone, password, code));
    }

    /**
     * Example: REQUEST_BIND with RESULT_CANCELED matches neither branch and changes nothing, while
     * REQUEST_REGISTER with any result enters the first branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_REGISTER || (requestCode == REQUEST_BIND && resultCode == RESULT_OK)) {
            // Registration (also with a third-party account) logs the new member in itself.
            if (resultCode == RESULT_OK) {
                // Announces the login with the TTS_LOGIN_FLAG broadcast and returns RESULT_OK to
                // the caller before closing.
                sendBroadcast(new Intent(Constant.TTS_LOGIN_FLAG));
                setResult(RESULT_OK);
                finish();
            } else if (intent != null && intent.getStringExtra("phone") != null) {
                // A number that has an account already comes back to log in.
                phoneEdit.setText(intent.getStringExtra("phone"));
            }
        } else if (requestCode == REQUEST_BIND && resultCode == RESULT_BIND_LOGIN && intent != null) {
            // This is the same state a successful LoginActivity$6 stores; MSG_DONE is sent only
            // when the bean came back.
            loginResponse = (ResponseLoginBean) intent.getSerializableExtra(RESPONSE_LOGIN_BEAN_INTENT_KEY);
            userName = intent.getStringExtra("userName");
            loginToken = intent.getStringExtra("userPwd");
            if (loginResponse != null) {
                memberHandler.sendEmptyMessage(HandlerCASE.MSG_DONE);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Any id other than the SMS button means password mode.
        showLoginMode(id == R.id.login_mode_sms ? 1 : 0);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.login_button) {
            login();
        } else if (id == R.id.login_send_code) {
            if (!CheckInput.isPhoneNumberOK(phoneEdit.getText().toString().trim())) {
                tip(R.string.login_phone_invalid);
                return;
            }
            // Disabled before the request so that repeated taps send one code; LoginActivity$4
            // enables it again only on failure.
            sendCodeButton.setEnabled(false);
            CttripNetExcutor.executor(this, CommonRequestConstants.GET_SEND_VERIFY_CMD, new LoginActivity$4(this));
        } else if (id == R.id.login_forget) {
            // A forgotten password is got round by logging in with an SMS code.
            selectLoginMode(1);
            tip(R.string.login_forget_hint);
        } else if (id == R.id.login_register) {
            startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_REGISTER);
        } else if (id == R.id.login_protocol || id == R.id.login_privacy) {
            Intent web = new Intent(this, WebViewActivity.class);
            // Both links open the same WebViewActivity. The URL depends on which link was tapped,
            // and the title is the tapped text.
            web.putExtra("url", id == R.id.login_protocol ? Constant.TTS_AGREEMENT_INFO : Constant.TTS_REGISTER_INFO);
            web.putExtra("title", ((TextView) view).getText().toString());
            startActivity(web);
        } else if (id == R.id.login_qq) {
            // The Tencent and Sina sign-ins get a new helper per tap; the WeChat button has its
            // own listener, set in onCreate.
            new TencentLogin(this).login(this);
        } else if (id == R.id.login_weibo) {
            new SinaLogin(this).login(this);
        }
    }

    /**
     * Views are bound first, then state, listeners and the SMS receiver, and the stored account
     * fills the phone field last. This way every object the text and mode callbacks touch exists
     * before the first callback can run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initTitleBarBack();
        setTitleBarText(R.string.login_login_title);
        titleText = (TextView) findViewById(R.id.login_title);
        modeGroup = (RadioGroup) findViewById(R.id.login_mode_group);
        passwordModeButton = (RadioButton) findViewById(R.id.login_mode_password);
        smsModeButton = (RadioButton) findViewById(R.id.login_mode_sms);
        accountLayout = (LinearLayout) findViewById(R.id.login_account_layout);
        phoneEdit = (EditText) findViewById(R.id.login_phone);
        clearIcon = (ImageView) findViewById(R.id.login_clear_phone);
        passwordEdit = (StatisticsPassEditText) findViewById(R.id.login_password);
        dividerView = findViewById(R.id.login_divider);
        verifyEdit = (EditText) findViewById(R.id.login_verify_code);
        sendCodeButton = (Button) findViewById(R.id.login_send_code);
        hintLayout = (LinearLayout) findViewById(R.id.login_hint_layout);
        hintText = (TextView) findViewById(R.id.login_hint_text);
        loginButton = (Button) findViewById(R.id.login_button);
        forgetButton = (Button) findViewById(R.id.login_forget);
        registerButton = (Button) findViewById(R.id.login_register);
        agreeIcon = (ImageView) findViewById(R.id.login_agree);
        protocolText = (TextView) findViewById(R.id.login_protocol);
        privacyText = (TextView) findViewById(R.id.login_privacy);

        // phone given, password or code given, agreement accepted
        checkStates = new Boolean[]{false, false, true};
        // The icon mirrors checkStates[2], which starts true.
        agreeIcon.setSelected(true);
        memberHandler = new LoginHandler(this);
        loginRequest = new MemberInfoLoader(this, memberHandler);
        loginHelper = new WeChatLogin(this, this);
        // The countdown drives the send button and the hint text; LoginActivity$4 starts it after
        // a code is sent.
        countdown = new VerifyCodeCountdown(this, sendCodeButton, hintText);

        clearIcon.setOnTouchListener(new LoginActivity$1(this));
        agreeIcon.setOnTouchListener(new LoginActivity$2(this));
        addTextChangedListener(phoneEdit);
        addTextChangedListener(passwordEdit);
        addTextChangedListener(verifyEdit);
        modeGroup.setOnCheckedChangeListener(this);
        loginButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        forgetButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        findViewById(R.id.login_qq).setOnClickListener(this);
        findViewById(R.id.login_weibo).setOnClickListener(this);
        findViewById(R.id.login_wechat).setOnClickListener(new WeChatLogin$4(loginHelper, this, "ACTIVITY"));

        smsReceiver = new LoginActivity$7(this);
        registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));

        // The account name last saved under "userName" in preferences prefills the phone field.
        String account = PreferencesUtil.getSharedStringData(this, "userName");
        if (!TextUtils.isEmpty(account)) {
            phoneEdit.setText(account);
        }
        // Both values are set here from the field itself, whether or not the prefill ran.
        clearIcon.setVisibility(phoneEdit.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        checkStates[0] = phoneEdit.length() > 0;
        // setChecked fires onCheckedChanged only when the check changes, so the explicit
        // showLoginMode(0) below covers a button that was already checked.
        passwordModeButton.setChecked(true);
        showLoginMode(0);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(smsReceiver);
        // Drops any pending MSG_DONE and other messages so that none runs on a destroyed activity.
        memberHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onLoginComplete(UserInfo userInfo) {
        super.onLoginComplete(userInfo);
        this.userInfo = userInfo;
        // userInfo is stored even when the query is skipped; a null result or a request already in
        // flight sends nothing.
        if (userInfo == null || !loading.compareAndSet(false, true)) {
            return;
        }
        showLoadingDialog();
        CttripNetExcutor.executor(this, CommonRequestConstants.QUERY_JOINT_LOGIN_CMD, new LoginActivity$5(this));
    }

    @Override
    public void onLoginError(String message) {
        super.onLoginError(message);
        // Clears the loading state and the dialog so another login can start.
        loading.set(false);
        cancelLoadingDialog();
        tip(TextUtils.isEmpty(message) ? getString(R.string.login_third_failed) : message);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent rather than the one that first
        // started the screen.
        setIntent(intent);
        // WXEntryActivity hands on the code of a WeChat sign-in.
        String code = intent.getStringExtra(WX_CODE_EXTRA);
        if (!TextUtils.isEmpty(code)) {
            // The code is exchanged through GET_SECRET with WeChatLogin$1, on the same loginHelper
            // the WeChat button uses.
            CttripNetExcutor.executor(this, CommonRequestConstants.GET_SECRET, new WeChatLogin$1(loginHelper, code));
        }
    }
}
