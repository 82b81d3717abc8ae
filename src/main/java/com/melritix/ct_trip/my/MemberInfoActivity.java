/*
 * Shows the signed-in member's profile and sends each row tap to the matching screen. onResume
 * calls loadUserInfo on every return, so changes made on other screens are picked up through a
 * cached "queryUserInfo" request handled by UserInfoCallback. Editable rows start
 * MemberInfoModifyActivity with a jumpflag number that picks the editor. The avatar row opens a
 * photo-source dialog. The exit button clears the stored user data in Constant and preferences,
 * then finishes. refreshAvatar draws Constant.userImgAddress with ImageLoader, or a default icon
 * when the address is empty.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.push.client.AppService;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.PreferencesUtil;
import com.melritix.ct_trip.utils.view.CircleImageView;
import com.melritix.hybird.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class MemberInfoActivity extends MyBaseActivity implements View.OnClickListener {
	TextView phoneText;
	TextView identityText;
	TextView realNameText;
	TextView levelText;
	TextView nicknameText;
	TextView passwordStateText;
	TextView passwordText;
	TextView changePwdSecondText;
	TextView userLevelText;

	CircleImageView avatarImage;

	String phone;
	String realName;
	String nickname;
	String identityCard;
	String userLevel;
	String passwordState;
	String cardCode;

	public AtomicBoolean isLoading = new AtomicBoolean(false);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_member_info);

		initTitleBarBack();
		setTitleBarText(getResources().getString(R.string.member_member_personal_info));
		RelativeLayout buildingRL = (RelativeLayout) findViewById(R.id.bindingRL);

		LinearLayout nicknameLayout = (LinearLayout) findViewById(R.id.nickname_layout);
		LinearLayout phoneLayout = (LinearLayout) findViewById(R.id.phone_layout);
		LinearLayout nameLayout = (LinearLayout) findViewById(R.id.name);
		LinearLayout identityLayout = (LinearLayout) findViewById(R.id.identity_card);
		LinearLayout passwordLayout = (LinearLayout) findViewById(R.id.change_password_layout);
		LinearLayout changePwdLayout = (LinearLayout) findViewById(R.id.change_pwd_layout);
		LinearLayout levelLayout = (LinearLayout) findViewById(R.id.user_level);
		Button exitButton = (Button) findViewById(R.id.button2);
		LinearLayout avatarLayout = (LinearLayout) findViewById(R.id.avatar_layout);
		avatarImage = (CircleImageView) findViewById(R.id.img_avatar);

		nicknameText = (TextView) findViewById(R.id.textView4);
		phoneText = (TextView) findViewById(R.id.textView5);
		realNameText = (TextView) findViewById(R.id.textView6);
		identityText = (TextView) findViewById(R.id.textView7);
		levelText = (TextView) findViewById(R.id.textView8);
		passwordText = (TextView) findViewById(R.id.textView11);
		passwordStateText = (TextView) findViewById(R.id.textView15);
		changePwdSecondText = (TextView) findViewById(R.id.tv_change_pwd_second);
		userLevelText = (TextView) findViewById(R.id.tv_user_level);

		buildingRL.setOnClickListener(this);
		nicknameLayout.setOnClickListener(this);
		avatarLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);
		nameLayout.setOnClickListener(this);
		identityLayout.setOnClickListener(this);
		passwordLayout.setOnClickListener(this);
		changePwdLayout.setOnClickListener(this);
		exitButton.setOnClickListener(this);
		levelLayout.setOnClickListener(this);
	}

	/**
	 * 从网络加载用户信息，刷新界面数据。
	 */
	final void loadUserInfo() {
		// The request goes through the cached executor, and UserInfoCallback receives this
		// activity to fill in the screen.
		CttripNetExcutor.executorWithCache(this, "queryUserInfo", new UserInfoCallback(this));
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		Intent intent = null;
		switch (v.getId()) {
		case R.id.bindingRL:
			intent = new Intent(this, MyAccountBindingAcitivty.class);
			startActivity(intent);
			break;
		case R.id.nickname_layout:
			intent = new Intent(this, MemberInfoModifyActivity.class);
			// The jumpflag values match the switch in MemberInfoModifyActivity: 1 nickname, 2
			// phone, 3 real name, 4 password, 5 identity card.
			intent.putExtra("jumpflag", 1);
			startActivity(intent);
			break;
		case R.id.avatar_layout:
			// API 14 and above get the holo light dialog theme, and older versions get the
			// default. Both offer taking a photo or choosing from the album through the inherited
			// dialogClickListener.
			if (Build.VERSION.SDK_INT >= 14) {
				new AlertDialog.Builder(MemberInfoActivity.this, AlertDialog.THEME_HOLO_LIGHT).setTitle("选择相片")
						.setItems(new String[] { "拍照", "从相册中选择" }, dialogClickListener)
						.setNegativeButton("取消", null).show();
			} else {
				new AlertDialog.Builder(MemberInfoActivity.this).setTitle("选择相片")
						.setItems(new String[] { "拍照", "从相册中选择" }, dialogClickListener)
						.setNegativeButton("取消", null).show();
			}
			break;
		case R.id.phone_layout:
			intent = new Intent(this, MemberInfoModifyActivity.class);
			intent.putExtra("jumpflag", 2);
			startActivity(intent);
			break;
		case R.id.name:
			intent = new Intent(this, MemberInfoModifyActivity.class);
			intent.putExtra("jumpflag", 3);
			startActivity(intent);
			break;
		case R.id.identity_card:
			intent = new Intent(this, MemberInfoModifyActivity.class);
			intent.putExtra("jumpflag", 5);
			startActivity(intent);
			break;
		case R.id.change_password_layout:
			intent = new Intent(this, MemberInfoModifyActivity.class);
			intent.putExtra("jumpflag", 4);
			startActivity(intent);
			break;
		case R.id.change_pwd_layout:
			// The pay-password screen opens only when userMobileCheck is "0" or "true". Any other
			// value, including the "" left by logout, shows the verify-phone dialog instead.
			if ("0".equals(Constant.userMobileCheck) || "true".equals(Constant.userMobileCheck)) {
				startActivity(new Intent(this, MemberModifyPayPwdActivity.class));
			} else {
				showChooseDoubleDialog(2, "为了您的账户安全，请先去验证手机号码", "取消", new VerifyPhoneCancelListener(this),
						"立即验证", new VerifyPhoneConfirmListener(this), false);
			}
			break;
		case R.id.button2:
			// Logout resets the push service, reports behavior "6", blanks the user fields in
			// Constant, empties the saved userName and userPwd, turns share state off in memory
			// and in preferences, and then finishes.
			AppService.reset();
			doBehaviorAction("6", "");
			Constant.userId = "";
			Constant.userImgAddress = "";
			Constant.userMobile = "";
			Constant.userMobileDone = "";
			Constant.userNickname = "";
			Constant.userCardname = "";
			Constant.userCardcode = "";
			Constant.isHavePayPwd = false;
			Constant.userMobileCheck = "";
			PreferencesUtil.setSharedStringData(this, "userName", "");
			PreferencesUtil.setSharedStringData(this, "userPwd", "");
			Constant.SHARE_STATE = false;
			PreferencesUtil.setSharedBooleanData(this, "shareState", Constant.SHARE_STATE);
			finish();
			break;
		case R.id.user_level:
			Intent intentVIP = new Intent(this, VIPDetailActivity.class);
			startActivity(intentVIP);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadUserInfo();
	}

	/**
	 * 刷新头像显示。
	 */
	@Override
	final void refreshAvatar() {
		super.refreshAvatar();
		// An empty or null address falls back to the bundled default icon.
		if (!TextUtils.isEmpty(Constant.userImgAddress)) {
			ImageLoader.getInstance().displayImage(Constant.userImgAddress, avatarImage);
		} else {
			avatarImage.setImageResource(R.drawable.icon_my_defalut);
		}
	}
}
