/*
 * Base class for the app's FragmentActivity screens. It is its own listener for clicks, focus,
 * scrolling, item clicks, checked changes and social login, and each of these callbacks forwards
 * to a record listener built in onCreate, so a screen that registers itself and calls super gets
 * its events recorded. The lifecycle methods feed UiStatistics under a unique id, which is renewed
 * when onStart opens a new record after onStop has committed the last one. It keeps one choice
 * dialog at a time in chooseDialog, a lazily made loading dialog, title bar and error view helpers
 * that find their views on demand, and image, cookie and unit helpers. The listeners, context and
 * fragmentManager are set only in onCreate.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.d.a.f;
import com.d.a.h;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.melritix.hybird.R;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.authlogin.social.LoginHelper;
import com.melritix.trip.behaviorcollect.service.BehaviorSendService;
import com.melritix.trip.common.receiver.NetworkReceiver;
import com.melritix.trip.statistics.ActionReplayer;
import com.melritix.trip.statistics.UiStatistics;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.CompoundCheckedRecordListener;
import com.melritix.trip.statistics.listener.DefaultRecordListener;
import com.melritix.trip.statistics.listener.DialogProvider;
import com.melritix.trip.statistics.listener.GroupCollapseListener;
import com.melritix.trip.statistics.listener.GroupExpandListener;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;
import com.melritix.trip.statistics.listener.LoginRecordListener;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.statistics.listener.OnFocusRecordListener;
import com.melritix.trip.statistics.listener.RadioGroupCheckedRecordListener;
import com.melritix.trip.statistics.listener.ScrollRecordListener;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.MyDialog;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.image.ImageOptions;

/**
 * UI基类Activity插桩类
 */
@SuppressLint({ "NewApi", "InflateParams" })
@NBSInstrumented
public abstract class TTSActivity extends FragmentActivity implements
		OnClickListener, View.OnFocusChangeListener, AbsListView.OnScrollListener,
		OnItemClickListener, CompoundButton.OnCheckedChangeListener,
		RadioGroup.OnCheckedChangeListener, LoginHelper.LoginCallback, UniqueIdProvider,
		GroupCollapseListener, GroupExpandListener, DialogProvider, TraceFieldInterface {

	// Type codes read by showCommonDialog. The int parameters of the dialog builders accept any
	// value, not just these two.
	public static final class DialogType {
		public static final int TYPE_ONE = 1;
		public static final int TYPE_TWO = 2;

		private static final int[] TYPES = { TYPE_ONE, TYPE_TWO };

		protected DialogType() {

		}
	}

	// Set to this in onCreate and null before that. getLoadingDialog builds its MyDialog from it.
	public Context context;
	// Set in onCreate. getFragmentTransaction begins every transaction from it.
	public FragmentManager fragmentManager;
	// The current choice dialog. showChooseDialogView and setChooseDialog replace it, and
	// dismissChooseDialog dismisses it without clearing the field.
	public Dialog chooseDialog;
	// The overlay added by floatView. onDestroy removes it from the WindowManager and clears the
	// field.
	private TextView floatTextView;

	// 标题栏
	private LinearLayout layout_TitleRightBarLayout;
	// Cached by findTitleBarRightBtn after the first lookup that finds it, just as the right
	// layout and right text are cached by their own helpers.
	private ImageView iv_TitleBarRightBtn;
	// Not cached: initTitleBarBack, initTitleBarBackBtn and setTitleBarBackBtnOnClickListener all
	// look it up again on every call.
	private ImageView iv_TitleBarBack;
	private TextView tv_TitleRightBarText;

	// Made on first use by getLoadingDialog and then reused. onDestroy releases its resources.
	private MyDialog loadingDialog;

	// The error page views are found the first time their setters run and are then kept. The
	// setters that use layout_errorLayout, layout_errorIntroduceLayout and iv_error need those
	// views to exist in the page's layout.
	private LinearLayout layout_errorLayout;
	private LinearLayout layout_errorIntroduceLayout;
	private ImageView iv_error;
	private TextView tv_introduce;

	// Public flag for other code. It becomes true in onDestroy, before super.onDestroy runs.
	public boolean isDestroyed;
	public String CATHE_ADS;

	// Fallback for dialog buttons given a null listener. It only closes chooseDialog, and it stays
	// null until onCreate.
	public OnClickRecordListener onDefaultClickListener;

	// 本地广播
	public NetworkReceiver localFinishReciever;

	// All the record listeners are built in onCreate. Each listener callback below checks for
	// null, so an event that arrives before onCreate is dropped without being recorded.
	private OnClickRecordListener onClickRecordListener;
	private CompoundCheckedRecordListener onCheckedChangeRecordListener;
	private ItemClickRecordListener onItemClickRecordListener;
	private OnFocusRecordListener onFocusChangeRecordListener;
	// Not tied to a listener interface: backPress hands it to UiStatistics.recordBareEvent.
	private DefaultRecordListener onBackRecordListener;
	private ScrollRecordListener onScrollRecordListener;
	private LoginRecordListener onSnsLoginRecordListener;
	private RadioGroupCheckedRecordListener onRadioCheckedChangedRecordListener;

	// This screen's id for the statistics. updateUniqueId sets it and getUniqueId reads it.
	private String uniqueId;

	// The local broadcast that closes a screen registered by initLocalReciever.
	private static final String ACTION_LOCAL_FINISH = "com.melritix.trip.action.LOCAL_FINISH";

	// 注册由热修复加载实现的方法
	static {
		// The static initializer runs once, when the class is first initialised and before any
		// constructor or method.
		fixHelper.fixfunc(new int[] { 16192, 16193, 16194, 16195, 16196, 16197, 16198, 16199, 16200, 16201, 16202, 16203,
				16204, 16205, 16206, 16207, 16208, 16209, 16210, 16211, 16212, 16213, 16214, 16215, 16216, 16217, 16218,
				16219, 16220, 16221, 16222, 16223, 16224, 16225, 16226, 16227, 16228, 16229, 16230, 16231, 16232, 16233,
				16234, 16235, 16236, 16237, 16238, 16239, 16240, 16241, 16242, 16243, 16244, 16245, 16246, 16247, 16248,
				16249, 16250, 16251, 16252, 16253, 16254, 16255, 16256, 16257, 16258, 16259, 16260, 16261, 16262, 16263,
				16264, 16265, 16266, 16267, 16268, 16269, 16270, 16271, 16272, 16273, 16274, 16275, 16276, 16277, 16278,
				16279, 16280, 16281, 16282, 16283, 16284, 16285, 16286, 16287, 16288, 16289 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	// The platform creates activities through this no-argument constructor; the fields are filled
	// in onCreate, not here.
	public TTSActivity() {
	}

	// Subclasses that override onCreate, onStart, onResume, onPause, onStop or onDestroy must call
	// super so these implementations run. If the super call is skipped, the platform also
	// throws SuperNotCalledException.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Dialogs and inflaters built from context belong to this activity's window.
		context = this;
		fragmentManager = getSupportFragmentManager();
		// @PageTitle names the page: it becomes the window title (the statistics record reads it too).
		PageTitle pageTitle = getClass().getAnnotation(PageTitle.class);
		// A titleResId of 0 counts as unset and leaves the window title as it was.
		if (pageTitle != null && pageTitle.titleResId() != 0) {
			setTitle(pageTitle.titleResId());
		}
		// Each listener receives this twice: once as the activity it calls back, and once as the
		// UniqueIdProvider whose id tags its records.
		onClickRecordListener = new TTSActivity$1(this, this, ViewEvent.FROM_ACTIVITY);
		onRadioCheckedChangedRecordListener = new TTSActivity$2(this, this, ViewEvent.FROM_ACTIVITY);
		onCheckedChangeRecordListener = new TTSActivity$3(this, this, ViewEvent.FROM_ACTIVITY);
		onFocusChangeRecordListener = new TTSActivity$4(this, this, ViewEvent.FROM_ACTIVITY);
		onScrollRecordListener = new TTSActivity$5(this, this, ViewEvent.FROM_ACTIVITY);
		onSnsLoginRecordListener = new TTSActivity$6(this, this, ViewEvent.FROM_ACTIVITY);
		onItemClickRecordListener = new TTSActivity$16(this, this, ViewEvent.FROM_ACTIVITY);
		// Back needs no callback of its own, so a plain DefaultRecordListener is enough here.
		onBackRecordListener = new DefaultRecordListener(this, ViewEvent.FROM_ACTIVITY);
		// Named FROM_DIALOG because it is only placed on dialog buttons.
		onDefaultClickListener = new TTSActivity$9(this, this, ViewEvent.FROM_DIALOG);
		// The id is renewed after the listeners exist and before UiStatistics.onCreate opens this
		// screen's first record.
		updateUniqueId();
		UiStatistics.onCreate(this);
	}

	@Override
	protected void attachBaseContext(Context context) {
		super.attachBaseContext(context);
	}

	// Returns the application singleton, which is the same object for every screen.
	public CtTripApplication getCtTripApplication() {
		return CtTripApplication.getInstance();
	}

	/**
	 * 显示提示信息
	 * 
	 * @param message
	 *            信息内容
	 */
	public void tip(String message) {
		// A null or empty message shows the response_no_value string instead of a blank toast.
		if (TextUtils.isEmpty(message)) {
			ToastUtil.showMessage(this, R.string.response_no_value, Toast.LENGTH_SHORT);
		} else {
			ToastUtil.showMessage(this, message, Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 显示提示信息
	 * 
	 * @param resId
	 *            信息内容
	 */
	public void tip(int resId) {
		ToastUtil.showMessage(this, resId, Toast.LENGTH_SHORT);
	}

	/**
	 * 同步Web页面Cookie
	 * 
	 * @param url
	 *            需要同步的页面地址
	 * @param lstPrams
	 *            需要同步的数据集合
	 */
	public void syncWebViewCookie(String url, HashMap<String, String> lstPrams) {
		// A null or empty url, or a null map, returns before CookieManager is touched. An empty
		// map still turns cookie acceptance on and flushes.
		if (TextUtils.isEmpty(url) || lstPrams == null) {
			return;
		}
		CookieManager cookieManager = CookieManager.getInstance();
		// CookieManager is process-wide, so this turns cookies on for every WebView in the app.
		cookieManager.setAcceptCookie(true);
		for (Map.Entry<String, String> entry : lstPrams.entrySet()) {
			// Each entry becomes one name=value cookie for url; for example, the entry sid mapped
			// to 42 is set as sid=42.
			cookieManager.setCookie(url, entry.getKey() + "=" + entry.getValue());
		}
		// flush writes the cookies to storage from API 21 on; earlier releases need a
		// CookieSyncManager, which is created here before sync.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			cookieManager.flush();
		} else {
			CookieSyncManager.createInstance(this).sync();
		}
	}

	/**
	 * The picture of an image dialog (showImageWithListDialog): a tap on it is the dialog's choice.
	 */
	public enum DialogImage {
		/**
		 * Its drawable id goes to the int overload of showImageWithListDialog.
		 */
		RATE(R.drawable.img_dialog_rate);

		final int imageRes;

		DialogImage(int imageRes) {
			this.imageRes = imageRes;
		}
	}

	public void showImageWithListDialog(DialogImage image, String title, OnClickListener onclickListener) {
		showImageWithListDialog(image.imageRes, title, onclickListener);
	}

	@SuppressLint("InflateParams")
	public void showImageWithListDialog(int resId, String title,
			final OnClickListener onclickListener) {
		// Showing a Dialog on a finishing or destroyed activity fails, so each dialog builder here
		// returns without effect once isOver is true.
		if (isOver()) {
			return;
		}
		// Inflating with a null root drops the root's layout parameters; showChooseDialogView sets
		// the dialog's size instead.
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_image, null);
		ImageView image = (ImageView) view.findViewById(R.id.dialog_image_view);
		image.setImageResource(resId);
		// Taps on the image go to the caller's listener, and nothing here closes the dialog on
		// that tap. Only the close button, or the back key since the dialog is cancelable, closes
		// it.
		image.setOnClickListener(onclickListener);
		// Without a title, the title view keeps the visibility the layout gives it.
		if (!TextUtils.isEmpty(title)) {
			TextView tvTitle = (TextView) view.findViewById(R.id.dialog_image_title);
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(title);
		}
		view.findViewById(R.id.dialog_image_close).setOnClickListener(new TTSActivity$14(this, this, ViewEvent.FROM_DIALOG));
		showChooseDialogView(view, true);
	}

	public String getTitleBarTextSmall() {
		TextView textView = (TextView) findViewById(R.id.tv_TitleBarTextSmall);
		// A page without the small title view gives an empty string, not null.
		return textView != null ? textView.getText().toString() : "";
	}

	public void setTitleBarTextSmall(String txtCaption) {
		TextView textView = (TextView) findViewById(R.id.tv_TitleBarTextSmall);
		if (textView != null) {
			// Setting the text also makes the view visible, so a hidden small title appears.
			textView.setVisibility(View.VISIBLE);
			textView.setText(txtCaption);
		}
	}

	public void showDialogWithTittle(String title, String message,
			boolean showCancel) {
		// With cancel shown, the buttons are cancel and then OK. Both listeners are null, so
		// either button only closes the dialog through onDefaultClickListener.
		if (showCancel) {
			showCommonDialog(DialogType.TYPE_TWO, title, message, getString(android.R.string.cancel), null,
					getString(android.R.string.ok), null, true);
		} else {
			showCommonDialog(DialogType.TYPE_ONE, title, message, getString(android.R.string.ok), null, null, null, true);
		}
	}

	public void showIKnowDialog(String message) {
		// The message goes in the title slot and the content line stays hidden. The single button
		// shows the i_know string and only closes the dialog.
		showCommonDialog(DialogType.TYPE_ONE, message, null, getString(R.string.i_know), null, null, null, true);
	}

	public MyDialog getLoadingDialog(boolean cancelable) {
		// The dialog is created once per activity; the most recent caller decides whether it can be
		// cancelled.
		if (loadingDialog == null) {
			// Built from the context field, so this needs onCreate to have run.
			loadingDialog = new MyDialog(context, cancelable);
		}
		// Applied on every call, so the latest caller's choice holds even for a dialog that is
		// already showing.
		loadingDialog.setCanCancel(cancelable);
		return loadingDialog;
	}

	public void showLoadingDialog() {
		// The no-argument form makes a dialog the user cannot cancel.
		showLoadingDialog(false);
	}

	public void showLoadingDialog(boolean cancelable) {
		if (isOver()) {
			return;
		}
		MyDialog dialog = getLoadingDialog(cancelable);
		// cancelLoadingDialog releases the spinner, so each showing makes the dialog anew.
		if (!dialog.isShow()) {
			dialog.createLoadingDialog(cancelable);
		}
	}

	public void cancelLoadingDialog() {
		// Does nothing when the dialog was never made or is not showing.
		if (loadingDialog != null && loadingDialog.isShow()) {
			loadingDialog.canlDialog();
		}
	}

	/** 判断所有View是否加载完毕 */
	public boolean isAllViewsReady() {
		// The views are ready once the window has been laid out.
		View decor = getWindow() != null ? getWindow().peekDecorView() : null;
		// Before the first layout pass this gives false: peekDecorView is null, or the width or
		// height is still 0.
		return decor != null && decor.getWidth() > 0 && decor.getHeight() > 0;
	}

	public void showCroutonAlart(String msg) {
		// Nothing is shown for a null or empty message or on a finishing screen.
		if (isOver() || TextUtils.isEmpty(msg)) {
			return;
		}
		f params = f.a(this);
		params.a = com.d.a.a.a_2.a;
		params.c = msg;
		// The text goes to d only when d already exists; c always receives it.
		if (params.d != null) {
			params.d.setText(msg);
		}
		params.b = f.a_2.a;
		h.a(params, this);
	}

	public FragmentTransaction getFragmentTransaction() {
		// Each call begins a new transaction, which the caller must commit.
		return fragmentManager.beginTransaction();
	}

	/**
	 * 回到首页
	 * 
	 * @param position
	 */
	public void goHome(int position) {
		// HomeActivity picks the tab by want_go_home_page (1 home ... 4 mine).
		Intent intent = new Intent(this, HomeActivity.class);
		// CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity to the front and removes the
		// screens above it. The intent is delivered to that instance instead of a new one being
		// made.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("want_go_home", true);
		intent.putExtra("want_go_home_page", position);
		startActivity(intent);
		// This screen finishes as well, so it closes even when it is not above HomeActivity in the
		// task.
		finish();
	}

	public void initLocalReciever(NetworkReceiver.ReceiverListener receiverListener) {
		// Only one receiver is kept: a second call unregisters the first before registering the
		// new one, and onDestroy unregisters the last.
		LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
		if (localFinishReciever != null) {
			manager.unregisterReceiver(localFinishReciever);
		}
		localFinishReciever = new NetworkReceiver();
		localFinishReciever.listener = receiverListener;
		// LocalBroadcastManager delivers only broadcasts sent through it within this process, and
		// the filter passes only ACTION_LOCAL_FINISH.
		manager.registerReceiver(localFinishReciever, new IntentFilter(ACTION_LOCAL_FINISH));
	}

	/**
	 * Back goes to backPress first; only what it leaves reaches onKeyDown / onBackPressed.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first down event of back calls backPress. Key repeats while back is held and
		// the up event go straight to super, so holding back calls backPress once.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0 && backPress()) {
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Each visible span is one record: after onStop committed the last one, a new one starts.
		if (!UiStatistics.hasRecord(this)) {
			// A fresh id comes first, so the new record is not filed under the committed record's
			// id.
			updateUniqueId();
			UiStatistics.onCreate(this);
		}
		// Runs on every start, the first one or a later one, after any new record has been opened.
		UiStatistics.onStart(this);
	}

	@Override
	protected void onDestroy() {
		// Teardown happens before super.onDestroy, while the window and its dialogs still exist.
		if (loadingDialog != null) {
			loadingDialog.destroyResource();
		}
		// A dialog still showing when its activity is destroyed leaks its window, so chooseDialog
		// is closed here.
		dismissChooseDialog();
		// The overlay was added through the application's WindowManager, so it would stay on
		// screen after this activity is gone unless removed here.
		if (floatTextView != null) {
			((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).removeView(floatTextView);
			floatTextView = null;
		}
		// This pairs with initLocalReciever, so the receiver does not outlive the screen.
		if (localFinishReciever != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(localFinishReciever);
			localFinishReciever = null;
		}
		isDestroyed = true;
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
		UiStatistics.onStop(this);
		UiStatistics.commit(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The visit path grows by one comma-terminated entry on every resume.
		Constant.userVisitPath = Constant.userVisitPath + StringUtil.cutSpecialWord(getClass().getSimpleName(), "Activity") + ",";
		UiStatistics.onResume(this);
		// This runs after super.onResume, so the activity is already resumed when pending actions
		// are dispatched.
		ActionReplayer.dispatchPendingAction(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		UiStatistics.onPause(this);
	}

	public void showChooseDoubleDialog(int type, String title,
			int oneResource, final OnClickListener oneOnClickListener,
			String twoContent, final OnClickListener twoOnClickListener,
			boolean isCanCancel) {
		// As the String form, with the first button's text as a resource.
		showChooseDoubleDialog(type, title, getString(oneResource), oneOnClickListener, twoContent,
				twoOnClickListener, isCanCancel);
	}

	public void showChooseDoubleDialog(int type,
			int titleResource, int oneResource,
			final OnClickListener oneOnClickListener,
			String twoContent, final OnClickListener twoOnClickListener,
			boolean isCanCancel) {
		// As the String form: the dialog type, then the title and first button as resources.
		showChooseDoubleDialog(type, getString(titleResource), getString(oneResource),
				oneOnClickListener, twoContent, twoOnClickListener, isCanCancel);
	}

	// Setting the same dialog again keeps it showing. A different dialog, or null, first dismisses
	// the current one; with null the field then stays null, and getRecordedDialog returns null.
	public void setChooseDialog(Dialog dialog) {
		if (chooseDialog != dialog) {
			dismissChooseDialog();
		}
		chooseDialog = dialog;
	}

	@Override
	public Resources getResources() {
		// The pages keep their sizes whatever font size the system is set to.
		Resources resources = super.getResources();
		// updateConfiguration changes this Resources object in place. Once a system scale such as
		// 1.3 has been reset to 1.0, later calls find 1.0 and skip the update until the
		// configuration changes again. A null Resources is returned as it is.
		if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
			Configuration configuration = new Configuration(resources.getConfiguration());
			configuration.fontScale = 1.0f;
			resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		}
		return resources;
	}

	public String getTitleBarText() {
		TextView textView = (TextView) findViewById(R.id.tv_TitleBarText);
		// A page without the title view gives an empty string.
		return textView != null ? textView.getText().toString() : "";
	}

	public void setTitleBarText(String txtCaption) {
		TextView textView = (TextView) findViewById(R.id.tv_TitleBarText);
		if (textView != null) {
			textView.setText(txtCaption);
		}
	}

	public void setTitleBarText(int txtId) {
		TextView textView = (TextView) findViewById(R.id.tv_TitleBarText);
		if (textView != null) {
			textView.setText(txtId);
		}
	}

	/**
	 * Screens that set themselves as click listener override this and call super: the click is
	 * recorded here.
	 */
	@Override
	public void onClick(View v) {
		if (onClickRecordListener != null) {
			onClickRecordListener.onClick(v);
		}
	}

	// The title bar back button set by initTitleBarBack calls this, so a screen can override it to
	// change how that button leaves.
	public void finishView() {
		finish();
	}

	public void floatView() {
		TextView tv = new TextView(this);
		tv.setText("这是一个浮层");
		tv.setTextColor(getResources().getColor(R.color.black_text_v2));
		// The overlay goes through the application's WindowManager; FLAG_NOT_FOCUSABLE leaves key
		// input to the windows below.
		WindowManager manager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		// TYPE_PHONE is a system window type: adding it needs the draw-over-other-apps permission,
		// and addView throws when that permission is missing.
		params.type = WindowManager.LayoutParams.TYPE_PHONE;
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		// MATCH_PARENT in both directions, so the overlay spans the whole screen.
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		params.format = PixelFormat.RGBA_8888;
		// Only one overlay exists at a time: an earlier one is removed before the new one is
		// added.
		if (floatTextView != null) {
			manager.removeView(floatTextView);
		}
		floatTextView = tv;
		manager.addView(tv, params);
	}

	/**
	 * The back key, before the default handling. A screen returns true when it has handled back
	 * itself; here the back is only recorded and the default handling goes on.
	 */
	public boolean backPress() {
		// A screen that overrides this without calling super skips the back record.
		UiStatistics.recordBareEvent(onBackRecordListener);
		return false;
	}

	public boolean isOver() {
		// This calls the framework's isDestroyed(), not the isDestroyed field that onDestroy sets.
		boolean destroyed = false;
		// isDestroyed() exists from API 17 on; below that, only isFinishing decides.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			destroyed = isDestroyed();
		}
		return isFinishing() || destroyed;
	}

	public void setTitleBarRightTextSize(int size) {
		if (findTitleBarRightText()) {
			// TextView.setTextSize(float) takes sp, so a size of 14 means 14sp.
			tv_TitleRightBarText.setTextSize(size);
		}
	}

	public void setTitleBarRightLayout(int visibility) {
		if (findTitleBarRightLayout()) {
			layout_TitleRightBarLayout.setVisibility(visibility);
		}
	}

	public void setTitleBarRightText(String txt) {
		if (findTitleBarRightText()) {
			tv_TitleRightBarText.setText(txt);
		}
	}

	public void setTitleBarRightTextColor(int resId) {
		if (findTitleBarRightText()) {
			// resId is a color resource id, not a color value; getColor looks it up.
			tv_TitleRightBarText.setTextColor(getResources().getColor(resId));
		}
	}

	public String getTitleBarRightText() {
		// Gives null when the page has no right text, unlike the empty string from
		// getTitleBarText.
		return findTitleBarRightText() ? tv_TitleRightBarText.getText().toString() : null;
	}

	public void setTitleBarRightBtnSrc(int resId) {
		if (findTitleBarRightBtn()) {
			iv_TitleBarRightBtn.setImageResource(resId);
		}
	}

	public void setTitleBarRightBtnVisibility(int visibility) {
		if (findTitleBarRightBtn()) {
			iv_TitleBarRightBtn.setVisibility(visibility);
		}
	}

	public void setTitleBarRightTextEnable(boolean isEnable) {
		if (findTitleBarRightText()) {
			tv_TitleRightBarText.setEnabled(isEnable);
		}
	}

	public int getTitleBarRightLayoutVisibility() {
		// -1 is not a View visibility value: the page has no right part.
		return findTitleBarRightLayout() ? layout_TitleRightBarLayout.getVisibility() : -1;
	}

	public void setTitleBarRightBtnOnClickListener(OnClickListener listener) {
		if (findTitleBarRightBtn()) {
			iv_TitleBarRightBtn.setOnClickListener(listener);
		}
	}

	public void setTitleBarBackBtnOnClickListener(OnClickListener listener) {
		// Looked up again on each call, unlike the cached right-hand views.
		iv_TitleBarBack = (ImageView) findViewById(R.id.iv_TitleBarBack);
		if (iv_TitleBarBack != null) {
			iv_TitleBarBack.setOnClickListener(listener);
		}
	}

	public void setTitleBarRightTextOnClickListener(OnClickListener listener) {
		if (findTitleBarRightText()) {
			tv_TitleRightBarText.setOnClickListener(listener);
		}
	}

	public void setTitleBarRightLayoutOnClickListener(OnClickListener listener) {
		if (findTitleBarRightLayout()) {
			layout_TitleRightBarLayout.setOnClickListener(listener);
		}
	}

	// The right part of the title bar is looked up once; a page without it has none.
	private boolean findTitleBarRightLayout() {
		// On a page without the view the field stays null, so the lookup repeats on every call.
		if (layout_TitleRightBarLayout == null) {
			layout_TitleRightBarLayout = (LinearLayout) findViewById(R.id.layout_TitleBarRight);
		}
		return layout_TitleRightBarLayout != null;
	}

	private boolean findTitleBarRightText() {
		if (tv_TitleRightBarText == null) {
			tv_TitleRightBarText = (TextView) findViewById(R.id.tv_TitleBarRightText);
		}
		return tv_TitleRightBarText != null;
	}

	private boolean findTitleBarRightBtn() {
		if (iv_TitleBarRightBtn == null) {
			iv_TitleBarRightBtn = (ImageView) findViewById(R.id.iv_TitleBarRightBtn);
		}
		return iv_TitleBarRightBtn != null;
	}

	public void setErrorDisplayClickListener(OnClickListener listener) {
		if (iv_error == null) {
			iv_error = (ImageView) findViewById(R.id.error_img);
		}
		// There is no null check, so the page's layout must contain error_img or this throws
		// NullPointerException.
		iv_error.setOnClickListener(listener);
	}

	public void setErrorIntroduceDisplayClickListener() {
		if (tv_introduce == null) {
			tv_introduce = (TextView) findViewById(R.id.layout_introduce_coupons);
		}
		if (tv_introduce != null) {
			// Each call makes a new listener; setOnClickListener replaces the one set before.
			tv_introduce.setOnClickListener(new TTSActivity$13(this, this, ViewEvent.FROM_ACTIVITY));
		}
	}

	// netTypeId 1 builds a query_type_code=8 string with the start city, end city and date. 2
	// builds a query_type_code=7 string without the date. Any other value returns null.
	public String fomatValue(int netTypeId, String originalTxt,
			String defaultTxt, String xText) {
		String value = null;
		switch (netTypeId) {
		case 1:
			// 拼接查询参数：出发城市ID、到达城市ID、出发日期
			value = "@@query_type_code=8*query_start_city_id=" + originalTxt + "*query_end_city_id=" + defaultTxt
					+ "*query_ticket_date=" + xText + "*query_result_id=*$";
			break;
		case 2:
			// For example, fomatValue(2, A, B, x) gives
			// @@query_type_code=7*query_start_city_id=A*query_end_city_id=B*query_result_id=*$,
			// and x is not used.
			value = "@@query_type_code=7*query_start_city_id=" + originalTxt + "*query_end_city_id=" + defaultTxt
					+ "*query_result_id=*$";
			break;
		default:
			break;
		}
		return value;
	}

	public void setErrorDisplay(int visibility) {
		if (layout_errorLayout == null) {
			layout_errorLayout = (LinearLayout) findViewById(R.id.layout_error_display);
		}
		// The page's layout must contain layout_error_display, since the field is not
		// null-checked.
		layout_errorLayout.setVisibility(visibility);
		if (visibility == View.VISIBLE) {
			// A null listener still makes the layout clickable, so touches stay on the error page.
			layout_errorLayout.setOnClickListener(null);
		}
	}

	public void setErrorDisplayText(String text) {
		TextView textView = (TextView) findViewById(R.id.error_text);
		if (textView != null) {
			textView.setText(text);
		}
	}

	public void showChooseSingleDialog(String title, String message,
			final OnClickListener onClickListener, boolean isCancel) {
		// message is the single button's text.
		showChooseDoubleDialog(DialogType.TYPE_ONE, title, message, onClickListener, "", null, isCancel);
	}

	public void showChosenListDialog(String title, List<String> options,
			OnItemClickListener clickListener) {
		// A null list shows nothing; an empty list still shows the titled dialog, with no rows.
		if (isOver() || options == null) {
			return;
		}
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_list, null);
		((TextView) view.findViewById(R.id.dialog_list_title)).setText(title);
		// SimpleAdapter binds the "content" key of each row to R.id.content.
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		// Rows keep the order of options, so the position passed to clickListener indexes options.
		// Tapping the second row gives 1, which is options.get(1).
		for (String option : options) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("content", option);
			data.add(map);
		}
		ListView listView = (ListView) view.findViewById(R.id.choose_list);
		listView.setAdapter(new SimpleAdapter(this, data, R.layout.item_dialog_list, new String[] { "content" },
				new int[] { R.id.content }));
		// Picking a row does not close the dialog; clickListener has to call dismissChooseDialog
		// for that.
		listView.setOnItemClickListener(clickListener);
		showChooseDialogView(view, true);
	}

	// Returns a new xUtils ImageOptions on each call, with the loading and failure drawables. The
	// two-argument form also sets the size.
	public ImageOptions getImageOptions() {
		return new ImageOptions.Builder().setLoadingDrawableId(R.drawable.img_loading)
				.setFailureDrawableId(R.drawable.picture).build();
	}

	public ImageOptions getImageOptions(int width, int height) {
		return new ImageOptions.Builder().setSize(width, height).setLoadingDrawableId(R.drawable.img_loading)
				.setFailureDrawableId(R.drawable.picture).build();
	}

	public void initTitleBarBack() {
		iv_TitleBarBack = (ImageView) findViewById(R.id.iv_TitleBarBack);
		if (iv_TitleBarBack != null) {
			iv_TitleBarBack.setVisibility(View.VISIBLE);
			// The back button gets a new listener that calls finishView.
			iv_TitleBarBack.setOnClickListener(new TTSActivity$10(this, this, ViewEvent.FROM_ACTIVITY));
		}
	}

	public void initTitleBarBackBtn(View.OnClickListener listener) {
		iv_TitleBarBack = (ImageView) findViewById(R.id.iv_TitleBarBack);
		if (iv_TitleBarBack != null) {
			iv_TitleBarBack.setVisibility(View.VISIBLE);
			iv_TitleBarBack.setOnClickListener(listener);
		}
	}

	/**
	 * Opens the intent's screen, the one already in the stack when there is one.
	 */
	public void gobackWithData(Intent intent) {
		// addFlags keeps any flags the caller set, unlike setFlags in goHome, and it changes the
		// caller's intent. This screen is not finished here, though CLEAR_TOP removes it when the
		// target lies below it in the task.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	public void hideChooseDialog() {
		// chooseDialog still holds the hidden dialog, so dismissChooseDialog and the next
		// showChooseDialogView still close it.
		if (chooseDialog != null && chooseDialog.isShowing()) {
			// hide() keeps the dialog, so a later show() displays it again.
			chooseDialog.hide();
		}
	}

	public void ShowChunyunDialog(String url,
			android.view.View.OnClickListener onclickListener) {
		if (isOver()) {
			return;
		}
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_image, null);
		ImageView image = (ImageView) view.findViewById(R.id.dialog_image_view);
		// ImageLoader must already have been initialised, for example by initImageLoader. With
		// these options the image is cached in memory and on disk.
		ImageLoader.getInstance().displayImage(url, image, getDisplayImageOptions());
		image.setOnClickListener(onclickListener);
		// Unlike showImageWithListDialog, this dialog has no title; the close button is wired the
		// same way.
		view.findViewById(R.id.dialog_image_close).setOnClickListener(new TTSActivity$14(this, this, ViewEvent.FROM_DIALOG));
		showChooseDialogView(view, true);
	}

	// msgString sits in the title slot. Each button closes the dialog, and then goHome finishes
	// this screen.
	public void getChunyunCoupDialog(String msgString) {
		// The coupons are seen on the mine tab (4); the other button goes on booking at home (1).
		showCommonDialog(DialogType.TYPE_TWO, msgString, null, "查看优惠券",
				new TTSActivity$11(this, this, ViewEvent.FROM_DIALOG, 4), "继续购票",
				new TTSActivity$12(this, this, ViewEvent.FROM_DIALOG, 1), true);
	}

	public void logi(String log) {
		// Both log helpers use the fixed tag cp_trip.
		Log.i("cp_trip", log);
	}

	public void loge(String log) {
		Log.e("cp_trip", log);
	}

	@Override
	public void updateUniqueId() {
		// Each call gives a new value: the class name followed by whatever
		// UiStatistics.nanoTimeString returns, so successive records of one screen get different
		// ids.
		uniqueId = getClass().getName() + UiStatistics.nanoTimeString();
	}

	@Override
	public String getUniqueId() {
		// Covers calls that come before the updateUniqueId in onCreate; that later call replaces
		// the id made here.
		if (uniqueId == null) {
			updateUniqueId();
		}
		return uniqueId;
	}

	/**
	 * 登录成功
	 * 
	 * @param userInfo
	 *            用户信息
	 */
	@Override
	public void onLoginComplete(UserInfo userInfo) {
		// A screen that overrides the login callbacks must call super to keep them recorded.
		// Results that arrive before onCreate are not recorded.
		if (onSnsLoginRecordListener != null) {
			onSnsLoginRecordListener.onLoginComplete(userInfo);
		}
	}

	/**
	 * 登录失败
	 * 
	 * @param errorInfo
	 *            错误信息
	 */
	@Override
	public void onLoginError(String errorInfo) {
		if (onSnsLoginRecordListener != null) {
			onSnsLoginRecordListener.onLoginError(errorInfo);
		}
	}

	/**
	 * Sends one behaviour report: action is the page id, params what the page adds.
	 */
	public void doBehaviorAction(String action, final String params) {
		// The service class is named explicitly, so the action string does not choose the target.
		// Each call makes one startService request.
		Intent intent = new Intent(this, BehaviorSendService.class);
		intent.setAction("behavior.Collector");
		intent.putExtra("pageId", action);
		intent.putExtra("linkThrough", params);
		startService(intent);
	}

	public static int dp2px(float value) {
		// Adding 0.5 rounds positive values to the nearest pixel: density 1.5 and 15dp give 22.5 +
		// 0.5 = 23.0, so 23. The method is static and reads the resources of
		// CtTripApplication.getAppContext(), so it needs no activity.
		return (int) (CtTripApplication.getAppContext().getResources()
				.getDisplayMetrics().density * value + 0.5f);
	}

	public static int sp2px(float value) {
		// Before API 11, sp is treated as dp. Otherwise scaledDensity, which is density times the
		// font scale, is used: 2.0 at scale 1.0 turns 14sp into 28 + 0.5, so 28.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			return dp2px(value);
		}
		return (int) (CtTripApplication.getAppContext().getResources()
				.getDisplayMetrics().scaledDensity * value + 0.5f);
	}

	public DisplayImageOptions getDisplayImageOptions() {
		// Universal Image Loader options: a loading image, the picture drawable for failures and
		// empty URIs, and both memory and disk caches on.
		return new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.img_loading)
				.showImageOnFail(R.drawable.picture).showImageForEmptyUri(R.drawable.picture)
				.cacheInMemory(true).cacheOnDisk(true).build();
	}

	public DisplayImageOptions getDisplayImageOptionsForPay() {
		// Memory cache only, no disk cache, default decoding options and no placeholder images.
		return new DisplayImageOptions.Builder().decodingOptions(new BitmapFactory.Options()).cacheInMemory(true)
				.cacheOnDisk(false).build();
	}

	public void initImageLoader() {
		// LIFO loads the most recently requested images first, MD5 file names are used on disk,
		// and only one size per URI is kept in memory.
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext())
				.denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build());
	}

	public void setErrorIntroduceLayoutDisplay(int visibility) {
		if (layout_errorIntroduceLayout == null) {
			layout_errorIntroduceLayout = (LinearLayout) findViewById(R.id.layout_error);
		}
		// Needs layout_error in the page's layout. The coupon introduction click is set on every
		// call, whatever the visibility.
		layout_errorIntroduceLayout.setVisibility(visibility);
		setErrorIntroduceDisplayClickListener();
	}

	public ImageOptions getCircularImageOptions(int loadingImg, int errorImg) {
		return new ImageOptions.Builder().setLoadingDrawableId(loadingImg).setFailureDrawableId(errorImg)
				.setCircular(true).build();
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (onFocusChangeRecordListener != null) {
			onFocusChangeRecordListener.onFocusChange(v, hasFocus);
		}
	}

	// The text hooks of addTextChangedListener, with the edited view's id.
	public void afterTextChanged(int viewId, Editable s) {
	}

	public void beforeTextChanged(int viewId, CharSequence s, int start,
			int count, int after) {
	}

	public void onTextChanged(int viewId, CharSequence s, int start,
			int before, int count) {
	}

	public void addTextChangedListener(final TextView edittext) {
		// Each call adds another watcher, so watching one view twice runs the hooks twice per
		// edit.
		edittext.addTextChangedListener(new TTSActivity$15(this, this, edittext, ViewEvent.FROM_ACTIVITY));
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (onScrollRecordListener != null) {
			onScrollRecordListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (onScrollRecordListener != null) {
			onScrollRecordListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (onCheckedChangeRecordListener != null) {
			onCheckedChangeRecordListener.onCheckedChanged(buttonView, isChecked);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (onRadioCheckedChangedRecordListener != null) {
			onRadioCheckedChangedRecordListener.onCheckedChanged(group, checkedId);
		}
	}

	public void addOnOnGroupExpandListener(ExpandableListView expandableList) {
		// setOnGroupExpandListener replaces any expand listener the list had before.
		expandableList.setOnGroupExpandListener(new TTSActivity$7(this, this, expandableList, ViewEvent.FROM_ACTIVITY));
	}

	public void addOnOnGroupCollapseListener(ExpandableListView expandableList) {
		// Likewise replaces the list's earlier collapse listener.
		expandableList.setOnGroupCollapseListener(new TTSActivity$8(this, this, expandableList, ViewEvent.FROM_ACTIVITY));
	}

	// The group hooks of addOnOnGroupExpandListener / addOnOnGroupCollapseListener.
	@Override
	public void groupExpand(int groupPosition, int childPosition) {
	}

	@Override
	public void groupCollapse(int groupPosition, int childPosition) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (onItemClickRecordListener != null) {
			onItemClickRecordListener.onItemClick(parent, view, position, id);
		}
	}

	@Override
	public Dialog getRecordedDialog() {
		// dismissChooseDialog leaves the field set, so this returns the latest dialog whether or
		// not it is still showing.
		return chooseDialog;
	}

	/**
	 * The choice dialog: type 1 one button (oneContent), 2 two buttons, any other one button and a
	 * title that answers twoOnClickListener. A null listener closes the dialog.
	 */
	public void showChooseDoubleDialog(int type, String title, String oneContent,
			OnClickListener oneOnClickListener, String twoContent,
			OnClickListener twoOnClickListener, boolean isCancelable) {
		// A null message keeps the content line hidden.
		showCommonDialog(type, title, null, oneContent, oneOnClickListener, twoContent, twoOnClickListener,
				isCancelable);
	}

	private void showCommonDialog(int type, String title, String message, String oneContent,
			OnClickListener oneOnClickListener, String twoContent, OnClickListener twoOnClickListener,
			boolean isCancelable) {
		if (isOver()) {
			return;
		}
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_common_for_choose, null);
		TextView tvTitle = (TextView) view.findViewById(R.id.dialog_common_title);
		TextView tvContent = (TextView) view.findViewById(R.id.dialog_common_content);
		TextView tvFirst = (TextView) view.findViewById(R.id.dialog_common_choose_first);
		TextView tvSecond = (TextView) view.findViewById(R.id.dialog_common_choose_second);
		TextView tvSingle = (TextView) view.findViewById(R.id.dialog_common_choose_single);
		View layout = view.findViewById(R.id.dialog_common_choose_layout);
		// The title is always set; a null title shows as empty.
		tvTitle.setText(title);
		if (!TextUtils.isEmpty(message)) {
			tvContent.setVisibility(View.VISIBLE);
			tvContent.setText(message);
		}
		if (type == DialogType.TYPE_TWO) {
			tvSingle.setVisibility(View.GONE);
			tvFirst.setText(oneContent);
			tvSecond.setText(twoContent);
			// Only onDefaultClickListener closes the dialog by itself. A caller's own listener
			// must call dismissChooseDialog when its button should close it.
			tvFirst.setOnClickListener(oneOnClickListener != null ? oneOnClickListener : onDefaultClickListener);
			tvSecond.setOnClickListener(twoOnClickListener != null ? twoOnClickListener : onDefaultClickListener);
		} else {
			// Hides the two-button row; every type except TYPE_TWO uses the single button.
			layout.setVisibility(View.GONE);
			tvSingle.setText(oneContent);
			tvSingle.setOnClickListener(oneOnClickListener != null ? oneOnClickListener : onDefaultClickListener);
			// TYPE_ONE ignores twoOnClickListener. Type 3 with a listener L makes a tap on the
			// title run L.
			if (type != DialogType.TYPE_ONE && twoOnClickListener != null) {
				tvTitle.setOnClickListener(twoOnClickListener);
			}
		}
		showChooseDialogView(view, isCancelable);
	}

	// Each call builds a new dialog in chooseDialog, so dismissChooseDialog acts on the latest one.
	private void showChooseDialogView(View view, boolean isCancelable) {
		// Dismissing first means at most one choice dialog from this screen is showing.
		dismissChooseDialog();
		chooseDialog = new Dialog(this, R.style.HintDialog);
		chooseDialog.setContentView(view);
		// Touches outside the dialog never cancel it; when isCancelable is true, the back key
		// still does.
		chooseDialog.setCanceledOnTouchOutside(false);
		chooseDialog.setCancelable(isCancelable);
		chooseDialog.show();
		// Three quarters of the screen wide.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		WindowManager.LayoutParams params = chooseDialog.getWindow().getAttributes();
		// Set after show(). For example, a 1080 px wide screen gives 3 * 1080 / 4 = 810 px, and
		// 1081 gives 3243 / 4 = 810 by integer division.
		params.width = 3 * metrics.widthPixels / 4;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		chooseDialog.getWindow().setAttributes(params);
	}

	public void dismissChooseDialog() {
		if (chooseDialog != null) {
			// The field is not cleared, so a later call dismisses the same dialog again, which
			// does nothing once it is gone.
			chooseDialog.dismiss();
		}
	}

	public void showChooseDoubleDialog(String title, String message,
			final OnClickListener oneOnClickListener, String twoText,
			final OnClickListener twoOnClickListener, boolean isCancelable) {
		// Two buttons: message is the first one's text.
		showChooseDoubleDialog(DialogType.TYPE_TWO, title, message, oneOnClickListener, twoText, twoOnClickListener,
				isCancelable);
	}

	public void showChooseSingleDialog(String title, String message, final OnClickListener rightOnClickListener,
			final OnClickListener leftOnClickListener, boolean isCancelable) {
		// One button (message) and a title that answers leftOnClickListener.
		showChooseDoubleDialog(3, title, message, rightOnClickListener, "", leftOnClickListener, isCancelable);
	}
}
