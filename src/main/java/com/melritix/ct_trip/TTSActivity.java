/*
 * Gives subclass screens shared helpers for the title bar, an error page, a loading dialog, choice
 * dialogs, a screen overlay, toasts, logging, unit conversion and behavior reporting. onCreate
 * stores the activity as context and keeps the support fragment manager, so the loading dialog,
 * the fragment transaction helper and the choice dialog need it to have run first. Many title-bar
 * and error-page setters look their view up by id on first use and cache it in a field, and some
 * getters read only those cached fields. The loading dialog, chooseDialog and the overlay view are
 * each held in one field, reused or replaced by their helpers, and released in onDestroy. onResume
 * also appends the screen's name to the shared visit path that doBehaviorAction later sends.
 */
package com.melritix.ct_trip;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.melritix.ct_trip.behaviorcollect.task.BehaviorRecord;
import com.melritix.ct_trip.behaviorcollect.task.BehaviorSender;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.MyDialog;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.ct_trip.utils.ToastUtil;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TTS 应用 Activity 的通用方法
 */
@SuppressLint("NewApi")
public abstract class TTSActivity extends FragmentActivity {
	/**
	 * Set to this in onCreate and null before that, so getLoadingDialog and showChooseDoubleDialog
	 * depend on onCreate having run.
	 */
	public Context context;
	/** 应用于按钮的点击响应 */
	public View.OnClickListener onDefaultClickListener = new DefaultClickListener(this);
	private ImageView iv_TitleBarBack;
	private ImageView iv_TitleBarRightBtn;
	public FragmentManager fragmentManager;
	private TextView tv_TitleRightBarText;
	private LinearLayout layout_TitleRightBarLayout;
	/**
	 * A single loading dialog, created lazily by getLoadingDialog and reused for the activity's
	 * whole life; onDestroy releases its resources.
	 */
	private MyDialog loadingDialog;
	/** 错误展示页面布局的错误图片控件 */
	private ImageView iv_error;
	/** 错误展示页面的介绍文字 */
	private TextView tv_introduce;
	/** 错误展示页面布局 */
	private LinearLayout layout_errorLayout;
	private LinearLayout layout_errorIntroduceLayout;
	/**
	 * Holds the most recent choice or list dialog; each show helper dismisses the previous one
	 * before replacing it, and onDestroy dismisses whatever is left.
	 */
	public Dialog chooseDialog;
	/** 判断页面是否具有右按钮，默认没有 */
	public boolean isShowRightView = false;
	/** 判断当前页面是否销毁 */
	public boolean isDestroyed = false;
	/**
	 * The overlay most recently added by floatView, kept so that the next floatView call and
	 * onDestroy can remove it from the window manager.
	 */
	private TextView floatTextView;

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(e.a.a.a.c_2.a(newBase));
	}

	/**
	 * Does nothing when no dialog was ever created or when it is not currently showing.
	 */
	public void cancelLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShow()) {
			loadingDialog.canlDialog();
		}
	}

	/**
	 * Builds a record and hands it straight to a new sender, instead of going through the
	 * collector service that doBehaviorAction uses.
	 */
	public void doBehaviorActionTest(String title, String value) {
		BehaviorSender sender = new BehaviorSender(this, null);
		BehaviorRecord record = new BehaviorRecord(null, this);
		sender.send(record.build());

	}

	/**
	 * Packs the event into an Intent for the collector service, together with the global share
	 * count, visit path, source, mobile and screen size; for value "home" and userShareTimes 3 the
	 * "value" extra becomes "home@ust@userShareTimes=3".
	 */
	public void doBehaviorAction(String title, String value) {
		Intent intent = new Intent();
		intent.putExtra("title", title);
		/** 加入分享次数的值 */
		intent.putExtra("value", value + "@ust@userShareTimes="
				+ Constant.userShareTimes);

		intent.putExtra("path", Constant.userVisitPath);
		intent.putExtra("source", Constant.LOCALADRESS);
		intent.putExtra("mobile", Constant.userMobile);

		// Height comes first, so a portrait screen of 1080 by 1920 pixels is sent as "1920*1080".
		intent.putExtra("sr", Constant.screenHeight + "*" + Constant.screenWidth);// 手机分辨率
		// The service is started by this implicit action rather than by a class, so it reaches
		// whichever component declares the action.
		intent.setAction("behavior.Collector");
		startService(intent);

	}

	public void finishView() {
		finish();
	}

	/**
	 * Adds a full-screen text overlay to the application's window manager, outside this activity's
	 * own window, so it must be removed explicitly, as onDestroy does.
	 */
	public void floatView() {
		// 创建textview
		TextView tv = new TextView(this);
		tv.setText("这是一个浮层");
		tv.setTextColor(this.getResources().getColor(R.color.black_text_v2));
		// 获得windowmanager对象
		WindowManager manager = (WindowManager) getApplicationContext().getSystemService(
				Context.WINDOW_SERVICE);
		WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
		// 设置window type
		mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		// 设置不可焦点
		mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
		// 设置可点击
				| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		// 设置弹出框的长宽
		mParams.width = WindowManager.LayoutParams.FILL_PARENT;
		mParams.height = WindowManager.LayoutParams.FILL_PARENT;
		mParams.format = 1;
		// Removing the previous overlay first means repeated calls never leave more than one
		// overlay attached.
		if (floatTextView != null) {
			manager.removeView(floatTextView);
		}
		floatTextView = tv;
		manager.addView(tv, mParams);

	}

	/**
	 * 获取应用实例，统一调用
	 * 
	 * @return
	 */
	public CtTripApplication getCtTripApplication() {
		return CtTripApplication.getInstance();
	}
	
	/**
     * 获取图片显示配置
     * 
     * @return 图片显示配置
     */
	public com.d.a.b.d_2 getDisplayImageOptions(){
        com.d.a.b.d_2 options = new com.d.a.b.f()
                .a(R.drawable.img_loading)
                .c(R.drawable.picture)
                .b(R.drawable.picture)
                .a(true)
                .b(true)
                .a();
        
        return options;
	}
    /**
     * 获取支付页使用的图片显示配置
     * 
     * @return 图片显示配置
     */
    public com.d.a.b.d_2 getDisplayImageOptionsForPay(){
        
    	com.d.a.b.d_2 options = new com.d.a.b.f()
        .a(new BitmapFactory.Options())
        .a(true)
        .a(com.d.a.b.a.e_2.EXACTLY)
        .b(false)
        .a();
        return options;
    }
    /**
     * 获取FragmentTransaction
     * 
     * @return FragmentTransaction
     */
    public FragmentTransaction getFragmentTransaction() {
    	// fragmentManager is assigned in onCreate, so calling this earlier throws
    	// NullPointerException; each call begins a separate transaction that the caller must
    	// commit.
    	return fragmentManager.beginTransaction();
    }

	/**
	 * 获取不可取消的加载对话框
	 * 
	 * @return
	 */
	public MyDialog getLoadingDialog() {
		// The dialog is built once from context and then reused; only its cancel flag is reset,
		// here always to false.
		if (loadingDialog == null) {
			loadingDialog = new MyDialog(context, false);
		}
		loadingDialog.setCanCancel(false);
		return loadingDialog;
	}

	/**
	 * @param cancel
	 *            指定对话框是否可以取消，点击框之外范围是否可取消加载对话框
	 * @return
	 */
	public MyDialog getLoadingDialog(boolean cancel) {
		// The cancel argument reaches the constructor only on the first call; later calls change
		// the existing dialog through setCanCancel alone.
		if (loadingDialog == null) {
			loadingDialog = new MyDialog(context, cancel);
		}
		loadingDialog.setCanCancel(cancel);
		return loadingDialog;
	}

	/**
	 * 获取顶部栏右边子图可见性
	 * 
	 * @return
	 * @see android.view.View#getVisibility()
	 */
	public int getTitleBarRightLayoutVisibility() {
		// -1 matches none of View's visibility constants and means the layout has not yet been
		// cached by setTitleBarRightLayout or setTitleBarRightLayoutOnClickListener, because this
		// getter does no lookup itself.
		return layout_TitleRightBarLayout != null ? layout_TitleRightBarLayout.getVisibility() : -1;
	}

	/**
	 * 获取顶部栏右按钮文字
	 * 
	 * @return
	 */
	public String getTitleBarRightText() {
		// Returns null until one of the right-text setters has cached the view.
		return tv_TitleRightBarText != null ? tv_TitleRightBarText.getText().toString() : null;
	}

	/**
	 * 获取标题内容
	 */
	public String getTitleBarText() {
		TextView textView = (TextView) findViewById(R.id.tv_TitleBarText);

		// Looks the view up on every call and returns an empty string when the current layout
		// lacks it.
		return textView != null ? textView.getText().toString() : "";
	}

	/**
	 * 获取标题旁的小字
	 */
	public String getTitleBarTextSmall() {
		TextView textView = (TextView) findViewById(R.id.tv_TitleBarTextSmall);
		return textView != null ? textView.getText().toString() : "";
	}

	/**
	 * 隐藏选择对话框
	 */
	public void hideChooseDialog() {
		// hide() keeps the dialog object for reuse, unlike dismiss(); onDestroy still dismisses it
		// later.
		if (chooseDialog != null && chooseDialog.isShowing()) {
			chooseDialog.hide();
		}
	}

	/**
	 * 初始化图片加载
	 */
	public void initImageLoader() {
		com.d.a.b.h config = new com.d.a.b.j(
				getApplicationContext()).a(3)
				.a().a(new com.d.a.a.a.b.c_2())
				.a(com.d.a.b.a.j.LIFO).b()
				.c();
		// 用配置初始化图片加载器
		com.d.a.b.g.a().a(config);
	}

	/**
	 * 显示标题栏返回键并设置默认的点击响应
	 */
	public void initTitleBarBack() {
		// Unlike setTitleBarBackBtnOnClickListener, this also makes the back icon visible; a
		// layout without the icon is silently skipped.
		iv_TitleBarBack = (ImageView) findViewById(R.id.iv_TitleBarBack);
		if (iv_TitleBarBack != null) {
			iv_TitleBarBack.setVisibility(View.VISIBLE);
			iv_TitleBarBack.setOnClickListener(new BackClickListener(this));
		}
	}

	/**
	 * 显示标题栏返回键并设置指定的点击响应
	 * 
	 * @param listener
	 */
	public void initTitleBarBackBtn(android.view.View.OnClickListener listener) {
		iv_TitleBarBack = (ImageView) findViewById(R.id.iv_TitleBarBack);
		if (iv_TitleBarBack != null) {
			iv_TitleBarBack.setVisibility(View.VISIBLE);
			iv_TitleBarBack.setOnClickListener(listener);
		}
	}

	/**
	 * 判断当前页面是否关闭了，若关闭了就不能有多余的操作
	 * 
	 * @return
	 * @see android.app.Activity#isDestroyed()
	 */
	public boolean isOver() {
		// On API 17 and later the platform isDestroyed() is also checked; on older versions only
		// isFinishing() decides, and the public isDestroyed field is not consulted.
		boolean isDestroyedBelow17 = false;
		if (Build.VERSION.SDK_INT >= 17) {
			isDestroyedBelow17 = isDestroyed();
		}
		return isFinishing() || isDestroyedBelow17;
	}

	public void logd(String msg) {
		Log.d("cp_trip", msg);
	}

	public void loge(String msg) {
		Log.e("cp_trip", msg);
	}

	public void logi(String msg) {
		Log.i("cp_trip", msg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored before any helper runs, since the dialog helpers build their views from this
		// field.
		context = this;
		fragmentManager = this.getSupportFragmentManager();
	}

	@Override
	protected void onDestroy() {
		if (loadingDialog != null) {
			loadingDialog.destroyResource();
		}
		if (chooseDialog != null) {
			chooseDialog.dismiss();
		}
		// The overlay lives in the application's window manager, so it is removed here and the
		// field cleared so nothing refers to it after the activity goes away.
		if (floatTextView != null) {
			((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
					.removeView(floatTextView);
			floatTextView = null;
		}
		// Set before super.onDestroy() so that code checking this field sees the activity as
		// destroyed from this point on.
		isDestroyed = true;
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with the calls on the same two classes in onResume.
		com.f.a.g.a(this);
		com.b.a.e_2.b(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.f.a.g.b(this);
		com.b.a.e_2.a(this);
		// Each resume, including a return to the same screen, appends one more entry ending in a
		// comma, so the path keeps growing across the session.
		Constant.userVisitPath = Constant.userVisitPath
				+ StringUtil.cutSpecialWord(getClass().getSimpleName(), "Activity") + ",";
	}

	/**
	 * 设置错误展示页的状态
	 * 
	 * @param paramInt
	 *            标识错误页的布局，如View.GONE等
	 */
	public void setErrorDisplay(int paramInt) {
		// The layout is looked up once and cached; if the current layout lacks
		// R.id.layout_error_display, the next line throws NullPointerException.
		if (layout_errorLayout == null) {
			layout_errorLayout = (LinearLayout) findViewById(R.id.layout_error_display);
		}
		layout_errorLayout.setVisibility(paramInt);
		// When the error page is shown, any click listener on the whole layout is cleared, leaving
		// clicks to the error image set up through setErrorDisplayClickListener.
		if (paramInt == View.VISIBLE) {
			layout_errorLayout.setOnClickListener(null);
		}
	}

	/**
	 * 设置错误展示页的图片响应监听方法
	 * 
	 * @param listener
	 */
	public void setErrorDisplayClickListener(
			android.view.View.OnClickListener listener) {
		if (iv_error == null) {
			iv_error = (ImageView) findViewById(R.id.error_img);
		}
		// Requires R.id.error_img in the current layout; otherwise the cached field stays null and
		// this throws.
		iv_error.setOnClickListener(listener);
	}

	/**
	 * 设置错误展示页的文字
	 * 
	 * @param text
	 *            错误页的文字
	 */
	public void setErrorDisplayText(String text) {
		TextView textView = (TextView) findViewById(R.id.error_text);
		if (textView != null) {
			textView.setText(text);
		}
	}

	/**
	 * 设置错误展示页介绍文字的点击响应监听
	 */
	public void setErrorIntroduceDisplayClickListener() {
		if (tv_introduce == null) {
			tv_introduce = (TextView) findViewById(R.id.layout_introduce_coupons);
		}
		// A new listener object is attached on every call, replacing the one set before.
		tv_introduce.setOnClickListener(new IntroduceClickListener(this));
	}

	/**
	 * 设置错误介绍布局的展示状态
	 * 
	 * @param paramInt
	 *            标识错误页的布局，如View.GONE等
	 */
	public void setErrorIntroduceLayoutDisplay(int paramInt) {
		if (layout_errorIntroduceLayout == null) {
			layout_errorIntroduceLayout = (LinearLayout) findViewById(R.id.layout_error);
		}
		layout_errorIntroduceLayout.setVisibility(paramInt);
		// Showing or hiding the layout always wires the introduce text as well, so this also
		// requires R.id.layout_introduce_coupons in the layout.
		setErrorIntroduceDisplayClickListener();

	}

	/**
	 * 设置顶部栏返回键响应监听
	 * 
	 * @param listener
	 */
	public void setTitleBarBackBtnOnClickListener(android.view.View.OnClickListener listener) {
		// Only replaces the listener and leaves visibility unchanged; use initTitleBarBackBtn to
		// make the icon visible too.
		iv_TitleBarBack = (ImageView) findViewById(R.id.iv_TitleBarBack);
		if (iv_TitleBarBack != null) {
			iv_TitleBarBack.setOnClickListener(listener);
		}
	}

	/**
	 * 设置顶部栏右边图片按钮响应监听
	 * 
	 * @param listener
	 */
	public void setTitleBarRightBtnOnClickListener(View.OnClickListener listener) {
		// The right image button is looked up once and cached, and is shared by the listener,
		// image and visibility setters below.
		if (iv_TitleBarRightBtn == null) {
			iv_TitleBarRightBtn = (ImageView) findViewById(R.id.iv_TitleBarRightBtn);
		}
		iv_TitleBarRightBtn.setOnClickListener(listener);
	}

	/**
	 * 顶部栏右边图片按钮
	 * 
	 * @param res
	 */
	public void setTitleBarRightBtnSrc(int res) {
		if (iv_TitleBarRightBtn == null) {
			iv_TitleBarRightBtn = (ImageView) findViewById(R.id.iv_TitleBarRightBtn);
		}
		iv_TitleBarRightBtn.setImageResource(res);
	}

	public void setTitleBarRightBtnVisibility(int visibility) {
		if (iv_TitleBarRightBtn == null) {
			iv_TitleBarRightBtn = (ImageView) findViewById(R.id.iv_TitleBarRightBtn);
		}
		iv_TitleBarRightBtn.setVisibility(visibility);
	}

	/**
	 * 设置顶部栏右边可见性
	 * 
	 * @param visibility
	 *            具体见，class View
	 */
	public void setTitleBarRightLayout(int visibility) {
		if (layout_TitleRightBarLayout == null) {
			layout_TitleRightBarLayout = (LinearLayout) findViewById(R.id.layout_TitleBarRight);
		}
		layout_TitleRightBarLayout.setVisibility(visibility);
	}

	/**
	 * 顶部栏右边按钮包括图片和文字
	 * 
	 * @param listener
	 */
	public void setTitleBarRightLayoutOnClickListener(View.OnClickListener listener) {
		if (layout_TitleRightBarLayout == null) {
			layout_TitleRightBarLayout = (LinearLayout) findViewById(R.id.layout_TitleBarRight);
		}
		layout_TitleRightBarLayout.setOnClickListener(listener);
	}

	/**
	 * 设置顶部栏右按钮文字
	 * 
	 * @param text
	 */
	public void setTitleBarRightText(String text) {
		// The right text view is looked up once and cached; the other right-text setters and
		// getTitleBarRightText share this field.
		if (tv_TitleRightBarText == null) {
			tv_TitleRightBarText = (TextView) findViewById(R.id.tv_TitleBarRightText);
		}
		tv_TitleRightBarText.setText(text);
	}

	/**
	 * 设置顶部栏右按钮文字色值
	 * 
	 * @param color
	 */
	public void setTitleBarRightTextColor(int color) {
		if (tv_TitleRightBarText == null) {
			tv_TitleRightBarText = (TextView) findViewById(R.id.tv_TitleBarRightText);
		}
		// color is a color resource id, resolved here through getResources(), not a packed ARGB
		// value.
		tv_TitleRightBarText.setTextColor(getResources().getColor(color));
	}

	public void setTitleBarRightTextEnable(boolean enable) {
		if (tv_TitleRightBarText == null) {
			tv_TitleRightBarText = (TextView) findViewById(R.id.tv_TitleBarRightText);
		}
		tv_TitleRightBarText.setEnabled(enable);
	}

	/**
	 * 设置顶部栏右按钮文字响应监听
	 * 
	 * @param listener
	 */
	public void setTitleBarRightTextOnClickListener(android.view.View.OnClickListener listener) {
		if (tv_TitleRightBarText == null) {
			tv_TitleRightBarText = (TextView) findViewById(R.id.tv_TitleBarRightText);
		}
		tv_TitleRightBarText.setOnClickListener(listener);
	}

	/**
	 * 设置顶部栏右按钮文字大小
	 * 
	 * @param txtSize
	 */
	public void setTitleBarRightTextSize(int txtSize) {
		if (tv_TitleRightBarText == null) {
			tv_TitleRightBarText = (TextView) findViewById(R.id.tv_TitleBarRightText);
		}
		// TextView.setTextSize with a single argument takes the size in sp.
		tv_TitleRightBarText.setTextSize(txtSize);
	}

	/**
	 * 设置标题栏内容
	 * 
	 * @param textRes
	 *            the text_res to set
	 */
	public void setTitleBarText(int textRes) {
		// Does nothing when the current layout has no title view.
		TextView textView = (TextView) findViewById(R.id.tv_TitleBarText);
		if (textView != null) {
			textView.setText(textRes);
		}
	}

	/**
	 * 设置标题栏内容
	 * 
	 * @param text
	 */
	public void setTitleBarText(String text) {
		TextView textView = (TextView) findViewById(R.id.tv_TitleBarText);
		if (textView != null) {
			textView.setText(text);
		}
	}

	/**
	 * 设置并显示标题栏内容旁的小字
	 * 
	 * @param title
	 */
	public void setTitleBarTextSmall(String title) {
		TextView textView = (TextView) findViewById(R.id.tv_TitleBarTextSmall);
		if (textView != null) {
			// Visibility is set on every call, so a small title hidden by the layout becomes
			// visible once text is given.
			textView.setVisibility(View.VISIBLE);
			textView.setText(title);
		}
	}

	/**
	 * 用户选择Dialog
	 * 
	 * @param type
	 *            选择的种类：1--单个按钮，2--两个按钮
	 * @param titleResId
	 *            标题
	 * @param firstResId
	 *            第一个选项
	 * @param firstListener
	 *            第一个响应
	 * @param secText
	 *            第二个选项 type==2
	 * @param secListener
	 *            第二个响应
	 * @param isCanCancel
	 *            为true时设置对话框按键监听
	 */

	public void showChooseDoubleDialog(int type, int titleResId, int firstResId,
			View.OnClickListener firstListener, String secText, View.OnClickListener secListener,
			boolean isCanCancel) {

		// Resolves both string resources and delegates to the overload that takes plain strings.
		String title = getString(titleResId);
		String first = getString(firstResId);

		showChooseDoubleDialog(type, title, first, firstListener, secText, secListener, isCanCancel);
	}

	/**
	 * 用户选择Dialog
	 * 
	 * @param type
	 *            选择的种类：1--单个按钮，2--两个按钮
	 * @param title
	 *            标题
	 * @param firstResId
	 *            第一个选项
	 * @param firstListener
	 *            第一个响应
	 * @param secText
	 *            第二个选项 type==2
	 * @param secListener
	 *            第二个响应
	 * @param isCanCancel
	 *            为true时设置对话框按键监听
	 */

	public void showChooseDoubleDialog(int type, String title, int firstResId,
			View.OnClickListener firstListener, String secText, View.OnClickListener secListener,
			boolean isCanCancel) {

		// Only the first option is resolved; the title is already a string.
		String first = getString(firstResId);

		showChooseDoubleDialog(type, title, first, firstListener, secText, secListener, isCanCancel);
	}

	/**
	 * 用户选择Dialog
	 * 
	 * @param type
	 *            选择的种类：1--单个按钮，2--两个按钮，其他--单个按钮且标题可点击
	 * @param title
	 *            标题
	 * @param first
	 *            第一个选项，单个按钮时即为该按钮的文字
	 * @param firstListener
	 *            第一个响应，为空时使用默认响应
	 * @param secText
	 *            第二个选项 type==2
	 * @param secListener
	 *            第二个响应，type为其他值时作为标题的响应
	 * @param isCanCancel
	 *            为true时设置对话框按键监听
	 */

	public void showChooseDoubleDialog(int type, String title, String first,
			View.OnClickListener firstListener, String secText, View.OnClickListener secListener,
			boolean isCanCancel) {
		// 如果页面关闭、正在关闭或已经关闭
		if (this.isFinishing()) {
			// A finishing activity cannot show a dialog, so the request is dropped.
			return;
		}

		// Only one choice dialog is tracked, so any earlier one is dismissed before the field is
		// overwritten.
		if (chooseDialog != null) {
			chooseDialog.dismiss();
		}
		chooseDialog = new Dialog(context, R.style.HintDialog);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_for_choose, null);
		chooseDialog.setContentView(view);
		TextView tvTitle = (TextView) view.findViewById(R.id.dialog_common_title);
		TextView tvFirst = (TextView) view.findViewById(R.id.dialog_common_choose_first);
		TextView tvSec = (TextView) view.findViewById(R.id.dialog_common_choose_second);
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_common_choose_layout);
		TextView tvSingle = (TextView) view.findViewById(R.id.dialog_common_choose_single);

		tvTitle.setText(title);

		// Type 1 hides the two-button row and shows only the single button; a null listener falls
		// back to onDefaultClickListener.
		if (type == 1) {
			layout.setVisibility(View.GONE);
			tvSingle.setText(first);

			if (firstListener == null) {
				tvSingle.setOnClickListener(onDefaultClickListener);
			} else {
				tvSingle.setOnClickListener(firstListener);
			}
		} else if (type == 2) {
			// Type 2 hides the single button and fills both options, giving each a null-safe
			// fallback to onDefaultClickListener.
			tvSingle.setVisibility(View.GONE);
			tvFirst.setText(first);
			tvSec.setText(secText);

			if (firstListener == null) {
				tvFirst.setOnClickListener(onDefaultClickListener);
			} else {
				tvFirst.setOnClickListener(firstListener);
			}
			if (secListener == null) {
				tvSec.setOnClickListener(onDefaultClickListener);
			} else {
				tvSec.setOnClickListener(secListener);
			}
		} else {
			// Any other type shows the single button and makes the title clickable through
			// secListener, and secText is ignored.
			layout.setVisibility(View.GONE);
			tvSingle.setText(first);

			if (firstListener == null) {
				tvSingle.setOnClickListener(onDefaultClickListener);
			} else {
				tvSingle.setOnClickListener(firstListener);
			}
			if (secListener != null) {
				tvTitle.setOnClickListener(secListener);
			}
			// The title takes the single button's layout params so that its clickable area is laid
			// out like the button.
			ViewGroup.LayoutParams params = tvSingle.getLayoutParams();
			tvTitle.setLayoutParams(params);
		}

		// 点击外部不可取消
		chooseDialog.setCanceledOnTouchOutside(false);
		// Touches outside never cancel the dialog; the back key is handled only when isCanCancel
		// is true.
		if (isCanCancel) {
			chooseDialog.setOnKeyListener(new BackKeyListener(this));
		}

		if (chooseDialog != null) {
			chooseDialog.show();
		}

		WindowManager.LayoutParams chooseParams = chooseDialog.getWindow().getAttributes();
		DisplayMetrics mertics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(mertics);
		// Sizes are set after show() from the screen metrics: on a 1080 by 1920 screen the dialog
		// is 3 * 1080 / 4 = 810 wide and 1920 / 6 = 320 high.
		chooseParams.width = 3 * mertics.widthPixels / 4;
		chooseParams.height = mertics.heightPixels / 6;

		chooseDialog.getWindow().setAttributes(chooseParams);
	}

	public void showChoosenListDialog(String title, List<String> dialog, AdapterView.OnItemClickListener listener) {
		if (chooseDialog != null) {
			chooseDialog.dismiss();
		}
		chooseDialog = new Dialog(this, R.style.HintDialog);
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_list, null);
		chooseDialog.setContentView(view);

		TextView tvTitle = (TextView) view.findViewById(R.id.title);

		tvTitle.setText(title);

		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		// Each string becomes a one-entry map under "content", the key that the adapter binds to
		// R.id.content in every row.
		for (int i = 0; i < dialog.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("content", dialog.get(i));
			data.add(map);
		}
		SimpleAdapter listAdapter = new SimpleAdapter(this, data, R.layout.item_dialog_list,
				new String[] { "content" }, new int[] { R.id.content });
		ListView listView = (ListView) view.findViewById(R.id.choose_list);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(listener);

		WindowManager.LayoutParams params = chooseDialog.getWindow().getAttributes();
		DisplayMetrics mertics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(mertics);
		// Multiplying before dividing keeps integer precision: 3 * 1080 / 5 = 648 pixels wide,
		// with the height wrapping the content.
		params.width = 3 * mertics.widthPixels / 5;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		chooseDialog.getWindow().setAttributes(params);
	}

	/**
	 * 图片选择对话框，当前为空实现
	 */
	public void showImageDialog(List<Bitmap> rawImages, List<Bitmap> changeImages, String savePath,
			android.view.View.OnClickListener listener) {
	}

	/**
	 * 显示默认的加载对话框
	 */
	public void showLoadingDialog() {
		// Always requests a dialog that cannot be cancelled, and shows it only if it is not
		// already showing, so repeated calls do not stack.
		MyDialog mLoadingDialog = getLoadingDialog(false);
		if (!mLoadingDialog.isShow()) {
			mLoadingDialog.showDialog();
		}
	}

	/**
	 * 显示加载对话框
	 */
	public void showLoadingDialog(boolean cancel) {
		// Same as showLoadingDialog(), but the cancel flag passed in is applied to the shared
		// dialog each time.
		MyDialog mLoadingDialog = getLoadingDialog(cancel);
		if (!mLoadingDialog.isShow()) {
			mLoadingDialog.showDialog();
		}
	}

	/**
	 * 快捷显示消息提醒
	 * 
	 * @param textRes
	 *            提醒的消息
	 */
	public void tip(int textRes) {
		ToastUtil.showMessage(this, textRes, Toast.LENGTH_SHORT);
	}

	/**
	 * 快捷显示消息提醒
	 * 
	 * @param messsage
	 *            提醒的消息
	 */
	public void tip(String messsage) {
		// Null or empty messages fall back to the R.string.response_no_value text, so a toast is
		// always shown.
		if (TextUtils.isEmpty(messsage)) {
			ToastUtil.showMessage(this, R.string.response_no_value, Toast.LENGTH_SHORT);
		} else {
			ToastUtil.showMessage(this, messsage, Toast.LENGTH_SHORT);
		}
	}

	public void tipDeveloping() {
		Toast toast = Toast.makeText(this, "......", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static int dp2px(Context context, float dipValue) {
		float m = context.getResources().getDisplayMetrics().density;

		// Adding 0.5 before truncating rounds to the nearest pixel for positive values: 15dp at
		// density 1.5 gives 22.5 + 0.5 = 23.
		return (int) (dipValue * m + 0.5f);
	}

	public static int sp2px(Context context, float spValue) {
		// Below API 11 the font scale is ignored and plain density is used instead of
		// scaledDensity.
		if (Build.VERSION.SDK_INT < 11) {
			return dp2px(context, spValue);
		}

		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;

		return (int) (spValue * fontScale + 0.5f);
	}

	public String fomatValue(int i, String s, String e, String date) {
		String value = null;
		// Case 1 adds the date and uses code 8; case 2 omits it and uses code 7, so i = 2 with s =
		// "1" and e = "2" gives
		// "@@query_type_code=7*query_start_city_id=1*query_end_city_id=2*query_result_id=*$".
		switch (i) {
		case 1:
			// 拼接查询参数：出发城市ID、到达城市ID、出发日期
			value = "@@query_type_code=8*query_start_city_id=" + s + "*query_end_city_id=" + e
					+ "*query_ticket_date=" + date + "*query_result_id=*$";
			break;
		case 2:
			value = "@@query_type_code=7*query_start_city_id=" + s + "*query_end_city_id=" + e
					+ "*query_result_id=*$";
			break;
		}
		// Any i other than 1 or 2 returns null.
		return value;
	}

}
