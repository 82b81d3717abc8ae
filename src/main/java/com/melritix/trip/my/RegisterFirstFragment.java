package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 注册 - 发送短信获取验证码界面
 */
@PageTitle(titleResId = R.string.register_get_sms_code_page)
public class RegisterFirstFragment extends TTSFragment {
    /**
     * Written through access$3000 and read through access$3500 by other classes in this package.
     */
    private int countdown;
    /**
     * Public so other classes can test and change it; the constructor starts it at false.
     */
    public AtomicBoolean pending;
    private View rootView;
    private EditText phoneEdit;
    private Button nextButton;
    private CheckBox agreeCheckBox;
    private TextView agreementText;
    private EditText codeEdit;
    private TextView codeHintText;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{8913, 8914, 8915, 8916, 8917, 8918});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Stores countdown on the fragment and returns the same value, so a caller can assign and use
     * it in one expression.
     */
    static int access$3000(RegisterFirstFragment fragment, int countdown) {
        fragment.countdown = countdown;
        return countdown;
    }

    static EditText access$3200(RegisterFirstFragment fragment) {
        return fragment.phoneEdit;
    }

    static EditText access$3300(RegisterFirstFragment fragment) {
        return fragment.codeEdit;
    }

    static TextView access$3400(RegisterFirstFragment fragment) {
        return fragment.codeHintText;
    }

    static int access$3500(RegisterFirstFragment fragment) {
        return fragment.countdown;
    }

    static Button access$3600(RegisterFirstFragment fragment) {
        return fragment.nextButton;
    }

    /**
     * Each new fragment begins with pending cleared.
     */
    public RegisterFirstFragment() {
        pending = new AtomicBoolean(false);
    }

    private native void initViews();

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onClick(View view);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onTextChanged(int viewId, CharSequence s, int start, int before, int count);
}
