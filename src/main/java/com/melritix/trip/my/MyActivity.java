/*
 * The "mine" screen, which links to account, coupon, bonus, coin and other sub-screens and shows
 * the login entry or the user's details. onCreate wires click listeners and works out pixel text
 * sizes from the screen width. onResume redraws the screen from UserInfoManger's login state. Two
 * static flags let other code queue work for the next onResume: a welcome toast after
 * registration, and a jump to a numbered sub-screen. If the user is logged out when a jump is due,
 * the login screen is opened first and the jump happens in onActivityResult. Avatar changes are
 * picked in a dialog and finished by MyBaseActivity, which calls refreshAvatar after an upload.
 */
package com.melritix.trip.my;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.adapter2.MaskUtil;
import com.melritix.trip.my.bonusaccount.CoinCtDetailActivity;
import com.melritix.trip.my.bonusaccount.MyAccountInfoActivity;
import com.melritix.trip.my.bonusaccount.MyBounsActivity;
import com.melritix.trip.my.clock.MyClockActivity;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.ToastUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.CircleImageView;
import com.melritix.trip.widget.ads.WebViewActivity;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The "mine" tab. onResume switches between the logged-out and logged-in layouts, and can start a
 * queued jump to a sub-screen.
 */
public class MyActivity extends MyBaseActivity {

	/**
	 * All three sizes are static and are overwritten in every onCreate, so they follow the screen
	 * of the instance created last and stay 0 until an onCreate has run.
	 */
	private static int textSizeLarge = 0,textSizeMedium = 0;
    static int textSizeSmall = 0;

    private LinearLayout loginLayout;
	private LinearLayout userInfoLayout;
	private LinearLayout invitationLayout;
	private LinearLayout clockLayout;
	private LinearLayout inviteLayout;
    private ImageView unreadMark;
	TextView couponsText;
	TextView bonusText;
	TextView coinsText;
	TextView accountText;
	TextView levelText;
    private TextView titleText;
	private TextView contentText;
	private CircleImageView avatarImage;
    private TextView accountDesc;
    private TextView couponsDesc;
    private TextView bonusDesc;
    private TextView coinsDesc;

    // 标记是否刚刚跳转注册
    private static AtomicBoolean mobileRegisteredFlag = new AtomicBoolean(false);

    /**
     * The flag is static, so it can be set before this screen exists. It is read and cleared only
     * in a logged-in onResume, so it stays set through any logged-out resumes.
     */
    public static void markMobileRegistered() {
        mobileRegisteredFlag.set(true);
    }

    /**
     * The dialog's item index goes to PhotoDialogListener: 0 starts the camera and 1 opens the
     * gallery.
     */
    private DialogInterface.OnClickListener avatarDialogListener = new AvatarSourceListener(this);

    /**
     * The avatar dialog's items, as MyBaseActivity's photo dialog takes them.
     */
    static final class AvatarSourceListener extends PhotoDialogListener {
        AvatarSourceListener(MyActivity activity) {
            super(activity);
        }
    }

    // 标记是否需要跳转
    private static AtomicBoolean pendingJumpFlag = new AtomicBoolean(false);

    // 标记跳转目标
    private static AtomicReference<String> pendingJumpTarget = new AtomicReference<String>("3");

    /**
     * The flag is cleared in the next onResume, but the target is kept, so it stays in place until
     * the next call replaces it. A null or empty target makes the queued jump do nothing.
     */
    public static void setPendingJump(String target) {
        pendingJumpFlag.set(true);
        pendingJumpTarget.set(target);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my);

        // This block is made visible in code, whatever the layout sets. unreadMark is only looked
        // up here.
        FrameLayout notificationLayout = (FrameLayout) findViewById(R.id.myNotificationFL);
        unreadMark = (ImageView) findViewById(R.id.unreadMarkIV);
		notificationLayout.setVisibility(View.VISIBLE);
		notificationLayout.setOnClickListener(this);

		loginLayout = (LinearLayout) findViewById(R.id.lin_personal_no);
		userInfoLayout = (LinearLayout) findViewById(R.id.lin_personal_on);
		LinearLayout memberUserLayout = (LinearLayout) findViewById(R.id.member_info_layout);
		LinearLayout travelersLayout = (LinearLayout) findViewById(R.id.lin_travelers);
		LinearLayout aboutUsLayout = (LinearLayout) findViewById(R.id.lin_about);

		LinearLayout helpLayout = (LinearLayout) findViewById(R.id.lin_help);
		invitationLayout = (LinearLayout) findViewById(R.id.lin_invitation);
		invitationLayout.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.tv_on_title);
		contentText = (TextView) findViewById(R.id.tv_on_content);
		levelText = (TextView) findViewById(R.id.tv_user_level);
		avatarImage = (CircleImageView) findViewById(R.id.img_avatar);
		clockLayout = (LinearLayout) findViewById(R.id.lin_my_clock);
		clockLayout.setOnClickListener(this);

		LinearLayout lin_version_account = (LinearLayout) findViewById(R.id.layout_version_second_person_account);
		LinearLayout lin_version_coupon = (LinearLayout) findViewById(R.id.layout_version_second_person_coupons);
		LinearLayout lin_version_bonus = (LinearLayout) findViewById(R.id.layout_version_second_person_bonus);
		LinearLayout myCoins = (LinearLayout) findViewById(R.id.layout_version_second_person_coins);
		LinearLayout myCommunity = (LinearLayout)findViewById(R.id.lin_my_community);

		accountText = (TextView) findViewById(R.id.tv_version_second_person_account);
		couponsText = (TextView) findViewById(R.id.tv_version_second_person_coupons);
		bonusText = (TextView) findViewById(R.id.tv_version_second_person_bonus);
		coinsText = (TextView) findViewById(R.id.tv_version_second_person_coins);
        accountDesc = (TextView)findViewById(R.id.des_tv_version_second_person_account);
        couponsDesc = (TextView)findViewById(R.id.des_tv_version_second_person_coupons);
        bonusDesc = (TextView)findViewById(R.id.des_tv_version_second_person_bonus);
        coinsDesc = (TextView)findViewById(R.id.des_tv_version_second_person_coins);

		// 邀请好友
		inviteLayout = (LinearLayout) findViewById(R.id.lin_invite);
		// 意见反馈
		LinearLayout feedBack = (LinearLayout) findViewById(R.id.lin_feedback);
		// 激活码
		LinearLayout activityCode = (LinearLayout) findViewById(R.id.lin_active_coding);
		activityCode.setOnClickListener(this);

		myCommunity.setOnClickListener(this);
		loginLayout.setOnClickListener(this);
		userInfoLayout.setOnClickListener(this);
		helpLayout.setOnClickListener(this);
		memberUserLayout.setOnClickListener(this);
		avatarImage.setOnClickListener(this);
		travelersLayout.setOnClickListener(this);
		aboutUsLayout.setOnClickListener(this);
		inviteLayout.setOnClickListener(this);
		feedBack.setOnClickListener(this);
		lin_version_account.setOnClickListener(this);
		lin_version_coupon.setOnClickListener(this);
		lin_version_bonus.setOnClickListener(this);
		myCoins.setOnClickListener(this);

        // Integer division truncates. For example, a width of 1080 px gives 1080/168 = 6, so the
        // sizes are 42, 36 and 30 px.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int textSize = dm.widthPixels/168;
        textSizeLarge = textSize*7;
        textSizeMedium = textSize*6;
        textSizeSmall = textSize*5;
	}

	/* 根据头像地址刷新头像控件 */
	@Override
	final void refreshAvatar() {
		super.refreshAvatar();
		// The same rule as in onResume: an empty or null image URL falls back to the bundled
		// default icon. MyBaseActivity's AvatarResultHandler calls this after a successful upload.
		if (!TextUtils.isEmpty(UserInfoManger.getUserImageURL())) {
			ImageLoader.getInstance().displayImage(UserInfoManger.getUserImageURL(), avatarImage);
		} else {
			avatarImage.setImageResource(R.drawable.icon_my_defalut);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Logged out: the value views are hidden, and each label is enlarged to the large size so
		// it fills the cell alone.
		if (!UserInfoManger.isLogin()) {
			userInfoLayout.setVisibility(View.GONE);
			loginLayout.setVisibility(View.VISIBLE);
			accountText.setVisibility(View.GONE);
			bonusText.setVisibility(View.GONE);
			couponsText.setVisibility(View.GONE);
			coinsText.setVisibility(View.GONE);
            // These are raw pixels.
            accountDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeLarge);
            bonusDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeLarge);
            couponsDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeLarge);
            coinsDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeLarge);
		} else {
			// The query is sent on every logged-in resume, before the views below are filled. Its
			// result goes to MoneyQueryCallback, which holds this activity.
			CttripNetExcutor.executor((TTSActivity) context, "searchCtwMoney", new MoneyQueryCallback(this));
			loginLayout.setVisibility(View.GONE);
			userInfoLayout.setVisibility(View.VISIBLE);

			titleText.setText("您好，" + UserInfoManger.getNickname());
			// The mobile number is masked by MaskUtil before it is shown, both here and in the
			// welcome toast.
			contentText.setText(MaskUtil.maskPhoneNumber(UserInfoManger.getMobile()));
			levelText.setText(UserInfoManger.getUserLevelName());
			if (!TextUtils.isEmpty(UserInfoManger.getUserImageURL())) {
				ImageLoader.getInstance().displayImage(UserInfoManger.getUserImageURL(), avatarImage);
			} else {
				avatarImage.setImageResource(R.drawable.icon_my_defalut);
			}

            // 如果是刚刚注册
            if(mobileRegisteredFlag.get()) {
                // The flag is cleared before the toast, so the welcome shows once even when the
                // stored mobile is empty and nothing is displayed.
                mobileRegisteredFlag.set(false);
                String userMobile = UserInfoManger.getMobile();
                if(!TextUtils.isEmpty(userMobile)) {
                    ToastUtil.showMessage(getApplicationContext(),
                            MaskUtil.maskPhoneNumber(userMobile) + "是已注册的用户，欢迎您！", Toast.LENGTH_LONG);
                }
            }
			// Logged in: the values are shown, and labels and values share the medium size.
			accountText.setVisibility(View.VISIBLE);
			bonusText.setVisibility(View.VISIBLE);
			couponsText.setVisibility(View.VISIBLE);
			coinsText.setVisibility(View.VISIBLE);
            accountDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeMedium);
            bonusDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeMedium);
            couponsDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeMedium);
            coinsDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeMedium);

            accountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeMedium);
            bonusText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeMedium);
            couponsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeMedium);
            coinsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeMedium);

        }
        // The flag is cleared first, so a queued jump is tried once per setPendingJump call
        // whatever the login state.
        if(pendingJumpFlag.get()) {
            pendingJumpFlag.set(false);
            if(UserInfoManger.isLogin()) {
                jumpToPending();
            } else {
                // 34356 is distinct from MyBaseActivity's request codes 1, 2 and 3, so that
                // class's switch ignores this result.
                startActivityForResult(new Intent(this, LoginActivity.class),34356);
            }
        }
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login state is checked, not resultCode. If the user backs out of login without
        // logging in, nothing opens and the jump is dropped.
        if(requestCode == 34356 && UserInfoManger.isLogin()) {
            jumpToPending();
        }

    }

    /**
     * 3 我的账户
     * 4 奖金
     * 5 抵用券
     * 8 闹钟
     * */
    private void jumpToPending() {
        // With no setPendingJump call, the target starts as "3", which opens the account screen.
        String target = pendingJumpTarget.get();
        Intent intent;
        // The target is checked before the switch, because switching on a null String would throw
        // a NullPointerException.
        if(TextUtils.isEmpty(target)) {
            return;
        }
        switch (target) {
            case "8":
                intent = new Intent(this, MyClockActivity.class);
                break;
            case "5":
                intent = new Intent(this, MyCouponsInfoActivity.class);
                break;
            case "3":
                intent = new Intent(this, MyAccountInfoActivity.class);
                break;
            case "4":
                intent = new Intent(this,MyBounsActivity.class);
                break;
            // Any other code opens nothing.
            default:
                intent = null;
                break;
        }
        if(intent != null) {
            startActivity(intent);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        Intent intent = null;
        // The tracing call runs first, then the base class handler, then this switch. Views such
        // as userInfoLayout that have no case here get only the first two.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.myNotificationFL:
                intent = new Intent(this, MyNotificationListActivity.class);
                break;
            case R.id.lin_personal_no:
                intent = new Intent(this, LoginActivity.class);
                break;
            case R.id.member_info_layout:
                intent = new Intent(this, MemberInfoActivity.class);
                break;
            case R.id.layout_version_second_person_account:
                intent = new Intent(this, MyAccountInfoActivity.class);
                break;
            case R.id.layout_version_second_person_coupons:
                intent = new Intent(this, MyCouponsInfoActivity.class);
                break;
            case R.id.layout_version_second_person_bonus:
                intent = new Intent(this, MyBounsActivity.class);
                break;
            case R.id.layout_version_second_person_coins:
                intent = new Intent(this, CoinCtDetailActivity.class);
                break;
            case R.id.lin_travelers:
                intent = new Intent(this, CommonVisitorsListActivity.class);
                break;
            case R.id.lin_invite:
                intent = new Intent(this, MyInviteActivity.class);
                break;
            // This case opens a dialog instead of an activity, so intent stays null and nothing is
            // started below.
            case R.id.img_avatar:
                // The holo light dialog theme exists only from API 14, so older systems get the
                // default builder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setTitle("选择相片").setItems(
                            new String[]{"拍照", "从相册中选择"}, avatarDialogListener).setNegativeButton(
                            "取消", null).show();
                } else {
                    new AlertDialog.Builder(this).setTitle("选择相片").setItems(
                            new String[]{"拍照", "从相册中选择"}, avatarDialogListener).setNegativeButton(
                            "取消", null).show();
                }
                break;
            // 激活码
            case R.id.lin_active_coding:
                intent = new Intent(this, MyActivateCodingActivity.class);
                break;
            case R.id.lin_my_community:
                intent = new Intent(this, MyCommunityActivity.class);
                break;
            case R.id.lin_my_clock:
                intent = new Intent(this, MyClockActivity.class);
                break;
            case R.id.lin_help:
                intent = new Intent(this, HelpActivity.class);
                break;
            // The web page gets a title, a URL and a content flag, and the extras from
            // "shareTitle" to "isShare" give it text to share.
            case R.id.lin_invitation:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "邀请双方获优惠券");
                intent.putExtra("url", Constant.TTS_INVITATION);
                intent.putExtra("content_flag", 9);

                intent.putExtra("shareTitle", "2016老带新活动");
                intent.putExtra("shareDesc", "推荐好友成为注册会员，送Ta 5元优惠券及100经验值，好友首次购票后再返您5元优惠券。快来邀请吧!");
                intent.putExtra("shareUrl", Constant.TTS_INVITATION);
                intent.putExtra("isShare", "Y");
                break;

            // Only a title is passed, and the feedback screen is built by FragmentBaseActivity.
            case R.id.lin_feedback:
                intent = new Intent(this, FragmentBaseActivity.class);
                intent.putExtra("title", "意见反馈");
                break;
            case R.id.lin_about:
                intent = new Intent(this, AboutUsActivity.class);
                break;
        }

        // Cases that set no intent, and ids with no case, start nothing.
        if (intent != null) {
            this.startActivity(intent);
        }
    }

}
