package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.sina.weibo.sdk.api.a.e;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.events.wxshare.widget.CreepHorizontalScrollView;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * 分享弹出框
 */
public class ShareDialog {
	/**
	 * Built in the constructor from the same context, so it exists before show() or either
	 * setParams is called.
	 */
	private ShareUtil shareUtil;
	private TTSActivity container;
	private Context context;
	/**
	 * The constructor does not assign this, so it starts null.
	 */
	private PopupWindow shareBody;
	private int padding;
	private OnClickShareDialogListener mOnClickShareDialogListener;
	private boolean isShowRefresh;
	private CreepHorizontalScrollView horizontalScrollView;

	private OnClickRecordListener listener;

	/**
	 * Starts null; the constructor does not set it. The nested listeners read it through
	 * access$200.
	 */
	private String url;

	static {
		fixHelper.fixfunc(new int[]{13570, 13571, 13572, 13573, 13574, 13575, 13576, 13577});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Package-level static getters let the ShareDialog$N listener classes read these private
	 * fields through a dialog reference.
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
	 * The ShareUtil is created before the fields are stored. The listener is kept as passed,
	 * including null.
	 */
	public ShareDialog(Context context, OnClickShareDialogListener onClickShareDialogListener, boolean isShowRefresh) {
		shareUtil = new ShareUtil(context);
		this.context = context;
		this.mOnClickShareDialogListener = onClickShareDialogListener;
		this.isShowRefresh = isShowRefresh;
	}

	public native void show();

	public native void setParams(String url, String title, String description,
						  String imgUrl);
	
	public native void setParams(String url, String title, String description,
			Bitmap bitmap);

	@SuppressLint("InflateParams")
	private native void initView();

	/** 处理分享结果 */
	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	/** 分享返回处理 */
	public native void onNewIntent(Intent intent, e.a_2 response);

	/**
	 * 点击分享监听
	 */
	public interface OnClickShareDialogListener {
		/** 点击刷新数据 */
		void onClickRefresh();
	}

	public native PopupWindow getShareBody();

}
