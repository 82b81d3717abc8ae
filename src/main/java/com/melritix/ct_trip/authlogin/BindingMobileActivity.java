/*
 * Binds a phone number to a third-party login account. The user enters a phone number and an SMS
 * check code, plus an image verify code when that row is shown. A single text watcher is attached
 * to all three inputs, and updateLoginButtonState decides whether the login button is enabled. The
 * send-code and login clicks each start a named network request whose callback receives this
 * activity. The third-party user info comes from the launch intent and sets the provider icon.
 */
package com.melritix.ct_trip.authlogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.authlogin.bean.UserInfo;
import com.melritix.ct_trip.authlogin.controller.DynamicPasswordController;
import com.melritix.ct_trip.common.InputTextWatcher;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class BindingMobileActivity extends TTSActivity implements View.OnClickListener {

    public static final String TAG = BindingMobileActivity.class.getSimpleName();

    EditText phoneInput;
    EditText checkCodeInput;
    EditText verifyCodeInput;
    Button loginButton;
    UserInfo userInfo;
    ImageView verifyCodeImage;
    private ImageView thirdPartyIcon;
    private TextView checkCodeStateHint;
    private TextView sendCheckCodeView;
    private RelativeLayout verifyCodeLayout;

    public DynamicPasswordController presenter;

    public AtomicBoolean busy = new AtomicBoolean(false);

    /**
     * The watcher is built with this activity during construction, before onCreate has looked up
     * any views.
     */
    private InputTextWatcher textWatcher = new BindingMobileTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_mobile);
        initTitleBarBack();
        setTitleBarText(getResources().getString(R.string.login_binding_mobile_title));
        setTitleBarRightBtnVisibility(View.INVISIBLE);
        checkCodeStateHint = (TextView) findViewById(R.id.checkCodeStateHintTV);
        phoneInput = (EditText) findViewById(R.id.phoneNumberInputET);
        checkCodeInput = (EditText) findViewById(R.id.checkCodeInputET);
        sendCheckCodeView = (TextView) findViewById(R.id.sendCheckCodeTV);
        sendCheckCodeView.setOnClickListener(this);
        loginButton = (Button) findViewById(R.id.loginBT);
        loginButton.setOnClickListener(this);
        sendCheckCodeView.setOnClickListener(this);
        checkCodeInput.addTextChangedListener(textWatcher);
        phoneInput.addTextChangedListener(textWatcher);
        presenter = new DynamicPasswordController(this, sendCheckCodeView, checkCodeStateHint);
        verifyCodeLayout = (RelativeLayout) findViewById(R.id.verifyCodeRL);
        verifyCodeImage = (ImageView) findViewById(R.id.verifyCodeIV);
        verifyCodeInput = (EditText) findViewById(R.id.verifyCodeET);
        verifyCodeInput.addTextChangedListener(textWatcher);
        // Hiding the row at start also empties its input, so the first button-state check needs
        // only the phone number and check code.
        setVerifyCodeVisible(false);
        thirdPartyIcon = (ImageView) findViewById(R.id.thirdPartyIV);
        Intent intent = getIntent();
        if(intent!=null){
            // If the extra is missing, userInfo stays null and the icon keeps its layout default.
            userInfo = (UserInfo) intent.getSerializableExtra("OPEN_USER_INFO_KEY");
            if(userInfo!=null){
                thirdPartyIcon.setImageResource(userInfo.getOpenType().c);
            }
        }
        updateLoginButtonState();
    }

    /**
     * The button is enabled only when phone and check code are both non-empty. When the verify row
     * is on screen, the verify code must also be non-empty. For example, with phone and check code
     * filled, a visible row and an empty verify code, the button stays disabled. isShown also
     * requires every ancestor to be visible.
     */
    public final void updateLoginButtonState() {
        loginButton.setEnabled(!TextUtils.isEmpty(phoneInput.getText().toString())
                && !TextUtils.isEmpty(checkCodeInput.getText().toString()));
        if (verifyCodeLayout.isShown()) {
            loginButton.setEnabled(loginButton.isEnabled() && !TextUtils.isEmpty(verifyCodeInput.getText().toString()));
        }
    }

    final void setVerifyCodeVisible(boolean visible) {
        verifyCodeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // setText notifies the text watchers on this field, including when it is cleared.
        verifyCodeInput.setText("");
        if (visible) {
            // Each time the row is shown, a fresh image is loaded and a new touch listener
            // replaces the previous one. Hiding the row replaces the image with the plain white
            // colour resource.
            CttripNetExcutor.loadVerifyCodeImage(this, verifyCodeImage);
            verifyCodeImage.setOnTouchListener(new VerifyCodeTouchListener(this));
        }else {
            verifyCodeImage.setImageResource(R.color.white_main_v2);
        }
    }

    @Override
    public void onClick(View v) {
        // The click is reported to the tracing agent before it is dispatched.
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            // Requests an SMS check code for the entered phone number.
            case R.id.sendCheckCodeTV:
                CttripNetExcutor.executor(this, "getSendVerify", new SendVerifyCallback(this));
                break;

            // Sends the bind request, which joins the third-party login to the entered phone
            // number.
            case R.id.loginBT:
                CttripNetExcutor.executor(this, "jointLoginBindUser", new BindUserCallback(this));
                break;
        }
    }

}
