/*
 * Shows the member's sent feedback on two pages, complaints and suggestions, each page a
 * FeedbackListFragment, behind a tab group and an indicator. The tab listener
 * (FeedbackListActivity$1) moves the pager and the indicator. The page listener
 * (FeedbackListActivity$2) checks the matching tab, so tapping and swiping end in the same state.
 * onResume chooses the starting tab once.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bonusaccount.refund.adapter.MyaccountCommonPagerAdapter;
import com.melritix.trip.my.fragment.FeedbackListFragment;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.IndicatorView;

import java.util.ArrayList;

@PageTitle(titleResId = R.string.view_reply_page)
public class FeedbackListActivity extends TTSActivity{

	private RadioGroup tabGroup;
	private ViewPager viewPager;
	private IndicatorView indicatorView;
	/**
	 * Set only after a login is found, so a resume that sends the user to login does not use up
	 * the one-time tab choice, and later resumes keep whatever tab the user picked.
	 */
	private boolean pageLoaded;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{4942, 4943, 4944});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	static ViewPager access$3000(FeedbackListActivity activity) {
		return activity.viewPager;
	}

	static IndicatorView access$3200(FeedbackListActivity activity) {
		return activity.indicatorView;
	}

	static RadioGroup access$3300(FeedbackListActivity activity) {
		return activity.tabGroup;
	}

	/** The feedback sent, complaints and suggestions on two pages, each with its replies. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback_list);
		initTitleBarBack();
		setTitleBarText(R.string.feedback_replies);
		tabGroup = (RadioGroup) findViewById(R.id.feedback_tabs);
		indicatorView = (IndicatorView) findViewById(R.id.feedback_indicator);
		viewPager = (ViewPager) findViewById(R.id.feedback_pager);
		ArrayList<FeedbackListFragment> pages = new ArrayList<FeedbackListFragment>();
		// The page order fixes the index mapping the listeners rely on: type "1" is page 0 and
		// type "2" is page 1.
		for (String kind : new String[]{"1", "2"}) {
			FeedbackListFragment page = new FeedbackListFragment();
			Bundle args = new Bundle();
			args.putString("type", kind);
			page.setArguments(args);
			pages.add(page);
		}
		viewPager.setAdapter(new MyaccountCommonPagerAdapter(getSupportFragmentManager(), pages));
		tabGroup.setOnCheckedChangeListener(new FeedbackListActivity$1(this));
		viewPager.addOnPageChangeListener(new FeedbackListActivity$2(this, this, indicatorView, ViewEvent.FROM_ACTIVITY));
	}

	/**
	 * The replies are a member's: without one the login screen comes first. The page asked for
	 * ("type" 2: suggestions) shows once.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (!UserInfoManger.isLogin()) {
			startActivity(new Intent(this, LoginActivity.class));
			finish();
			return;
		}
		if (!pageLoaded) {
			pageLoaded = true;
			// Checking the tab is all that is needed: FeedbackListActivity$1 then sets the pager
			// and the indicator.
			tabGroup.check(getIntent().getIntExtra("type", 1) == 2 ? R.id.feedback_tab_suggest : R.id.feedback_tab_complain);
		}
	}
}
