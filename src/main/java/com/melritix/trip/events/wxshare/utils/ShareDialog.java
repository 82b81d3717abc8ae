/*
 * Bottom popup that offers sharing of one link. The caller builds it with a context, an optional
 * refresh callback and a refresh flag, calls setParams to hand the link, title, description and
 * picture to a ShareUtil, and then calls show. The popup content is inflated on the first show and
 * reused after that; its buttons use ShareDialog$1 to $3, which reach the private fields through
 * the static getters here. Showing dims the activity window through dim, and dismissing restores
 * it. Share results reaching the activity are passed on to ShareUtil through onActivityResult and
 * onNewIntent.
 */
package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.sina.weibo.sdk.api.a.e;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.events.wxshare.widget.CreepHorizontalScrollView;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * 分享弹出框
 */
public class ShareDialog {
	private ShareUtil shareUtil;
	private TTSActivity container;
	private Context context;
	/**
	 * Null until the first show, so getShareBody returns null before then.
	 */
	private PopupWindow shareBody;
	private int padding;
	private OnClickShareDialogListener mOnClickShareDialogListener;
	private boolean isShowRefresh;
	private CreepHorizontalScrollView horizontalScrollView;

	private OnClickRecordListener listener;

	private String url;

	static {
		fixHelper.fixfunc(new int[]{13570, 13571, 13572, 13573, 13574, 13575, 13576, 13577});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Static getters through which the listener classes in this package read the private fields.
	 */
	static ShareUtil access$000(ShareDialog dialog) {
		return dialog.shareUtil;
	}

	static PopupWindow access$100(ShareDialog dialog) {
		return dialog.shareBody;
	}

	static String access$200(ShareDialog dialog) {
		return dialog.url;
	}

	static Context access$300(ShareDialog dialog) {
		return dialog.context;
	}

	static OnClickShareDialogListener access$400(ShareDialog dialog) {
		return dialog.mOnClickShareDialogListener;
	}

	/**
	 * The context must be an Activity for show and dim to work, because show casts it and dim
	 * skips any other kind.
	 */
	public ShareDialog(Context context, OnClickShareDialogListener onClickShareDialogListener, boolean isShowRefresh) {
		shareUtil = new ShareUtil(context);
		this.context = context;
		// the screen's id makes the records of the dialog's clicks its own
		this.container = context instanceof TTSActivity ? (TTSActivity) context : null;
		this.mOnClickShareDialogListener = onClickShareDialogListener;
		this.isShowRefresh = isShowRefresh;
	}

	/** The share row at the bottom of the screen; the screen behind dims once it is up. */
	public void show() {
		if (shareBody == null) {
			initView();
		}
		// The cast fails for a context that is not an Activity.
		shareBody.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		// Posted rather than run here so that the dim happens after the popup is on screen.
		horizontalScrollView.post(new ShareDialog$5(this));
	}

	public void setParams(String url, String title, String description,
						  String imgUrl) {
		this.url = url;
		// The url is kept here for copying and also passed on; ShareUtil takes it third, after
		// title and description.
		shareUtil.setParams(title, description, url, imgUrl);
	}
	
	public void setParams(String url, String title, String description,
			Bitmap bitmap) {
		this.url = url;
		shareUtil.setParams(title, description, url, bitmap);
	}

	/**
	 * WeChat, Moments, QQ zone and Weibo, the link to copy, the page's refresh when asked for,
	 * and cancel.
	 */
	@SuppressLint("InflateParams")
	private void initView() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
		// The last argument makes the popup focusable; with a background set and outside touch on,
		// a tap outside the row dismisses it, which then runs the alpha restore.
		shareBody = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		shareBody.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		shareBody.setOutsideTouchable(true);
		shareBody.setOnDismissListener(new ShareDialog$4(this));
		horizontalScrollView = (CreepHorizontalScrollView) view.findViewById(R.id.share_scroll);
		// the items share the screen's width, four at a time
		padding = context.getResources().getDisplayMetrics().widthPixels / 16;
		// One listener serves the four share targets and cancel; the provider is null when the
		// context is not a TTSActivity.
		listener = new ShareDialog$1(this, container, ViewEvent.FROM_DIALOG);
		int[] targets = {R.id.sharetowx, R.id.sharetowz, R.id.share_to_qzone, R.id.share_to_sina, R.id.share_copy,
				R.id.share_refresh};
		// The loop pads all six items, but the copy and refresh listeners set just below replace
		// the shared one on those two, so these steps must keep this order.
		for (int id : targets) {
			View item = view.findViewById(id);
			item.setPadding(padding, item.getPaddingTop(), padding, item.getPaddingBottom());
			item.setOnClickListener(listener);
		}
		view.findViewById(R.id.share_copy).setOnClickListener(new ShareDialog$2(this, container, ViewEvent.FROM_DIALOG));
		View refresh = view.findViewById(R.id.share_refresh);
		refresh.setOnClickListener(new ShareDialog$3(this, container, ViewEvent.FROM_DIALOG));
		// The flag is read only here, on the first show.
		refresh.setVisibility(isShowRefresh ? View.VISIBLE : View.GONE);
		view.findViewById(R.id.sharecancel).setOnClickListener(listener);
	}

	/** 处理分享结果 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		shareUtil.onActivityResult(requestCode, resultCode, data);
	}

	/** 分享返回处理 */
	public void onNewIntent(Intent intent, e.a_2 response) {
		shareUtil.onNewIntent(intent, response);
	}

	/**
	 * 点击分享监听
	 */
	public interface OnClickShareDialogListener {
		/** 点击刷新数据 */
		void onClickRefresh();
	}

	public PopupWindow getShareBody() {
		return shareBody;
	}

	/** The alpha of the screen behind the row. */
	static void dim(Context context, float alpha) {
		// Any other kind of context leaves the window untouched; 1 is fully opaque and 0.6 is the
		// value used while the row is shown.
		if (context instanceof Activity) {
			Window window = ((Activity) context).getWindow();
			WindowManager.LayoutParams params = window.getAttributes();
			params.alpha = alpha;
			window.setAttributes(params);
		}
	}

}
