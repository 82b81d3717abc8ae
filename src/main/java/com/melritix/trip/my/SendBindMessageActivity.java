package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.register_binding_page)
public class SendBindMessageActivity extends TTSActivity {

    /**
     * userInfo and phoneNumber are read from outside through access$3400 and access$3500.
     */
    private UserInfo userInfo;
    /**
     * Written by access$3000 and read by access$3300 from other classes in this package.
     */
    private int countdown;
    private String phoneNumber;

    private TextView phoneText;
    private EditText codeEdit;
    private CheckBox agreeCheckBox;
    private Button sendButton;
    /**
     * Public so other classes can test and change it; the constructor starts it at false.
     */
    public AtomicBoolean pending;
    private ImageView clearIcon;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{1162, 1163, 1164, 1165, 1166});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Returns the stored value, so assignment and use can share one expression.
     */
    static int access$3000(SendBindMessageActivity activity, int countdown) {
        activity.countdown = countdown;
        return countdown;
    }

    static EditText access$3200(SendBindMessageActivity activity) {
        return activity.codeEdit;
    }

    static int access$3300(SendBindMessageActivity activity) {
        return activity.countdown;
    }

    static UserInfo access$3400(SendBindMessageActivity activity) {
        return activity.userInfo;
    }

    static String access$3500(SendBindMessageActivity activity) {
        return activity.phoneNumber;
    }

    static Button access$3600(SendBindMessageActivity activity) {
        return activity.sendButton;
    }

    public SendBindMessageActivity() {
        pending = new AtomicBoolean(false);
    }

    private native void initViews();

    @Override
    public native void afterTextChanged(int viewId, Editable s);

    @Override
    public native void onClick(View view);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
