/*
 * Bottom popup for sharing to WeChat. The constructor creates a WXShareUtil for the context,
 * inflates dialog_share into a focusable PopupWindow, and wires its three buttons to one
 * ShareClickListener. setParams forwards the share content to the WXShareUtil, and show places the
 * popup at the bottom of the activity window. The context must be an Activity, because it is cast
 * to reach the layout inflater and the window.
 */
package com.melritix.ct_trip.events.wxshare.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.melritix.hybird.R;

public class WXShareDialog {
	WXShareUtil wxshare;
	PopupWindow sharebody;
	private View view;
	private Context context;
	private LinearLayout shareWX;
	private LinearLayout shareWZ;
	private Button sharecancel;
	/**
	 * Field initializers run before the constructor body, so the listener already exists when
	 * initView attaches it.
	 */
	private View.OnClickListener listener = new ShareClickListener(this);
	
	public WXShareDialog(Context context){
		wxshare = new WXShareUtil(context);
		this.context = context;
		initView();
	}
	
	@SuppressLint("InflateParams")
	private void initView() {
		// Inflated with a null root, so the layout params of the root element are not applied; the
		// SuppressLint annotation covers that lint warning.
		view = ((Activity)context).getLayoutInflater().inflate(R.layout.dialog_share, null);	
		sharebody = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, false);
		// A background drawable lets the focusable popup be dismissed with the back key, while
		// setOutsideTouchable(false) keeps touches outside it from closing it.
		sharebody.setBackgroundDrawable(new BitmapDrawable());
		sharebody.setFocusable(true);
		sharebody.setOutsideTouchable(false);

		//分享微信好友
		shareWX=(LinearLayout)view.findViewById(R.id.sharetowx);
		
		//分享到朋友圈
		shareWZ = (LinearLayout)view.findViewById(R.id.sharetowz);
		
		//取消分享
		sharecancel =(Button)view.findViewById(R.id.sharecancel);
		
		shareWX.setOnClickListener(listener);
		shareWZ.setOnClickListener(listener);
		sharecancel.setOnClickListener(listener);
		sharebody.setAnimationStyle(R.style.AnimationShare);
	}
	
	/**
	 * 发送网络url
	 * @param title
	 * @param description
	 * @param weburl
	 * @param thumbsrc
	 */
	public void setParams(String title,String description,String weburl,String thumbsrc) {
		wxshare.setParams(title,description,weburl,thumbsrc);
	}
	
	/**
	 * 发送的是bitmap
	 * @param title
	 * @param description
	 * @param weburl
	 * @param thumb
	 */
	public void setParams(String title,String description,String weburl,Bitmap thumb) {
		wxshare.setParams(title,description,weburl,thumb);
	}
	
	public void show(){
		// Shows whatever parameters were last set; nothing here checks that setParams was called
		// first.
		sharebody.showAtLocation(((Activity)context).getWindow().getDecorView(), Gravity.BOTTOM	, 0, 0);
	}
}
