/*
 * Runs a four-tab home screen whose tabs are separate activities hosted inside this activity
 * group, with four radio buttons acting as the tab strip. Button clicks and incoming intents (push
 * messages, go-home links) all end in selectTab, which keeps the button checks and the TabHost in
 * step. A local broadcast receiver, registered in onCreate and removed in onDestroy, relabels the
 * buttons after a service started here fetches tab names and icons. The orders tab asks for login,
 * and onActivityResult settles which tab stays.
 */
package com.melritix.trip;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.ActivityGroup;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.Toast;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.melritix.hybird.R;
import com.melritix.trip.events.MyEventsActivity;
import com.melritix.trip.home.BusTicketActivity;
import com.melritix.trip.home.service.GetQuickEntryAndTabNameService;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.my.MyActivity;
import com.melritix.trip.orders.MyOrderActivity;
import com.melritix.trip.push.bean.PushMsg;
import com.melritix.trip.push.receiver.PushMessageStateCollectReceiver;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.NetWorkUtils;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.widget.ads.WebViewActivity;

import java.io.Serializable;

@PageTitle(titleResId = R.string.main_page)
@SuppressLint("InflateParams")
@NBSInstrumented
public class HomeActivity extends ActivityGroup implements View.OnClickListener,
		PushMessageStateCollectReceiver.StateCollectListener, UniqueIdProvider, TraceFieldInterface {

	/**
	 * Built in initViews; selectTab uses it, so nothing may select a tab before initViews runs.
	 */
	private TabHost tabHost;
	/**
	 * Holds the shown tab's tag, which is that tab's entry in tabTitles, e.g. "订单" for the orders
	 * tab.
	 */
	private String currentTabTag;
	private String[] tabTitles;
	private Class<?>[] tabClasses;
	private OnClickRecordListener statisticsListener;
	private BroadcastReceiver homeUpdateReceiver;

	private RadioButton firstTabButton;
	private RadioButton secondTabButton;
	private RadioButton thirdTabButton;
	private RadioButton fourthTabButton;

	/**
	 * Starts at 0, so the first back press is always more than 2000 ms after it.
	 */
	private long lastBackPressTime;

	// Hands the ids of this class's native methods to the hotfix helper; the version check never holds.
	static {
		fixHelper.fixfunc(new int[]{9461, 9462, 9463, 9464, 9465, 9466, 9467, 9468, 9469, 9470, 9471, 9472, 9473, 9474,
				9475, 9476, 9477});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * These four static accessors let the receiver and icon listeners in HomeActivity$2 to $6
	 * reach the private button fields.
	 */
	static RadioButton access$3000(HomeActivity activity) {
		return activity.firstTabButton;
	}

	static RadioButton access$3200(HomeActivity activity) {
		return activity.secondTabButton;
	}

	static RadioButton access$3300(HomeActivity activity) {
		return activity.thirdTabButton;
	}

	static RadioButton access$3400(HomeActivity activity) {
		return activity.fourthTabButton;
	}

	public HomeActivity() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 注册推送消息状态监听
		PushMessageStateCollectReceiver.setStateListener(this);
		// requestWindowFeature must come before setContentView; Android rejects window features
		// once content is set.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home);
		// Tab names and icons come from the server; the receiver shows them once loaded.
		homeUpdateReceiver = new HomeActivity$2(this);
		// Registered before the service starts, so any broadcast the service sends after loading
		// reaches this receiver.
		LocalBroadcastManager.getInstance(this).registerReceiver(homeUpdateReceiver,
				new IntentFilter(Constant.ACTION_HOME_PAGE_UPDATE));
		startService(new Intent(this, GetQuickEntryAndTabNameService.class));
		// initTabs must run before initViews, which reads tabTitles and tabClasses; initViews must
		// run before handleIntent, whose selectTab needs the buttons and tabHost.
		initTabs();
		initViews();
		handleIntent(getIntent());
	}

	/**
	 * Pushes and "back to home" links that arrive while this activity exists.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Makes a later getIntent return this intent rather than the one the activity was created
		// with.
		setIntent(intent);
		handleIntent(intent);
	}

	/**
	 * PUSH_MESSAGE_EXTRA picks the tab by the message type (1 home, 2 orders, 3/4/5 mine and the
	 * page the type names, 6 events, 7 home and the message's web page); want_go_home picks it by
	 * want_go_home_page (1 to 4, in tab order).
	 */
	private void handleIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		Serializable extra = intent.getSerializableExtra("PUSH_MESSAGE_EXTRA");
		// A missing extra or one of another type fails this check, so the go-home branch is tried
		// next.
		if (extra instanceof PushMsg) {
			PushMsg msg = (PushMsg) extra;
			String type = msg.getType();
			if ("2".equals(type)) {
				selectTab(R.id.orderRB);
			} else if ("3".equals(type) || "4".equals(type) || "5".equals(type)) {
				// For example, type "4" stores "4" for MyActivity, then shows the mine tab. Types
				// 1, 7, any other value, or null all fall to the home branch.
				MyActivity.setPendingJump(type);
				selectTab(R.id.mineRB);
			} else if ("6".equals(type)) {
				selectTab(R.id.eventsRB);
			} else {
				selectTab(R.id.homeRB);
				// 广告消息推送
				if ("7".equals(type) && !TextUtils.isEmpty(msg.getTitle()) && !TextUtils.isEmpty(msg.getUrl())) {
					Intent web = new Intent(this, WebViewActivity.class);
					web.putExtra(WebViewActivity.TYPE_EXTRA, msg.getTitle());
					web.putExtra(WebViewActivity.URL_EXTRA, msg.getUrl());
					startActivity(web);
				}
			}
		} else if (intent.getBooleanExtra("want_go_home", false)) {
			// A missing page number defaults to 1, and any value outside 2 to 4, such as 0 or 5,
			// also selects home.
			switch (intent.getIntExtra("want_go_home_page", 1)) {
			case 2:
				selectTab(R.id.eventsRB);
				break;
			case 3:
				selectTab(R.id.orderRB);
				break;
			case 4:
				selectTab(R.id.mineRB);
				break;
			default:
				selectTab(R.id.homeRB);
				break;
			}
		}
	}

	/**
	 * The orders tab without a user also opens the login screen (request 4363); onActivityResult
	 * then keeps the orders tab or goes back home.
	 */
	private void selectTab(int checkedId) {
		// Only a warning: the tab still switches.
		if (!NetWorkUtils.checkEnable(getApplicationContext())) {
			Toast.makeText(getApplicationContext(), Constant.responseNetError, Toast.LENGTH_LONG).show();
		}
		// Each button is set from the same id, so exactly one ends up checked for a known id; an
		// unknown id unchecks all four and leaves the TabHost unchanged.
		firstTabButton.setChecked(checkedId == R.id.homeRB);
		secondTabButton.setChecked(checkedId == R.id.eventsRB);
		thirdTabButton.setChecked(checkedId == R.id.orderRB);
		fourthTabButton.setChecked(checkedId == R.id.mineRB);
		if (checkedId == R.id.homeRB) {
			tabHost.setCurrentTab(0);
		} else if (checkedId == R.id.eventsRB) {
			tabHost.setCurrentTab(1);
		} else if (checkedId == R.id.orderRB) {
			if (!UserInfoManger.isLogin()) {
				startActivityForResult(new Intent(this, LoginActivity.class), 4363);
			}
			// The orders tab is shown even while login opens on top of it.
			tabHost.setCurrentTab(2);
		} else if (checkedId == R.id.mineRB) {
			tabHost.setCurrentTab(3);
		}
		currentTabTag = tabHost.getCurrentTabTag();
	}

	/**
	 * Back twice within 2 s leaves the app; the first press only tells so.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Example: a press at 10000 ms shows the toast and records 10000; a press at 11500
			// gives 1500, which is not over 2000, so the activity finishes. A press at 12500
			// instead would show the toast again.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				finish();
			}
			// Only the key-down of back is consumed here; every other event goes to the default
			// dispatch.
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
	}

	@Override
	public void onClick(View v) {
		selectTab(v.getId());
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Set by the order fill-in: the orders tab shows once.
		if (Constant.ISFROMORDERFILLIN) {
			// Cleared before selecting, so later resumes leave the chosen tab alone.
			Constant.ISFROMORDERFILLIN = false;
			selectTab(R.id.orderRB);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result code is ignored: login state alone decides between orders and home.
		if (requestCode == 4363) {
			selectTab(UserInfoManger.isLogin() ? R.id.orderRB : R.id.homeRB);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		if (homeUpdateReceiver != null) {
			// Removed before super.onDestroy and then nulled, so a repeated call does nothing.
			LocalBroadcastManager.getInstance(this).unregisterReceiver(homeUpdateReceiver);
			homeUpdateReceiver = null;
		}
		super.onDestroy();
	}

	// 首页、活动、订单、我的
	private void initTabs() {
		tabTitles = new String[]{"首页", "活动", "订单", "我的"};
		tabClasses = new Class<?>[]{BusTicketActivity.class, MyEventsActivity.class, MyOrderActivity.class,
				MyActivity.class};
	}

	private void initViews() {
		firstTabButton = (RadioButton) findViewById(R.id.homeRB);
		secondTabButton = (RadioButton) findViewById(R.id.eventsRB);
		thirdTabButton = (RadioButton) findViewById(R.id.orderRB);
		fourthTabButton = (RadioButton) findViewById(R.id.mineRB);
		// Button order matches tabTitles and tabClasses, so index i links button, title and
		// screen. The loop uses tabTitles.length (4), which equals this array's length.
		RadioButton[] buttons = {firstTabButton, secondTabButton, thirdTabButton, fourthTabButton};
		tabHost = (TabHost) findViewById(R.id.tab_BinHaiBureau);
		// Tab contents are activities run by this group's local activity manager.
		tabHost.setup(getLocalActivityManager());
		// One listener serves all four buttons; HomeActivity$1 passes each click to onClick, which
		// selects the tab by the clicked view's id. This activity is also passed as its
		// UniqueIdProvider.
		statisticsListener = new HomeActivity$1(this, this, "ACTIVITY");
		for (int i = 0; i < tabTitles.length; i++) {
			tabHost.addTab(tabHost.newTabSpec(tabTitles[i]).setIndicator(tabTitles[i])
					.setContent(new Intent(this, tabClasses[i])));
			// These built-in names stay until the update broadcast replaces them with server
			// titles.
			buttons[i].setText(tabTitles[i]);
			buttons[i].setOnClickListener(statisticsListener);
		}
		// Starts on the home tab; handleIntent in onCreate may switch it right after.
		selectTab(R.id.homeRB);
	}

	/**
	 * The shown tab's id: the tab screen's own.
	 */
	@Override
	public String getUniqueId() {
		Activity current = getLocalActivityManager().getCurrentActivity();
		// Returns null when no tab activity is current or the current one is not a
		// UniqueIdProvider.
		return current instanceof UniqueIdProvider ? ((UniqueIdProvider) current).getUniqueId() : null;
	}

	@Override
	public void updateUniqueId() {
		Activity current = getLocalActivityManager().getCurrentActivity();
		// Without a current provider this does nothing.
		if (current instanceof UniqueIdProvider) {
			((UniqueIdProvider) current).updateUniqueId();
		}
	}
}
