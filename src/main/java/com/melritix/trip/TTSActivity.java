package com.melritix.trip;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.authlogin.social.LoginHelper;
import com.melritix.trip.common.receiver.NetworkReceiver;
import com.melritix.trip.statistics.UniqueIdProvider;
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
import com.melritix.trip.utils.MyDialog;

import java.util.HashMap;
import java.util.List;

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

	// Holds the integer constants 1 and 2. The class is final and its constructor is protected, so
	// no subclass can exist and instances can only be made from this package.
	public static final class DialogType {
		public static final int TYPE_ONE = 1;
		public static final int TYPE_TWO = 2;

		private static final int[] TYPES = { TYPE_ONE, TYPE_TWO };

		protected DialogType() {

		}
	}

	public Context context;
	public FragmentManager fragmentManager;
	public Dialog chooseDialog;

	// 标题栏
	private LinearLayout layout_TitleRightBarLayout;
	private ImageView iv_TitleBarRightBtn;
	private ImageView iv_TitleBarBack;
	private TextView tv_TitleRightBarText;

	private MyDialog loadingDialog;

	private LinearLayout layout_errorLayout;
	private LinearLayout layout_errorIntroduceLayout;
	private ImageView iv_error;
	private TextView tv_introduce;

	public boolean isDestroyed;
	public String CATHE_ADS;

	public OnClickRecordListener onDefaultClickListener;

	// 本地广播
	public NetworkReceiver localFinishReciever;

	private OnClickRecordListener onClickRecordListener;
	private CompoundCheckedRecordListener onCheckedChangeRecordListener;
	private ItemClickRecordListener onItemClickRecordListener;
	private OnFocusRecordListener onFocusChangeRecordListener;
	private DefaultRecordListener onBackRecordListener;
	private ScrollRecordListener onScrollRecordListener;
	private LoginRecordListener onSnsLoginRecordListener;
	private RadioGroupCheckedRecordListener onRadioCheckedChangedRecordListener;

	private String uniqueId;

	// 注册由热修复加载实现的方法
	static {
		// The static initializer runs once, when the class is first initialised and before any
		// constructor or method, so this registration is in place before any native method below
		// is called. A native method with no bound implementation throws UnsatisfiedLinkError when
		// it is called.
		fixHelper.fixfunc(new int[] { 16192, 16193, 16194, 16195, 16196, 16197, 16198, 16199, 16200, 16201, 16202, 16203,
				16204, 16205, 16206, 16207, 16208, 16209, 16210, 16211, 16212, 16213, 16214, 16215, 16216, 16217, 16218,
				16219, 16220, 16221, 16222, 16223, 16224, 16225, 16226, 16227, 16228, 16229, 16230, 16231, 16232, 16233,
				16234, 16235, 16236, 16237, 16238, 16239, 16240, 16241, 16242, 16243, 16244, 16245, 16246, 16247, 16248,
				16249, 16250, 16251, 16252, 16253, 16254, 16255, 16256, 16257, 16258, 16259, 16260, 16261, 16262, 16263,
				16264, 16265, 16266, 16267, 16268, 16269, 16270, 16271, 16272, 16273, 16274, 16275, 16276, 16277, 16278,
				16279, 16280, 16281, 16282, 16283, 16284, 16285, 16286, 16287, 16288, 16289 });
		// Build.VERSION.SDK_INT is never below 1 on a device, so this branch never runs and
		// Exists0 is never loaded; only the class reference remains.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	// Kept public and without arguments because the platform creates activity subclasses by
	// reflection through such a constructor.
	public TTSActivity() {
	}

	// Subclasses that override onCreate, onStart, onResume, onPause, onStop or onDestroy must call
	// super so these native implementations run. If the super call is skipped, the platform also
	// throws SuperNotCalledException.
	@Override
	protected native void onCreate(Bundle savedInstanceState);

	// The framework calls this before onCreate, so it cannot depend on anything onCreate sets up.
	@Override
	protected native void attachBaseContext(Context context);

	public native CtTripApplication getCtTripApplication();

	/**
	 * 显示提示信息
	 * 
	 * @param message
	 *            信息内容
	 */
	public native void tip(String message);

	/**
	 * 显示提示信息
	 * 
	 * @param resId
	 *            信息内容
	 */
	public native void tip(int resId);

	/**
	 * 同步Web页面Cookie
	 * 
	 * @param url
	 *            需要同步的页面地址
	 * @param lstPrams
	 *            需要同步的数据集合
	 */
	public native void syncWebViewCookie(String url, HashMap<String, String> lstPrams);

	@SuppressLint("InflateParams")
	public native void ShowImageWithListDialog$7e58c5a(int resId, String title,
			final OnClickListener onclickListener);

	public native String getTitleBarTextSmall();

	public native void setTitleBarTextSmall(String txtCaption);

	public native void showDialogWithTittle(String title, String message,
			boolean showCancel);

	public native void showIKnowDialog(String message);

	public native MyDialog getLoadingDialog(boolean cancelable);

	public native void showLoadingDialog();

	public native void showLoadingDialog(boolean cancelable);

	public native void cancelLoadingDialog();

	/** 判断所有View是否加载完毕 */
	public native boolean isAllViewsReady();

	public native void showCroutonAlart(String msg);

	public native FragmentTransaction getFragmentTransaction();

	/**
	 * 回到首页
	 * 
	 * @param position
	 */
	public native void goHome(int position);

	public native void initLocalReciever(NetworkReceiver.ReceiverListener receiverListener);

	@Override
	public native boolean dispatchKeyEvent(KeyEvent event);

	@Override
	protected native void onStart();

	@Override
	protected native void onDestroy();

	@Override
	protected native void onStop();

	@Override
	protected native void onResume();

	@Override
	protected native void onPause();

	public native void showChooseDoubleDialog(int titleResource, String content,
			int oResource, final OnClickListener okOnClickListener,
			String cResource, final OnClickListener cancelOnClickListener,
			boolean isCanCancel);

	public native void showChooseDoubleDialog(int titleResource,
			int confirmResource, int cancelResource,
			final OnClickListener oOnClickListener,
			String beforeResource, final OnClickListener cOnClickListener,
			boolean isCanCancel);

	public native void setChooseDialog(Dialog d);

	// The framework can call getResources before onCreate, so this implementation must not depend
	// on views or fields set there.
	@Override
	public native Resources getResources();

	public native String getTitleBarText();

	public native void setTitleBarText(String txtCaption);

	public native void setTitleBarText(int txtId);

	@Override
	public native void onClick(View v);

	public native void finishView();

	public native void floatView();

	public native boolean backPress();

	public native boolean isOver();

	public native void setTitleBarRightTextSize(int Size);

	public native void setTitleBarRightLayout(int resId);

	public native void setTitleBarRightText(String txt);

	public native void setTitleBarRightTextColor(int resId);

	public native String getTitleBarRightText();

	public native void setTitleBarRightBtnSrc(int resId);

	public native void setTitleBarRightBtnVisibility(int visibility);

	public native void setTitleBarRightTextEnable(boolean isEnable);

	public native int getTitleBarRightLayoutVisibility();

	public native void setTitleBarRightBtnOnClickListener(OnClickListener listener);

	public native void setTitleBarBackBtnOnClickListener(OnClickListener listener);

	public native void setTitleBarRightTextOnClickListener(OnClickListener listener);

	public native void setTitleBarRightLayoutOnClickListener(OnClickListener listener);

	public native void setErrorDisplayClickListener(OnClickListener listener);

	public native void setErrorIntroduceDisplayClickListener();

	public native String fomatValue(int netTypeId, String originalTxt,
			String defaultTxt, String xText);

	public native void setErrorDisplay(int iconResId);

	public native void setErrorDisplayText(String text);

	public native void showChooseSingleDialog(String title, String message,
			final OnClickListener onClickListener, boolean isCancel);

	public native void showChosenListDialog(String title, List<String> options,
			OnItemClickListener clickListener);

	public native ImageOptions getImageOptions();

	public native ImageOptions getImageOptions(int width, int height);

	public native void initTitleBarBack();

	public native void initTitleBarBackBtn(View.OnClickListener listener);

	public native void gobackWithData(Intent intent);

	public native void hideChooseDialog();

	public native void ShowChunyunDialog(String _url,
			android.view.View.OnClickListener onclickListener);

	public native void getChunyunCoupDialog(String msgString);

	public native void logi(String log);

	public native void loge(String log);

	@Override
	public native void updateUniqueId();

	@Override
	public native String getUniqueId();

	/**
	 * 登录成功
	 * 
	 * @param userInfo
	 *            用户信息
	 */
	@Override
	public native void onLoginComplete(UserInfo userInfo);

	/**
	 * 登录失败
	 * 
	 * @param errorInfo
	 *            错误信息
	 */
	@Override
	public native void onLoginError(String errorInfo);

	public native void doBehaviorAction(String action, final String params);

	// Rounds to the nearest pixel by adding 0.5 before truncating: value 3 at density 1.5 gives
	// 4.5 + 0.5 = 5. Negative values truncate toward zero, so -3 gives -4. Uses the application
	// context, so it works without an activity but needs CtTripApplication.getAppContext() to be
	// non-null.
	public static int dp2px(float value) {
		return (int) (CtTripApplication.getAppContext().getResources()
				.getDisplayMetrics().density * value + 0.5f);
	}

	// Below HONEYCOMB this falls back to dp2px, so the user's font scale is ignored there.
	// Otherwise scaledDensity is used: 14 at scaledDensity 2.0 gives 28 + 0.5 = 28.5, truncated to
	// 28.
	public static int sp2px(float value) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			return dp2px(value);
		}
		return (int) (CtTripApplication.getAppContext().getResources()
				.getDisplayMetrics().scaledDensity * value + 0.5f);
	}

	public native com.e.a.b.c_2 getDisplayImageOptions();

	public native com.e.a.b.c_2 getDisplayImageOptionsForPay();

	public native void initImageLoader();

	public native void setErrorIntroduceLayoutDisplay(int visibility);

	public native ImageOptions getCircularImageOptions(int loadingImg, int errorImg);

	@Override
	public native void onFocusChange(View v, boolean hasFocus);

	public native void afterTextChanged(int editIndex, Editable s);

	public native void beforeTextChanged(int editIndex, CharSequence s, int start,
			int count, int after);

	public native void onTextChanged(int editIndex, CharSequence s, int start,
			int before, int count);

	public native void addTextChangedListener(final TextView edittext);

	@Override
	public native void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount);

	@Override
	public native void onScrollStateChanged(AbsListView view, int scrollState);

	@Override
	public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

	@Override
	public native void onCheckedChanged(RadioGroup group, int checkedId);

	public native void addOnOnGroupExpandListener(ExpandableListView expandableList);

	public native void addOnOnGroupCollapseListener(ExpandableListView expandableList);

	@Override
	public native void groupExpand(int groupPosition, int childPosition);

	@Override
	public native void groupCollapse(int groupPosition, int childPosition);

	@Override
	public native void onItemClick(AdapterView<?> parent, View view, int position,
			long id);

	@Override
	public native Dialog getRecordedDialog();

	public native void showChooseDoubleDialog(int type, String title, String oneContent,
			OnClickListener oneOnClickListener, String twoContent,
			OnClickListener twoOnClickListener, boolean isCancelable);

	public native void dismissChooseDialog();

	public native void showChooseDoubleDialog(String title, String message,
			final OnClickListener oneOnClickListener, String twoText,
			final OnClickListener twoOnClickListener, boolean isCancelable);

	public native void showChooseSingleDialog(String title, String message, final OnClickListener rightOnClickListener,
			final OnClickListener leftOnClickListener, boolean isCancelable);
}
