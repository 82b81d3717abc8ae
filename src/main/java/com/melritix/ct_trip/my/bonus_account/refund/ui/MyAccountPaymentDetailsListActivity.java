/*
 * Hosts two swipeable pages of payment details, one for the most recent three months and one for
 * earlier records. Each page is a MyAccountPaymentDetailsListFragment that learns its range from
 * the "time_internal" argument. Swipes and tab taps both end in selectTab, which moves the pager
 * and highlights the label of the current tab. The pager's page-change callback then moves the
 * indicator. The back arrow in the title bar closes the screen.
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

public class MyAccountPaymentDetailsListActivity extends TTSActivity implements ViewPager.OnPageChangeListener,
		android.view.View.OnClickListener {
	private IndicatorView indicator;
	private ViewPager viewPager;
	private MyaccountCommonPagerAdapter pagerAdapter;
	private TextView recentThreeMonthTab;
	private TextView threeMonthAgoTab;
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myaccount_payment_details_list);
		// set textview title
		TextView txt = (TextView) findViewById(R.id.tv_TitleBarText);
		txt.setText(R.string.paymentDetailsListTtile);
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
		viewPager = (ViewPager) findViewById(R.id.paymentDetailHistoryVP);
		Fragment f1 = new MyAccountPaymentDetailsListFragment();
		Bundle b = new Bundle();
		b.putInt("time_internal", MyAccountRefundRecordListFragment.TimeInterval.RECENT_THREE_MONTH.ordinal());
		f1.setArguments(b);
		MyAccountPaymentDetailsListFragment f2 = new MyAccountPaymentDetailsListFragment();
		// A fresh Bundle is made for the second page instead of rewriting the first one, so each
		// fragment's arguments keep their own range.
		b = new Bundle();
		b.putInt("time_internal", MyAccountRefundRecordListFragment.TimeInterval.THREE_MONTH_AGO.ordinal());
		f2.setArguments(b);
		// The order of adding fixes the page indices: f1 is page 0 (recent three months) and f2 is
		// page 1. selectTab and onClick rely on these indices when they choose colours and
		// targets.
		fragments.add(f1);
		fragments.add(f2);
		pagerAdapter = new MyaccountCommonPagerAdapter(
				getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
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
		// This runs for swipes and for tab taps, because setCurrentItem from a tap also reports
		// the new page here. The setCurrentItem inside selectTab then targets the page that is
		// already shown.
		selectTab(position);
		indicator.moveIndicator(position);
	}

	private void selectTab(int position) {
		viewPager.setCurrentItem(position);
		// Any position other than 0 counts as the second tab. For example, position 1 turns
		// threeMonthAgoTab orange and gives recentThreeMonthTab the plain tab colour.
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
			// A tap on the tab of the page already shown does nothing, so the pager and the
			// colours are left alone.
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
