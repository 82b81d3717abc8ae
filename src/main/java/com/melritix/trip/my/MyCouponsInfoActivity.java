/*
 * Shows the user's coupons in three pages (undone, done and overdone fragments) behind a login
 * check. onCreate builds nothing. On each resume, a logged-out user is sent to LoginActivity once
 * and the page closes on the next logged-out resume; a logged-in user gets the title bar, tabs,
 * fragments and pager built. The page on screen is kept in currentPosition, saved in onPause and
 * restored at the next build. Tab clicks only move the pager; the page-change listener then moves
 * the indicator and recolours the tabs.
 */
package com.melritix.trip.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.adapter.MyFragmentPagerAdapter;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.view.IndicatorView;
import com.melritix.hybird.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券和激活码信息页面
 * 
 */
public class MyCouponsInfoActivity extends TTSActivity {

	/**
	 * 底部滚动条
	 */
	private IndicatorView indicator;
	/**
	 * Tabs in page order 0, 1 and 2, matching the fragments list.
	 */
	private TextView undoneTab, doneTab, overdoneTab;
	private List<TextView> tabViews;
	private int selectedPosition;
	private ViewPager viewPager;
	private ArrayList<Fragment> fragments;
	private int currentPosition;
	/** 记录用户首次是否登录 **/
	private Boolean firstLaunch = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_coupons);
		// Start on page 0; onPause later overwrites this.
		currentPosition = 0;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!UserInfoManger.isLogin()) {
			if(firstLaunch){
				firstLaunch=false;
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			}
			else{
				finish();
			}
		} else{
		// While the user is logged in, the whole page is rebuilt on every resume with new
		// fragments and a new adapter, then the pager returns to currentPosition.
		setTitleBarText("我的优惠券");
		setTitleBarRightText("激活");
		super.setTitleBarRightLayout(0);
		initTitleBarBack();
		this.setTitleBarRightTextOnClickListener(new TitleRightClickListener(this));
		
		undoneTab = (TextView) findViewById(R.id.my_coupons_undone);
		doneTab = (TextView) findViewById(R.id.my_coupons_done);
		overdoneTab = (TextView) findViewById(R.id.my_coupons_overdone);

		tabViews = new ArrayList<TextView>();
		tabViews.add(undoneTab);
		tabViews.add(doneTab);
		tabViews.add(overdoneTab);

		undoneTab.setOnClickListener(new TabClickListener(0));
		doneTab.setOnClickListener(new TabClickListener(1));
		overdoneTab.setOnClickListener(new TabClickListener(2));

		// Only the restored tab is coloured here; the other tabs are recoloured by the listener
		// when a page is selected.
		tabViews.get(currentPosition).setTextColor(
				getResources().getColor(R.color.orange_main_v2));

		indicator = (IndicatorView) findViewById(R.id.my_coupons_cursor);
		viewPager = (ViewPager) findViewById(R.id.my_coupons_viewpager);

		fragments = new ArrayList<Fragment>();
		MyCouponsUndoneFragment undoneFragment = new MyCouponsUndoneFragment();
		MyCouponsdoneFragment doneFragment = new MyCouponsdoneFragment();
		MyCouponsOverdoneFragment overdoneFragment = new MyCouponsOverdoneFragment();
		fragments.add(undoneFragment);
		fragments.add(doneFragment);
		fragments.add(overdoneFragment);

		MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(
				getSupportFragmentManager(), fragments);
		viewPager.setAdapter(fragmentPagerAdapter);
		viewPager.setCurrentItem(currentPosition);
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());

		}
	}

	/**
	 * 点击事件监听
	 */
	public final class TabClickListener implements View.OnClickListener {
		/**
		 * Page index that this tab moves the pager to.
		 */
		private int position = 0;

		public TabClickListener(int position) {
			this.position = position;
		}

		@Override
		public final void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			// Only the pager moves here; the highlighting follows from onPageSelected.
			viewPager.setCurrentItem(position);
		}
	}

	/**
	 * The title bar's right text (激活) opens the activation page.
	 */
	static final class TitleRightClickListener extends OnClickRecordListener {
		private final MyCouponsInfoActivity activity;

		TitleRightClickListener(MyCouponsInfoActivity activity) {
			// The base class receives the activity and ViewEvent.FROM_ACTIVITY; click holds this
			// listener's own action.
			super(activity, ViewEvent.FROM_ACTIVITY);
			this.activity = activity;
		}

		@Override
		public void click(View v) {
			activity.startActivity(new Intent(activity, MyActivateCodingActivity.class));
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// viewPager is still null when the page was never built, as after a logged-out resume.
		if(viewPager!=null){
		currentPosition = viewPager.getCurrentItem();
		}
	}

	/**
	 * 滚动条监听
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageSelected(int position) {
			// 每次滑动后变到对应的tab标题为高亮
			selectedPosition = position;
			indicator.moveIndicator(position);
			for (TextView v : tabViews) {
				// Tabs are compared by identity: the tab at the selected index turns orange and
				// the others turn black.
				if (v == tabViews.get(selectedPosition)) {
					v.setTextColor(getResources().getColor(
							R.color.orange_main_v2));
				} else {
					v.setTextColor(getResources().getColor(R.color.black));
				}
			}
		}
	}

}
