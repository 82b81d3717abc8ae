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

/**
 * Phone-binding screen with phone, image-code and verification-code fields and one submit button.
 * The method bodies are native and are registered by the static block.
 */
public class BindingMobileActivity extends TTSActivity {
	/**
	 * initTag() sets this during class initialisation, so outside readers see
	 * "BindingMobileActivity". The field is not final, so any write elsewhere replaces it.
	 */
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
	private UserInfo userInfo;
	public AtomicBoolean requesting;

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
	 * The listener classes are separate top-level classes and cannot reach private members. These
	 * static bridges hand them the fields and setSubmitEnabled.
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
	native protected void onCreate(Bundle savedInstanceState);

	native private void initViews();

	native private void setSubmitEnabled(boolean enabled);

	@Override
	public native void onClick(View view);

	@Override
	public native void afterTextChanged(int phoneLength, Editable s);
}
