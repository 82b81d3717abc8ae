/*
 * Runs the sign-in screen, which offers password login, SMS dynamic-password login and third-party
 * login through AuthLoginHelper. onCreate wires the views and builds one LoginHandler, which it
 * passes to both LoginService and MemberInfoLoader. Every click goes to onClick, which picks a
 * request by the selected tab. Password logins hash the password with MD5 and queue a
 * LoginRunnable through NetUtils. SMS, verify-code and joint-login requests go through
 * CttripNetExcutor with callback objects that receive this activity. The public fields and methods
 * are reachable from those objects, and saveUserProfile and saveCredentials write results into
 * static Constant fields and preferences.
 */
package com.melritix.ct_trip.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.authlogin.core.AuthLoginHelper;
import com.melritix.ct_trip.authlogin.core.DynamicPasswordController;
import com.melritix.ct_trip.authlogin.bean.UserInfo;
import com.melritix.ct_trip.common.InputTextWatcher;
import com.melritix.ct_trip.my.bean.ResponseLoginBean;
import com.melritix.ct_trip.my.utils.CardCodeUtils;
import com.melritix.ct_trip.my.utils.LoginHandler;
import com.melritix.ct_trip.my.utils.LoginRunnable;
import com.melritix.ct_trip.my.utils.LoginService;
import com.melritix.ct_trip.my.utils.MemberInfoLoader;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.MD5;
import com.melritix.ct_trip.utils.NetUtils;
import com.melritix.ct_trip.utils.PreferencesUtil;
import com.melritix.ct_trip.utils.ToastUtil;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoginActivity extends TTSActivity implements View.OnClickListener, AuthLoginHelper.AccountBindingListener {
	public RadioButton normalLoginRadio;
	RadioButton dynamicPasswordRadio;
	TextView sendCodeText;
	public ImageView checkCodeImage;
	public EditText accountEdit;
	public EditText passwordEdit;
	public EditText checkCodeEdit;
	public int loginState;
	public AtomicBoolean loginInProgress = new AtomicBoolean(false);
	public Boolean[] dynamicLoginFlags = new Boolean[] { false, false };

	LoginHandler loginHandler;
	private RadioGroup tabGroup;
	public static final String TAG = LoginActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		/* 初始化标题栏 */
		initTitleBarBack();
		setTitleBarText(getResources().getString(R.string.login_login_title));
		setTitleBarRightBtnVisibility(View.INVISIBLE);

		accountEdit = (EditText) findViewById(R.id.loginNameET);
		sendCodeText = (TextView) findViewById(R.id.sendDynamicPasswordTV);
		qqLoginButton = (Button) findViewById(R.id.qqLoginBT);
		sinaLoginButton = (Button) findViewById(R.id.sinaLoginBT);
		checkCodeStateHint = (TextView) findViewById(R.id.checkCodeStateHintTV);

		passwordEdit = (EditText) findViewById(R.id.loginPasswordET);
		checkCodeEdit = (EditText) findViewById(R.id.loginCheckCodeET);

		loginButton = (Button) findViewById(R.id.loginBT);
		quickRegisterText = (TextView) findViewById(R.id.quickRegisterTV);
		forgetPasswordText = (TextView) findViewById(R.id.forgetPasswordTV);

		checkCodeImage = (ImageView) findViewById(R.id.checkCodeIV);
		checkCodeLayout = (LinearLayout) findViewById(R.id.checkcode_layout);
		dividerBar = findViewById(R.id.dividerBar);

		// The check-code row and its divider start hidden, so at first updateLoginButtonState only
		// needs an account and a password.
		checkCodeLayout.setVisibility(View.GONE);
		dividerBar.setVisibility(View.GONE);

		loginButton.setOnClickListener(this);
		checkCodeImage.setOnClickListener(this);

		quickRegisterText.setOnClickListener(this);
		forgetPasswordText.setOnClickListener(this);

		// One watcher serves all three fields; it is a field initializer, so it already exists
		// here.
		accountEdit.addTextChangedListener(textWatcher);
		passwordEdit.addTextChangedListener(textWatcher);
		checkCodeEdit.addTextChangedListener(textWatcher);

		// The handler must exist before either service is built, because both take it in their
		// constructors and so report to the same handler.
		loginHandler = new LoginHandler(this);
		loginService = new LoginService(this, loginHandler);
		userInfoService = new MemberInfoLoader(loginHandler);

		tabGroup = (RadioGroup) findViewById(R.id.loginTabRG);
		normalLoginRadio = (RadioButton) findViewById(R.id.normalLoginRB);
		dynamicPasswordRadio = (RadioButton) findViewById(R.id.dynamicPasswordRB);

		normalLoginRadio.setSelected(true);
		sendCodeText.setVisibility(View.GONE);
		tabGroup.setOnCheckedChangeListener(new TabCheckListener(this));

		sendCodeText.setOnClickListener(this);
		qqLoginButton.setOnClickListener(this);
		sinaLoginButton.setOnClickListener(this);

		// The controller gets the send-code text and the state hint, the two views the SMS flow
		// uses on this screen.
		dynamicPasswordController = new DynamicPasswordController(this, sendCodeText, checkCodeStateHint);
		// Sets the button's starting enabled state from whatever the fields hold once wiring is
		// done.
		updateLoginButtonState();
	}

	@Override
	public void onClick(View view) {
		NBSEventTrace.onClickEvent(view);

		switch (view.getId()) {
		case R.id.loginBT:
			String loginname = accountEdit.getText().toString();
			String password = passwordEdit.getText().toString();
			String certCode = "";
			// isShown is true only when the row and all its ancestors are visible, so a hidden row
			// sends an empty check code.
			if (checkCodeLayout.isShown()) {
				certCode = checkCodeEdit.getText().toString();
			}

			if (tabGroup.getCheckedRadioButtonId() == R.id.normalLoginRB) {
				try {
					// Only the MD5 hash of the password is passed on. The check-code field is
					// cleared once the runnable is queued, so each attempt needs a freshly typed
					// code. An exception is printed and the field is left as it is.
					String md5Password = MD5.getMD5(password);
					NetUtils.executeMutipleRunnbale(new LoginRunnable(loginService, loginname, md5Password, certCode));
					checkCodeEdit.setText("");
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (tabGroup.getCheckedRadioButtonId() == R.id.dynamicPasswordRB) {
				// The SMS tab sends the "smsLogin" request with SmsLoginCallback. If neither tab
				// id matches, nothing is sent.
				CttripNetExcutor.executor(this, "smsLogin", new SmsLoginCallback(this));
			}

			break;

		case R.id.sendDynamicPasswordTV:
			CttripNetExcutor.executor(this, "getSendVerify", new VerifyCodeCallback(this));
			break;
		case R.id.checkCodeIV:
			CttripNetExcutor.loadVerifyCodeImage(this, checkCodeImage);
			break;
		case R.id.forgetPasswordTV:
			Intent forgetIntent = new Intent(this, RefindPwdActivity.class);
			startActivity(forgetIntent);
			break;
		case R.id.quickRegisterTV:
			// The login screen is finished before RegisterActivity starts, so back from
			// registration does not return here.
			finish();
			Intent registerIntent = new Intent(this, RegisterActivity.class);
			startActivity(registerIntent);
			break;
		case R.id.qqLoginBT:
			AuthLoginHelper.login(this, AuthLoginHelper.OpenType.TENCENT);
			break;
		case R.id.sinaLoginBT:
			AuthLoginHelper.login(this, AuthLoginHelper.OpenType.SINA);
			break;
		// chooseDialog is inherited. Its first button opens registration and closes this screen;
		// its second only dismisses the dialog.
		case R.id.dialog_common_choose_first:
			chooseDialog.dismiss();
			Intent intent1 = new Intent(LoginActivity.this, RegisterActivity.class);
			startActivity(intent1);
			finish();
			break;
		case R.id.dialog_common_choose_second:
			chooseDialog.dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request code 123 counts only with result code 234 and non-null data. Then the
		// ResponseLoginBean in the extra replaces loginService.loginResponse, and message 103 is
		// posted to loginHandler. Every other request code is passed to AuthLoginHelper.
		case 123:
			if (resultCode == 234 && data != null) {
				loginService.loginResponse = (ResponseLoginBean) data
						.getSerializableExtra("RESPONSE_LOGIN_BEAN_INTENT_KEY");
				// Comparing from the literal side means a null flag simply counts as not verified.
				if ("true".equals(loginService.loginResponse.getDetail().getIsVerifyMember())) {
					MyActivity.markMobileRegistered();
				}
				loginHandler.sendEmptyMessage(103);
			}
			break;
		default:
			AuthLoginHelper.handleActivityResult(requestCode, resultCode, data);
			break;
		}

	}

	/**
	 * 为当前登录账户保存一些常用的设置数据。
	 * 
	 * @param loginResponse
	 *            用户登录成功后的响应数据。
	 */
	public final void saveUserProfile(ResponseLoginBean loginResponse) {
		if (loginResponse != null) {
			// Only "Y" sets the pay-password flag; any other value, null included, gives false.
			Constant.isHavePayPwd = "Y".equals(loginResponse.getDetail().getHavePayPwd());
			// A mobile already held in Constant is kept, and only an empty one is filled from
			// loginService.loginResponse. The masked copy is recomputed on every call.
			if (TextUtils.isEmpty(Constant.userMobile)) {
				Constant.userMobile = loginService.loginResponse.getDetail().getSmsMobile();
			}
			Constant.userMobileDone = CardCodeUtils.maskMobile(Constant.userMobile);
		}
	}

	/**
	 * 保存本次登录用到的用户名和密码。
	 */
	public final void saveCredentials() {
		try {
			// The hash, not the typed password, is kept in Constant.userPwd and in preferences
			// under "userPwd", beside the account text under "userName".
			Constant.userPwd = MD5.getMD5(passwordEdit.getText().toString());
			PreferencesUtil.setSharedStringData(this, "userName", accountEdit.getText().toString());
			PreferencesUtil.setSharedStringData(this, "userPwd", Constant.userPwd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private TextView checkCodeStateHint;
	private Button qqLoginButton;
	private Button sinaLoginButton;
	private Button loginButton;
	private TextView quickRegisterText;
	private TextView forgetPasswordText;
	private LinearLayout checkCodeLayout;
	private View dividerBar;
	public LoginService loginService;
	public MemberInfoLoader userInfoService;
	public DynamicPasswordController dynamicPasswordController;
	UserInfo userInfo;

	/**
	 * 设置验证码是否显示。
	 */
	public final void setCheckCodeVisibility(int visibility) {
		// The row and its divider always change together, and updateLoginButtonState reads the
		// row's isShown state.
		checkCodeLayout.setVisibility(visibility);
		dividerBar.setVisibility(visibility);
	}

	/**
	 * 根据用户的输入内容，更新“登录”、“确定”按钮的状态。
	 */
	public final void updateLoginButtonState() {
		// Example: account "a", password "p" and check-code row shown with an empty code gives a
		// disabled button; the same input with the row hidden gives an enabled one.
		boolean enabled = !TextUtils.isEmpty(accountEdit.getText().toString())
				&& !TextUtils.isEmpty(passwordEdit.getText().toString());
		if (checkCodeLayout.isShown() && TextUtils.isEmpty(checkCodeEdit.getText().toString())) {
			enabled = false;
		}
		loginButton.setEnabled(enabled);
	}

	@Override
	public final void showError(final String message) {
		// A null or empty message shows no toast.
		if (!TextUtils.isEmpty(message)) {
			ToastUtil.showMessage(getApplicationContext(), message, Toast.LENGTH_SHORT);
		}
	}

	@Override
	public final void onUserInfoReceived(UserInfo userInfo) {
		// The third-party user info is stored before "queryJointLogin" starts, so
		// JointLoginCallback, given this activity, can read it.
		this.userInfo = userInfo;
		CttripNetExcutor.executor(this, "queryJointLogin", new JointLoginCallback(this));
	}

	/**
	 * The initializer runs at construction, before onCreate attaches this watcher to the edit
	 * fields.
	 */
	private InputTextWatcher textWatcher = new LoginTextWatcher(this);
}
