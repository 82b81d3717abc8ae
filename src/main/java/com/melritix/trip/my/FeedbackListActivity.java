package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.IndicatorView;

@PageTitle(titleResId = R.string.view_reply_page)
public class FeedbackListActivity extends TTSActivity{

	private RadioGroup tabGroup;
	private ViewPager viewPager;
	private IndicatorView indicatorView;
	/**
	 * Plain boolean, so it is false on every new instance until set.
	 */
	private boolean pageLoaded;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{4942, 4943, 4944});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Read-only accessors for the private views. Each returns the live view object, never a copy,
	 * so changes made through it show on screen.
	 */
	static ViewPager access$3000(FeedbackListActivity activity) {
		return activity.viewPager;
	}

	static IndicatorView access$3200(FeedbackListActivity activity) {
		return activity.indicatorView;
	}

	static RadioGroup access$3300(FeedbackListActivity activity) {
		return activity.tabGroup;
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	
	@Override
	protected native void onResume();
}
