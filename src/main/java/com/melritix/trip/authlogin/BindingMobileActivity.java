/*
 * Shows the phone-binding form and drives its three actions: sending a code, submitting the
 * binding, and opening the agreement page. onCreate finds the views, reads the optional
 * third-party account from the intent and builds the countdown. afterTextChanged gates the submit
 * button, and onClick starts the requests with the listener classes. Those listeners read the
 * screen's private fields through the static accessors and report back through tip, setResult and
 * finish.
 */
package com.melritix.trip.authlogin;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.authlogin.social.VerifyCodeCountdown;

import java.util.concurrent.atomic.AtomicBoolean;
import android.content.Intent;
import com.melritix.hybird.R;
import com.melritix.trip.my.BindingLoginActivity;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.ads.WebViewActivity;

/**
 * Phone-binding screen with phone, image-code and verification-code fields and one submit button.
 * It binds the mobile to the member logged in, or to a third-party account that logs in.
 */
public class BindingMobileActivity extends TTSActivity {
	public static String TAG;

	private TextView titleView;
	private ImageView backImage;
	private EditText phoneEdit;
	private ImageView clearPhoneImage;
	private EditText imageCodeEdit;
	private EditText verifyCodeEdit;
	private TextView sendCodeView;
	private RelativeLayout protocolLayout;
	private Button submitButton;
	/**
	 * Null when the intent carries no third-party account; the send-code and submit listeners
	 * branch on it to pick the code type, the request fields and the result sent back.
	 */
	private UserInfo userInfo;
	public AtomicBoolean requesting;

	/**
	 * Public so the send-code listener can start it once the server confirms a code was sent.
	 */
	public VerifyCodeCountdown verifyCodeCountdown;

	static {
        // registers the native bodies of this class's methods
        fixHelper.fixfunc(new int[]{17721, 17722, 17723, 17724, 17725, 17726});
		BindingMobileActivity.initTag();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * These static accessors let the listener classes read private fields and call
	 * setSubmitEnabled; each one only returns the field or forwards the call.
	 */
	static ImageView access$3000(BindingMobileActivity activity) {
		return activity.clearPhoneImage;
	}

	static void access$3200(BindingMobileActivity activity, boolean enabled) {
		activity.setSubmitEnabled(enabled);
	}

	static EditText access$3300(BindingMobileActivity activity) {
		return activity.phoneEdit;
	}

	static UserInfo access$3400(BindingMobileActivity activity) {
		return activity.userInfo;
	}

	static EditText access$3500(BindingMobileActivity activity) {
		return activity.imageCodeEdit;
	}

	static EditText access$3600(BindingMobileActivity activity) {
		return activity.verifyCodeEdit;
	}

	static Button access$3700(BindingMobileActivity activity) {
		return activity.submitButton;
	}

	static void initTag() {
		TAG = BindingMobileActivity.class.getSimpleName();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_binding_mobile);
		initTitleBarBack();
		setTitleBarText(R.string.binding_mobile_title);
		// Created before the views get their listeners, so no click can find it null.
		requesting = new AtomicBoolean(false);
		initViews();
		// Without a third-party account the mobile is bound to the member who is logged in.
		userInfo = (UserInfo) getIntent().getSerializableExtra(BindingLoginActivity.OPEN_USER_INFO_KEY);
		// Built after initViews because it needs sendCodeView; with a null hint view, no sent-to
		// line is shown on this screen.
		verifyCodeCountdown = new VerifyCodeCountdown(this, sendCodeView, null);
		// Submit starts disabled until afterTextChanged sees an 11-character phone and a code.
		setSubmitEnabled(false);
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.tv_TitleBarText);
		backImage = (ImageView) findViewById(R.id.iv_TitleBarBack);
		phoneEdit = (EditText) findViewById(R.id.binding_mobile_phone);
		clearPhoneImage = (ImageView) findViewById(R.id.binding_mobile_clear);
		verifyCodeEdit = (EditText) findViewById(R.id.binding_mobile_code);
		sendCodeView = (TextView) findViewById(R.id.binding_mobile_send_code);
		protocolLayout = (RelativeLayout) findViewById(R.id.binding_mobile_protocol);
		submitButton = (Button) findViewById(R.id.binding_mobile_submit);
		clearPhoneImage.setOnTouchListener(new BindingMobileActivity$1(this));
		addTextChangedListener(phoneEdit);
		addTextChangedListener(verifyCodeEdit);
		sendCodeView.setOnClickListener(this);
		protocolLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	private void setSubmitEnabled(boolean enabled) {
		submitButton.setEnabled(enabled);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		int id = view.getId();
		if (id == R.id.binding_mobile_send_code) {
			// A code is only requested for a number CheckInput accepts; otherwise nothing is sent.
			if (!CheckInput.isPhoneNumberOK(phoneEdit.getText().toString().trim())) {
				tip(R.string.login_phone_invalid);
				return;
			}
			// Disabled before the request goes out so repeated taps cannot send twice.
			sendCodeView.setEnabled(false);
			CttripNetExcutor.executor(this, CommonRequestConstants.GET_SEND_VERIFY_CMD, new BindingMobileActivity$2(this));
		} else if (id == R.id.binding_mobile_submit) {
			// compareAndSet lets only one submit through until the listener resets the flag; a
			// second tap while waiting returns without a dialog or a request.
			if (!requesting.compareAndSet(false, true)) {
				return;
			}
			showLoadingDialog();
			CttripNetExcutor.executor(this, CommonRequestConstants.JOINT_LOGIN_BIND_USER_CMD, new BindingMobileActivity$3(this));
		} else if (id == R.id.binding_mobile_protocol) {
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("url", Constant.TTS_AGREEMENT_INFO);
			intent.putExtra("title", getString(R.string.login_protocol));
			startActivity(intent);
		}
	}

	@Override
	public void afterTextChanged(int viewId, Editable s) {
		String phone = phoneEdit.getText().toString().trim();
		clearPhoneImage.setVisibility(phone.length() > 0 ? View.VISIBLE : View.INVISIBLE);
		// Both fields are read directly, so the same check runs whichever field changed. For
		// example, phone "13800138000" (11 characters) with code "4821" enables submit, while a
		// 10-digit phone or an empty code disables it. Only the ends are trimmed, so inner spaces
		// count toward the 11.
		setSubmitEnabled(phone.length() == 11 && verifyCodeEdit.getText().toString().trim().length() > 0);
	}
}
