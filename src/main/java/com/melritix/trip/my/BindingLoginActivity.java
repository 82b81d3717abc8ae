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

    private String openId, nickName, phone, verifyCode, password;

    private String phoneNumber;

    /**
     * These are null until the static block calls __clinit__, then hold "2" for mobile and "1" for
     * account. They are not final, so any class can reassign them.
     */
    public static String LOGIN_TYPE_MOBILE;

    public static String LOGIN_TYPE_ACCOUNT;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{15170, 15171, 15172, 15173, 15174});
        // This must run before anything reads the login type constants. Static code placed earlier
        // in this block would still see null.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static ImageView access$3000(BindingLoginActivity activity) {
        return activity.clearImage;
    }

    /**
     * The setters store and return the given value, and the getters expose private fields to the
     * listener classes.
     */
    static String access$3200(BindingLoginActivity activity, String password) {
        activity.password = password;
        return password;
    }

    static String access$3300(BindingLoginActivity activity, String verifyCode) {
        activity.verifyCode = verifyCode;
        return verifyCode;
    }

    /**
     * Shows contentView and bindingLayout (0 is View.VISIBLE) before calling a(), so both are
     * visible when a() runs.
     */
    static void access$3400(BindingLoginActivity activity) {
        activity.contentView.setVisibility(0);
        activity.bindingLayout.setVisibility(0);
        activity.a();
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
    protected native void onCreate(Bundle savedInstanceState);

    private native void a();

    @Override
    public native void onClick(View v);

    /**
     * This afterTextChanged takes an extra int flag, so it is not the single-argument TextWatcher
     * callback.
     */
    @Override
    public native void afterTextChanged(int flag, Editable s);

}
