/*
 * Presents refund records as two swipeable pages, one for the recent three months and one for
 * earlier records. Each page is a MyAccountRefundRecordListFragment that gets its range as a
 * TimeInterval ordinal under "time_internal". Tab taps and swipes both pass through selectTab,
 * which sets the pager page and highlights the matching label in orange. The indicator moves only
 * from onPageSelected, so it follows the pager rather than the tap. The back arrow in the title
 * bar finishes the activity.
 */
package com.melritix.ct_trip.my.bonus_account.refund.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.bonus_account.refund.adapter.MyaccountCommonPagerAdapter;
import com.melritix.ct_trip.utils.view.IndicatorView;
import com.melritix.hybird.R;

import java.util.ArrayList;

public class MyAccountRefundRecordListActivity extends TTSActivity implements
		ViewPager.OnPageChangeListener, android.view.View.OnClickListener {
	private IndicatorView indicator;
	private ViewPager viewPager;
	private MyaccountCommonPagerAdapter pagerAdapter;
	private TextView recentThreeMonthTab;
	private TextView threeMonthAgoTab;
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_refund_record);
		// set textview title
		TextView txt = (TextView) findViewById(R.id.tv_TitleBarText);
		txt.setText(R.string.refundRecordTtile);
		ImageView back = (ImageView) findViewById(R.id.iv_TitleBarBack);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(this);
		recentThreeMonthTab = (TextView) findViewById(R.id.recentThreeMonthTV);
		threeMonthAgoTab = (TextView) findViewById(R.id.threeMonthAgoTV);
		recentThreeMonthTab.setOnClickListener(this);
		threeMonthAgoTab.setOnClickListener(this);
		// indicator
		indicator = (IndicatorView) findViewById(R.id.changeTabIndicator);
		// 初始化数据
		viewPager = (ViewPager) findViewById(R.id.refundHistoryVP);
		Fragment f1 = new MyAccountRefundRecordListFragment();
		Bundle b = new Bundle();
		b.putInt("time_internal", MyAccountRefundRecordListFragment.TimeInterval.RECENT_THREE_MONTH.ordinal());
		f1.setArguments(b);
		MyAccountRefundRecordListFragment f2 = new MyAccountRefundRecordListFragment();
		// A new Bundle for the second page keeps each fragment's arguments separate, so the first
		// page keeps RECENT_THREE_MONTH.
		b = new Bundle();
		b.putInt("time_internal", MyAccountRefundRecordListFragment.TimeInterval.THREE_MONTH_AGO.ordinal());
		f2.setArguments(b);
		// The order of adding sets the page indices: 0 is the recent range and 1 the earlier one,
		// matching the tab ids handled in onClick.
		fragments.add(f1);
		fragments.add(f2);
		pagerAdapter = new MyaccountCommonPagerAdapter(
				getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		// Registering this activity keeps the tab colours and the indicator in step with swipes.
		viewPager.setOnPageChangeListener(this);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// A tab tap reaches this method too, because the setCurrentItem call in selectTab reports
		// the change. The repeated setCurrentItem then targets the page that is already current.
		selectTab(position);
		indicator.moveIndicator(position);
	}

	private void selectTab(int position) {
		viewPager.setCurrentItem(position);
		// Only page 0 highlights the first tab; any other index highlights the second one.
		if (position == 0) {
			recentThreeMonthTab.setTextColor(getResources().getColor(
					R.color.orange_main_v2));
			threeMonthAgoTab.setTextColor(getResources().getColor(
					R.color.text_tab));
		} else {
			recentThreeMonthTab.setTextColor(getResources().getColor(
					R.color.text_tab));
			threeMonthAgoTab.setTextColor(getResources().getColor(
					R.color.orange_main_v2));
		}

	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.recentThreeMonthTV:
			// A tap on the tab that is already current is ignored.
			if (viewPager.getCurrentItem() != 0) {
				selectTab(0);
			}
			break;
		case R.id.threeMonthAgoTV:
			if (viewPager.getCurrentItem() != 1) {
				selectTab(1);
			}
			break;
		case R.id.iv_TitleBarBack:
			finish();
			break;
		}
	}

}
