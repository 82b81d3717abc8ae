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

@PageTitle(titleResId = R.string.login_page)
public class LoginActivity extends TTSActivity {
    /**
     * Public and not final, so any code can overwrite it. It stays null until class initialization
     * reaches __clinit__.
     */
    public static String TAG = null;
    private String userName;
    private WeChatLogin loginHelper;
    private Button loginButton;
    private LinearLayout hintLayout;
    private EditText codeEdit;
    private ImageView clearIcon;
    private View keyboardView;
    private BroadcastReceiver smsReceiver;
    /**
     * Public so nested listeners can read and flip it directly without an accessor; starts false.
     */
    public AtomicBoolean loading = new AtomicBoolean(false);
    public VerifyCodeCountdown countdown;
    public RadioButton passwordModeButton;
    public EditText phoneEdit;
    public StatisticsPassEditText passwordEdit;
    public EditText verifyEdit;
    public ImageView agreeIcon;
    /**
     * An int field, so it holds 0 until assigned.
     */
    public int loginMode;
    public MemberInfoLoader loginRequest;
    /**
     * Not initialized here, so it is null until assigned. Its boxed elements can also be null
     * rather than false.
     */
    public Boolean[] checkStates;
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
    private UserInfo userInfo;

    static {
        // fixHelper supplies the bodies of this class's native methods
        fixHelper.fixfunc(new int[]{8568, 8569, 8570, 8571, 8572, 8573, 8574, 8575, 8576, 8577, 8578, 8579, 8580, 8581});
        // Runs after fixfunc, and TAG stays null until this call returns.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessors give the nested listener classes in this package access to private fields.
     */
    static ImageView access$3000(LoginActivity activity) {
        return activity.clearIcon;
    }

    /**
     * Setter accessor: it stores response and returns it, so the caller can use the assignment as
     * a value. access$3300 and access$3500 do the same for loginToken and userName.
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

    /**
     * Called from the static block after fixfunc. getSimpleName yields "LoginActivity", with no
     * package prefix.
     */
    static void __clinit__() {
        TAG = LoginActivity.class.getSimpleName();
    }

    public LoginActivity() {
    }

    private native void b(int mode);

    public final native void a();

    public final native void a(int value);

    @Override
    public native void afterTextChanged(int index, Editable editable);

    public final native void b();

    /**
     * requestCode matches the code used when the other activity was started. resultCode is
     * RESULT_OK (-1), RESULT_CANCELED (0) or a custom value.
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    public native void onCheckedChanged(RadioGroup radioGroup, int id);

    @Override
    public native void onClick(View view);

    /**
     * If no body is bound to a native method, calling it throws UnsatisfiedLinkError.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native void onLoginComplete(UserInfo userInfo);

    @Override
    public native void onLoginError(String message);

    /**
     * Called instead of onCreate when an existing instance receives a new Intent. getIntent()
     * keeps returning the old one unless setIntent is called.
     */
    @Override
    protected native void onNewIntent(Intent intent);
}
