/*
 * Shows an invite page whose QR code and share dialog are filled from an AdsBean.Detail share URL.
 * onCreate puts the loading and error fragments into their containers, hides the content and hands
 * the handler to an InviteLoader. onResume then either rebuilds the QR code from a detail it
 * already holds or asks the loader to fetch one. errorViewClick puts the screen back into the
 * loading state and reloads. When the Weibo SDK request action launches the activity, it only
 * reports the share result and finishes, and onNewIntent passes later intents to the share dialog.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.fragment.ErrorViewClickListener;
import com.melritix.ct_trip.common.fragment.LoadingErrorFragment;
import com.melritix.ct_trip.common.fragment.LoadingFragment;
import com.melritix.ct_trip.events.wxshare.utils.ShareDialog;
import com.melritix.ct_trip.home.bean.AdsBean;
import com.melritix.ct_trip.my.utils.InviteLoader;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.ToastUtil;
import com.melritix.ct_trip.utils.ZxingUtil;
import com.melritix.hybird.R;

/**
 * 我的-&gt;邀请好友
 * 
 */
public class MyInviteActivity extends TTSActivity implements
		com.sina.weibo.sdk.api.a.e_2.a_2, ErrorViewClickListener {
	/**
	 * QR image built by refreshInvite; it is kept here so onDestroy can recycle it.
	 */
	private Bitmap qrBitmap;
	ShareDialog shareDialog;
	ImageView zxingImage, headImage;
	LinearLayout inviteContent;
	FrameLayout loadingLayout, errorLayout;
	private LoadingErrorFragment errorFragment;
	private LoadingFragment loadingFragment;
	RelativeLayout popupView;
	private InviteLoader loader;
	/**
	 * Share data. While it is null, onResume loads through the loader instead of refreshing.
	 */
	AdsBean.Detail detail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_invite);
		shareDialog = new ShareDialog(this);
		initTitleBarBack();
		setTitleBarText("邀请好友");
		loadingLayout = (FrameLayout) findViewById(R.id.layout_loading);
		loadingFragment = new LoadingFragment();
		Bundle bundle = new Bundle();
		bundle.putString("msg", "努力加载中，请稍等...");
		loadingFragment.setArguments(bundle);
		errorLayout = (FrameLayout) findViewById(R.id.layout_errordisplay);
		errorFragment = new LoadingErrorFragment();
		bundle = new Bundle();
		bundle.putString("msg", "前方遇到障碍，正在清理！ 再试试看");
		errorFragment.setArguments(bundle);
		// Both fragments go in one transaction; the error container's visibility is not changed
		// here.
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.replace(R.id.layout_loading, loadingFragment);
		ft.replace(R.id.layout_errordisplay, errorFragment);
		// An exception from commit is swallowed, so the rest of onCreate still runs.
		try {
			ft.commit();
		} catch (Exception e) {

		}
		// Start in the loading state: the loading layout is shown and the invite content stays
		// hidden.
		loadingLayout.setVisibility(View.VISIBLE);
		inviteContent = (LinearLayout) findViewById(R.id.content_invite);
		inviteContent.setVisibility(View.GONE);
		zxingImage = (ImageView) findViewById(R.id.img_zxing);
		headImage = (ImageView) findViewById(R.id.img_head);
		popupView = (RelativeLayout) findViewById(R.id.view_popup);

		// handler is a field initialised at its declaration, so it already exists when onCreate
		// runs and can be handed to the loader.
		loader = new InviteLoader(handler);
		popupView.setVisibility(View.GONE);
		popupView.setOnClickListener(new PopupClickListener(this));

		Intent intent = getIntent();
		if (intent != null) {
			// Launch by the Weibo SDK request action: the extras are wrapped and reported through
			// onResponse, then the page closes without loading anything.
			if ("com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY"
					.equals(intent.getAction())) {
				// 从微博返回
				com.sina.weibo.sdk.api.a.h wbIntent = new com.sina.weibo.sdk.api.a.h(
						intent.getExtras());
				onResponse(wbIntent);
				finish();
				return;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every resume either reuses the detail already held or starts a new load.
		if (detail != null) {
			refreshInvite();
		} else {
			loader.load();
		}
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new InviteHandler(this);

	/**
	 * 刷新界面数据
	 */
	final void refreshInvite() {
		// TextUtils.isEmpty covers both null and empty URLs; with no URL no QR code can be made,
		// so the user gets a toast and the page closes.
		if (!TextUtils.isEmpty(detail.getShareUrl())) {
			// 二维码
			qrBitmap = ZxingUtil.createBitmapContainsLogo(this,
					detail.getShareUrl(), R.drawable.icon_invite_logo);
			zxingImage.setImageBitmap(qrBitmap);
			shareDialog.setParams(detail.getShareTitle(),
					detail.getShareDesc(), detail.getShareUrl(),
					detail.getPicutureUrl());
		} else {
			ToastUtil.showMessage("二维码生成有误");
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result for request 10001 that still leaves Constant.userId empty closes the page;
		// every result then goes on to the base class.
		if (requestCode == 10001 && TextUtils.isEmpty(Constant.userId)) {
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (shareDialog != null) {
			// Later intents go to the share dialog together with this activity.
			shareDialog.onNewIntent(intent, this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Recycling frees the bitmap's pixels; the isRecycled check skips a bitmap that was
		// already freed.
		if (qrBitmap != null && !qrBitmap.isRecycled()) {
			qrBitmap.recycle();
		}
	}

	@Override
	public void errorViewClick() {
		// Retry from the error view: the loading layout is shown, the error and content are
		// hidden, and a fresh load starts.
		loadingLayout.setVisibility(View.VISIBLE);
		errorLayout.setVisibility(View.GONE);
		inviteContent.setVisibility(View.GONE);
		loader.load();
	}

	@Override
	public void onResponse(com.sina.weibo.sdk.api.a.BaseResponse baseResp) {
		// errCode 0, 1 and 2 map to success, cancel and failure tips, the last one with errMsg;
		// any other code shows nothing.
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
}
