/*
 * Hosts a four-tab bottom navigation in which the radio buttons, not the TabHost's own indicators,
 * decide which embedded activity is shown. onCreate registers this activity as the push listener,
 * runs the startup check, sends a launch behavior event and then builds the tabs. Every tab
 * switch, whether from a click, a push message, a login result or a resume flag, goes through
 * selectTab. The order tab needs a stored user id; without one, login is started with request code
 * 4363, and onActivityResult then shows either the order tab or the home tab.
 */
package com.melritix.ct_trip;

import android.annotation.SuppressLint;
import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.Toast;

import com.stats.session.SessionTracker;
import com.analytics.page.ActivityAnalytics;
import com.melritix.ct_trip.startup.StartupChecker;
import com.melritix.ct_trip.events.MyEventsActivity;
import com.melritix.ct_trip.home.BusTicketActivity;
import com.melritix.ct_trip.my.LoginActivity;
import com.melritix.ct_trip.my.MyActivity;
import com.melritix.ct_trip.orders.MyOrderV2Activity;
import com.melritix.ct_trip.push.bean.PushMsg;
import com.melritix.ct_trip.push.receiver.PushMessageListener;
import com.melritix.ct_trip.push.receiver.PushMessageStateCollectReceiver;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.NetWorkUtils;
import com.melritix.ct_trip.widget.ads.WebViewActivity;
import com.melritix.hybird.R;
import context.wrapper.LocaleContextHelper;

import java.io.Serializable;

/**
 * HomeActivity:切换主界面TabHost
 */
@SuppressLint("InflateParams")
public class HomeActivity extends ActivityGroup implements View.OnClickListener,
		PushMessageListener {

	/**
	 * Visual selection state is set only by updateTabSelection, never by the buttons' own
	 * checking.
	 */
	private RadioButton homeRadio, eventsRadio, orderRadio, mineRadio;
	private TabHost tabHost;

	/**
	 * Parallel arrays: index i gives tab i, so their order must match the indexes 0 to 3 used in
	 * selectTab, and each title doubles as the tab tag.
	 */
	private final String[] tabTitles = new String[] { "首页", "活动", "订单", "我的" };
	private final Class<?>[] tabActivities = new Class<?>[] {
			BusTicketActivity.class, MyEventsActivity.class,
			MyOrderV2Activity.class, MyActivity.class };

	/**
	 * Inflates a fresh indicator view on each call; both arguments are ignored, so every tab gets
	 * the same image layout.
	 */
	private View createTabIndicator(int 带样式的底部栏 ,String index) {
		ImageView iv =(ImageView) LayoutInflater.from(this).inflate(
				R.layout.indicator_tab_home, null);
		return iv;
	}

	/**
	 * Fires an implicit service intent with action behavior.Collector and title "1"; sr joins
	 * height and width, for example 1920*1080.
	 */
	private void sendBehaviorCollect() {
		Intent intent = new Intent();
		intent.putExtra("title", "1");
		intent.putExtra("value", "");
		intent.putExtra("path", Constant.userVisitPath);
		intent.putExtra("source", Constant.LOCALADRESS);
		intent.putExtra("mobile", Constant.userMobile);
		intent.putExtra("sr", Constant.screenHeight + "*"
				+ Constant.screenWidth);
		intent.setAction("behavior.Collector");
		startService(intent);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
		// 注册推送消息监听
		PushMessageStateCollectReceiver.setListener((PushMessageListener) this);

		super.onCreate(savedInstanceState);
		// Must run before setContentView, or Android throws when the window feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_home);

		new StartupChecker(this).check(false);
		// 埋点程式启动
		sendBehaviorCollect();

		initViews();
    }

	/**
	 * initViews:初始化控件
	 */
	private void initViews() {
		homeRadio = (RadioButton) findViewById(R.id.homeRB);
		orderRadio = (RadioButton) findViewById(R.id.orderRB);
		eventsRadio = (RadioButton) findViewById(R.id.eventsRB);
		mineRadio = (RadioButton) findViewById(R.id.mineRB);

		tabHost = (TabHost)findViewById(R.id.tab_BinHaiBureau);
		// Tabs whose content is an Intent require setup with the local activity manager; otherwise
		// addTab throws.
		tabHost.setup(getLocalActivityManager());

		for (int i = 0; i < tabTitles.length; ++i) {
			Intent intent = new Intent(this, tabActivities[i]);
			tabHost.addTab(tabHost.newTabSpec(tabTitles[i])
					.setIndicator(createTabIndicator(0, tabTitles[i]))
					.setContent(intent));
		}

		homeRadio.setOnClickListener(this);
		eventsRadio.setOnClickListener(this);
		orderRadio.setOnClickListener(this);
		mineRadio.setOnClickListener(this);

		// Home is selected first so that a push carried in the launch intent can override it.
		selectTab(R.id.homeRB);

		handlePushIntent(getIntent());
	}

	/**
	 * Takes a PushMsg from the PUSH_MESSAGE_EXTRA extra of a launch or new intent; when that extra
	 * is absent, the current tab is left alone.
	 */
	private void handlePushIntent(Intent intent) {
		if (intent != null) {
			Serializable msg = intent
					.getSerializableExtra("PUSH_MESSAGE_EXTRA");
			if (msg != null) {
				handlePushMessage((PushMsg) msg);
			}
		}
	}

	/**
	 * Marks only the matching button as selected; an unknown id clears all four.
	 */
	private void updateTabSelection(int selectedRadioButtonId) {
		homeRadio.setSelected(selectedRadioButtonId == R.id.homeRB);
		orderRadio.setSelected(selectedRadioButtonId == R.id.orderRB);
		eventsRadio.setSelected(selectedRadioButtonId == R.id.eventsRB);
		mineRadio.setSelected(selectedRadioButtonId == R.id.mineRB);
	}

	/**
	 * A missing network only shows a warning, and the switch still happens.
	 */
	private void selectTab(int tabId) {
		if (!NetWorkUtils.checkEnable(getApplicationContext())) {
			Toast.makeText(getApplicationContext(),
					"当前网络不可用，请检查或稍后再试", Toast.LENGTH_LONG)
					.show();
		}

		updateTabSelection(tabId);

		switch (tabId) {
		case R.id.homeRB:
			tabHost.setCurrentTab(0);
			break;
		case R.id.eventsRB:
			tabHost.setCurrentTab(1);
			break;
		case R.id.orderRB:
			// The order tab is shown behind the login screen, and onActivityResult corrects it
			// when login returns.
			if (!Constant.isUserIdExist()) {
				Intent intent = new Intent(HomeActivity.this,
						LoginActivity.class);
				startActivityForResult(intent, 4363);
			}
			tabHost.setCurrentTab(2);
			break;
		case R.id.mineRB:
			tabHost.setCurrentTab(3);
			break;
		}
	}

	/**
	 * Click事件
	 */
	@Override
	public void onClick(View v) {
		selectTab(v.getId());
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleContextHelper.wrap(newBase));
	}

	/**
	 * Time of the last back press that showed the exit hint; starting at 0 guarantees the first
	 * press shows the hint.
	 */
	private long firstBackTime = 0;

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Example: a press at t shows the hint; a second press at t+1500 ms exits, while one
			// at t+2500 ms shows the hint again and restarts the window.
			if ((System.currentTimeMillis() - firstBackTime) > 2000) {
				Toast.makeText(HomeActivity.this, "再按一次退出旅程通", Toast.LENGTH_SHORT)
						.show();
				firstBackTime = System.currentTimeMillis();
			} else {
				// 埋点按返回键
				Intent intent = new Intent();
				intent.putExtra("title", "8");
				intent.putExtra("value", "");
				intent.putExtra("path", Constant.userVisitPath);
				intent.putExtra("source", Constant.LOCALADRESS);
				intent.putExtra("mobile", Constant.userMobile);
				intent.putExtra("sr", Constant.screenHeight + "*"
						+ Constant.screenWidth);
				intent.setAction("behavior.Collector");
				startService(intent);
				// The exit event intent is sent first; finish followed by System.exit then ends
				// the whole process, including the embedded tab activities.
				finish();
				System.exit(0);
			}
			// Returning true without calling super keeps the back press from reaching the embedded
			// tab activities.
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Whatever the resultCode, the order tab reopens only if a user id now exists; otherwise
		// the home tab is shown.
		if (requestCode == 4363) {
			if (Constant.isUserIdExist()) {
				selectTab(R.id.orderRB);
			} else {
				selectTab(R.id.homeRB);
			}
		}
	}

	@Override
	public void handlePushMessage(PushMsg msg) {
		// Type mapping: 1 home, 2 orders, 3/4/5 mine plus a pending flag for MyActivity, 6 events,
		// 7 home plus a web page, anything else, including null, home.
		String type = msg.getType();
		if ("1".equals(type)) {
			selectTab(R.id.homeRB);
		} else if ("2".equals(type)) {
			selectTab(R.id.orderRB);
		} else if ("4".equals(type)
				|| "3".equals(type)
				|| "5".equals(type)) {
			selectTab(R.id.mineRB);
			MyActivity.setPendingPushType(true, type);
		} else if ("6".equals(type)) {
			selectTab(R.id.eventsRB);
		} else if ("7".equals(type)) { // 广告消息推送
			selectTab(R.id.homeRB);
			String acttype = msg.getTitle();
			String rediURL = msg.getUrl();
			// The web page opens only when both title and url are non-empty; the title is passed
			// on as the "type" extra.
			if (!TextUtils.isEmpty(acttype) && !TextUtils.isEmpty(rediURL)) {
				Intent hintent = new Intent(HomeActivity.this,
						WebViewActivity.class);
				hintent.putExtra("type", acttype);
				hintent.putExtra("url", rediURL);
				startActivity(hintent);
			}
		} else {
			// 其他类型前往首页
			selectTab(R.id.homeRB);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A later intent sent to the running activity takes the same push path; getIntent is not
		// replaced here.
		handlePushIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume calls to both trackers are paired across these two lifecycle methods.
		ActivityAnalytics.onPause(this);
		SessionTracker.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityAnalytics.onResume(this);
		SessionTracker.onResume(this);

		if (Constant.ISFROMORDERFILLIN) {
			// The static flag is cleared before switching, so it moves to the order tab only once
			// rather than on every later resume.
			Constant.ISFROMORDERFILLIN = false;
			selectTab(R.id.orderRB);
		}
	}
}
