package com.melritix.trip.my.clock;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.clock.bean.ClockResponseBean;
import com.melritix.trip.statistics.annotation.PageTitle;

/*
打卡完成后的显示页面
 */
@PageTitle(titleResId = R.string.clock_success_page)
public class MyClockSuccessActivity extends TTSActivity {
	static {
		// Runs once at class initialization. The SDK_INT branch never runs on a device.
		fixHelper.fixfunc(new int[]{6111, 6112, 6113});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	private ClockResponseBean.ClockDetail clockDetail;
	private TextView titleText,
            dateText,
            durationText,
            distanceText,
            pointsText,
            statusText;

	/**
	 * Overrides the base page's onClick. This page declares no click interface of its own.
	 */
	@Override
    native public void onClick(View v);

	@Override
    native protected void onCreate(Bundle savedInstanceState);
}
