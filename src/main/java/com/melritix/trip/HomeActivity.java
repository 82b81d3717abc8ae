package com.melritix.trip;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.melritix.hybird.R;
import com.melritix.trip.push.receiver.PushMessageStateCollectReceiver;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * An ActivityGroup, so activities embedded as tab content can run inside this one. It is also its
 * own click listener and its own unique-id provider for statistics.
 */
@PageTitle(titleResId = R.string.main_page)
@SuppressLint("InflateParams")
@NBSInstrumented
public class HomeActivity extends ActivityGroup implements View.OnClickListener,
		PushMessageStateCollectReceiver.StateCollectListener, UniqueIdProvider, TraceFieldInterface {

	private TabHost tabHost;
	private String currentTabTag;
	private String[] tabTitles;
	private Class<?>[] tabClasses;
	private OnClickRecordListener statisticsListener;

	private RadioButton firstTabButton;
	private RadioButton secondTabButton;
	private RadioButton thirdTabButton;
	private RadioButton fourthTabButton;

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
	 * Package-level static accessor that lets the nested classes read the private button. The next
	 * three methods follow the same pattern.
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

	/**
	 * Android creates activities by reflection, so this public no-argument constructor must stay.
	 */
	public HomeActivity() {
	}

	/**
	 * Native, with no Java body. If no implementation is bound when it is called, the runtime
	 * throws UnsatisfiedLinkError. This holds for every native method below.
	 */
	@Override
	public native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onNewIntent(Intent intent);

	private native void handleIntent(Intent intent);

	private native void selectTab(int checkedId);

	@Override
	public native boolean dispatchKeyEvent(KeyEvent event);

	@Override
	protected native void attachBaseContext(Context newBase);

	@Override
	public native void onClick(View v);

	@Override
	protected native void onStart();

	@Override
	protected native void onResume();

	@Override
	protected native void onPause();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	protected native void onStop();

	private native void initTabs();

	private native void initViews();

	@Override
	public native String getUniqueId();

	@Override
	public native void updateUniqueId();
}
