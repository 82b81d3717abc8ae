package com.melritix.trip.my;

import a.does.not.Exists2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.sina.weibo.sdk.api.a.BaseResponse;
import com.sina.weibo.sdk.api.a.e;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.ErrorViewListener;
import com.melritix.trip.common.fragment.LoadingErrorFragment;
import com.melritix.trip.common.fragment.LoadingFragment;
import com.melritix.trip.events.wxshare.utils.ShareDialog;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.PopupWindowProvider;
import com.melritix.trip.utils.ZxingUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Invite page. onResponse handles the share callback from e.a_2, errorViewClick handles retry from
 * the error view, and getMyPopupWindow supplies the popup for page tracking.
 */
@PageTitle(titleResId = R.string.invite_friends_page)
public class MyInviteActivity extends TTSActivity implements e.a_2, ErrorViewListener , PopupWindowProvider{
	private LinearLayout contentLayout;
	private AdsBean.Detail adsDetail;
	private ImageView shareIcon;
	
	private ShareDialog shareDialog;
	private ImageView posterImage;

	private Runnable refreshTask;
	/**
	 * An AtomicBoolean, so callbacks that reach it through access$3400 can check and set it in one
	 * step.
	 */
	private AtomicBoolean loading;

	private LoadingFragment loadingFragment;
	private LoadingErrorFragment errorFragment;
	private FrameLayout loadingContainer, errorContainer;
	private Bitmap qrBitmap;
	
	private RelativeLayout rootLayout;

	// Registers the native method bodies; the SDK check is never true on a device
	static {
		fixHelper.fixfunc(new int[] { 3171, 3172, 3173, 3174, 3175, 3176, 3177, 3178, 3179, 3180, 3181, 3182, 3183 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Static accessors that let the nested listeners and tasks reach private fields and the
	 * private methods.
	 */
	static RelativeLayout access$3000(MyInviteActivity activity) {
		return activity.rootLayout;
	}

	static AdsBean.Detail access$3200(MyInviteActivity activity, AdsBean.Detail adsDetail) {
		activity.adsDetail = adsDetail;
		return adsDetail;
	}

	// Hides the loading view and shows either the content or the error view
	static void access$3300(MyInviteActivity activity, boolean success) {
		// The loading view is hidden either way. Content and
		// error views are always opposite, so success=false shows only the error view and
		// success=true shows only the content.
		activity.loadingContainer.setVisibility(View.GONE);
		activity.errorContainer.setVisibility(success ? View.GONE : View.VISIBLE);
		activity.contentLayout.setVisibility(!success ? View.GONE : View.VISIBLE);
	}

	static AtomicBoolean access$3400(MyInviteActivity activity) {
		return activity.loading;
	}

	static AdsBean.Detail access$3500(MyInviteActivity activity) {
		return activity.adsDetail;
	}

	static ImageView access$3600(MyInviteActivity activity) {
		return activity.posterImage;
	}

	static ImageView access$3700(MyInviteActivity activity) {
		return activity.shareIcon;
	}

	/**
	 * Forwards to the private showInvitation().
	 */
	static void access$3800(MyInviteActivity activity) {
		activity.showInvitation();
	}

	static ShareDialog access$3900(MyInviteActivity activity) {
		return activity.shareDialog;
	}

	/**
	 * Forwards to the private loadInvitation().
	 */
	static void access$4000(MyInviteActivity activity) {
		activity.loadInvitation();
	}
	
	/**
	 * The member's invitation: its QR code and the share row (WeChat, Moments, QQ zone, Weibo).
	 * A guest logs in first (10001); coming back without a login closes the page.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_invite);
		loading = new AtomicBoolean(false);
		refreshTask = new MyInviteActivity$1(this);
		shareDialog = new ShareDialog(this, new MyInviteActivity$2(this), false);
		initViews();
		Intent intent = getIntent();
		if (intent != null && "com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY".equals(intent.getAction())) {
			// back from a Weibo share: its answer only
			shareDialog.onNewIntent(intent, this);
			finish();
			return;
		}
		if (!UserInfoManger.isLogin()) {
			startActivityForResult(new Intent(this, LoginActivity.class), 10001);
		}
	}

	/** The views, the loading and error pages. */
	private void initViews() {
		initTitleBarBack();
		setTitleBarText(getString(R.string.my_invite));
		rootLayout = (RelativeLayout) findViewById(R.id.invite_root);
		contentLayout = (LinearLayout) findViewById(R.id.content_invite);
		posterImage = (ImageView) findViewById(R.id.img_zxing);
		shareIcon = (ImageView) findViewById(R.id.img_invite_share);
		loadingContainer = (FrameLayout) findViewById(R.id.layout_loading);
		errorContainer = (FrameLayout) findViewById(R.id.layout_errordisplay);
		loadingFragment = new LoadingFragment();
		Bundle bundle = new Bundle();
		bundle.putString("msg", "努力加载中，请稍等...");
		loadingFragment.setArguments(bundle);
		errorFragment = new LoadingErrorFragment();
		bundle = new Bundle();
		bundle.putString("msg", "前方遇到障碍，正在清理！ 再试试看");
		errorFragment.setArguments(bundle);
		fragmentManager.beginTransaction().replace(R.id.layout_loading, loadingFragment)
				.replace(R.id.layout_errordisplay, errorFragment).commitAllowingStateLoss();
		loadingContainer.setVisibility(View.VISIBLE);
		errorContainer.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
	}

	/** The member's invitation (inviteFriend), one request at a time. */
	private void loadInvitation() {
		if (!loading.compareAndSet(false, true)) {
			return;
		}
		loadingContainer.setVisibility(View.VISIBLE);
		errorContainer.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		CttripNetExcutor.executor(this, CommonRequestConstants.INVITE_FRIEND, new MyInviteActivity$3(this));
	}

	/**
	 * The invitation shown: the QR code of its link and the share values. Without a link the page
	 * says so and closes.
	 */
	private void showInvitation() {
		if (TextUtils.isEmpty(adsDetail.getShareUrl())) {
			tip("二维码生成有误");
			finish();
			return;
		}
		if (qrBitmap != null && !qrBitmap.isRecycled()) {
			qrBitmap.recycle();
		}
		qrBitmap = ZxingUtil.createBitmapContainsLogo(this, adsDetail.getShareUrl(), R.drawable.icon_invite_logo);
		posterImage.setImageBitmap(qrBitmap);
		shareDialog.setParams(adsDetail.getShareUrl(), adsDetail.getShareTitle(), adsDetail.getShareDesc(),
				adsDetail.getPicutureUrl());
	}

	// 异常的点击事件
	@Override
	public void errorViewClick() {
		loadInvitation();
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
	}
		
	/** The Weibo share's answer. */
	@Override
	public void onResponse(BaseResponse baseResp) {
		switch (baseResp.errCode) {
			case 0:
				tip("分享成功！");
				break;
			case 1:
				tip("分享取消！");
				break;
			case 2:
				tip("分享失败，原因：" + baseResp.errMsg);
				break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 10001 && !UserInfoManger.isLogin()) {
			finish();
			return;
		}
		shareDialog.onActivityResult(requestCode, resultCode, data);
	}
	
	/** Each return shows the invitation (loaded once, drawn again after). */
	@Override
	protected void onResume() {
		super.onResume();
		rootLayout.post(refreshTask);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		shareDialog.onNewIntent(intent, this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		rootLayout.removeCallbacks(refreshTask);
		if (qrBitmap != null && !qrBitmap.isRecycled()) {
			qrBitmap.recycle();
		}
	}
	
	@Override
	public PopupWindow getMyPopupWindow() {
		return shareDialog.getShareBody();
	}
}
