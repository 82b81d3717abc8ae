/*
 * Result page shown after a clock-in, for the trip passed as the "CLOCK_DETAIL" extra. The title
 * bar's right text opens the record history. Until the end clock-in exists, a button opens the
 * live follow map with the same detail. Its static minutesBetween also gives
 * UserTrajectoryActivity the trip's duration.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.clock.bean.ClockResponseBean;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.text.SimpleDateFormat;
import java.util.Locale;

/*
打卡完成后的显示页面
 */
@PageTitle(titleResId = R.string.clock_success_page)
public class MyClockSuccessActivity extends TTSActivity {
	static {
		fixHelper.fixfunc(new int[]{6111, 6112, 6113});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Null when the intent carried no ClockDetail; the follow button then passes a null extra on.
	 */
	private ClockResponseBean.ClockDetail clockDetail;
	private TextView titleText,
            dateText,
            durationText,
            distanceText,
            pointsText,
            statusText;

	/**
	 * Overrides the base page's onClick: the title bar's right text opens the history, the follow
	 * button the trip on the map.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.tv_TitleBarRightText:
				startActivity(new Intent(this, MyClockRecordActivity.class));
				break;
			case R.id.clock_success_follow:
				Intent intent = new Intent(this, UserFollowMapActivity.class);
				// The same detail goes on, so the follow map can find the trip's recorded
				// positions by its order and station check ids.
				intent.putExtra("CLOCK_DETAIL", clockDetail);
				startActivity(intent);
				break;
			default:
				break;
		}
	}

	/**
	 * The trip just clocked in ("CLOCK_DETAIL"): which clock-in, when, the trip's time between the
	 * two and what the server had to say (points).
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clock_success);
		initTitleBarBack();
		setTitleBarText(R.string.clock_title);
		setTitleBarRightText(getString(R.string.clock_my_records));
		setTitleBarRightTextOnClickListener(this);
		titleText = (TextView) findViewById(R.id.clock_success_title);
		dateText = (TextView) findViewById(R.id.clock_success_date);
		durationText = (TextView) findViewById(R.id.clock_success_duration);
		distanceText = (TextView) findViewById(R.id.clock_success_distance);
		pointsText = (TextView) findViewById(R.id.clock_success_points);
		statusText = (TextView) findViewById(R.id.clock_success_status);
		// Set before the extra is checked, so the button works even when the page stays empty.
		findViewById(R.id.clock_success_follow).setOnClickListener(this);
		Object extra = getIntent().getSerializableExtra("CLOCK_DETAIL");
		// Without a ClockDetail the texts keep their layout values and the follow button stays
		// visible.
		if (!(extra instanceof ClockResponseBean.ClockDetail)) {
			return;
		}
		clockDetail = (ClockResponseBean.ClockDetail) extra;
		// An end check time marks the trip as finished; otherwise the start clock-in is the one
		// reported.
		boolean arrived = !TextUtils.isEmpty(clockDetail.getEndCheckTime());
		titleText.setText(clockDetail.getStartCity() + " - " + clockDetail.getEndCity());
		dateText.setText(getString(R.string.clock_depart_time, clockDetail.getStartDate() + " "
				+ clockDetail.getStartTime()));
		statusText.setText(arrived ? getString(R.string.clock_arrive_done, clockDetail.getEndCheckTime())
				: getString(R.string.clock_start_done, clockDetail.getStartCheckTime()));
		distanceText.setText(clockDetail.getRouteLine());
		pointsText.setText(clockDetail.getReminder());
		// With no end check time the result is -1 and the duration is hidden. Example: 09:15:00 to
		// 11:47:30 on one day is 152 minutes, shown as 2 and 32.
		long minutes = minutesBetween(clockDetail.getStartCheckTime(), clockDetail.getEndCheckTime());
		durationText.setVisibility(minutes >= 0 ? View.VISIBLE : View.GONE);
		// Set even when hidden; -1 then gives 0 and -1, which is never shown.
		durationText.setText(getString(R.string.clock_duration, minutes / 60, minutes % 60));
		// the trip can be followed until it is clocked in at the end
		findViewById(R.id.clock_success_follow).setVisibility(arrived ? View.GONE : View.VISIBLE);
	}

	/** Minutes from one clock-in time ("yyyy-MM-dd HH:mm:ss") to the other; -1 when either is missing. */
	static long minutesBetween(String from, String to) {
		if (TextUtils.isEmpty(from) || TextUtils.isEmpty(to)) {
			return -1;
		}
		try {
			// A new format is made per call and parses with Locale.CHINA; a value in another shape
			// throws and ends in -1.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
			// Integer division truncates: 90 seconds give 1 minute. An end at least a minute
			// before the start gives a negative value, which the callers treat as no duration.
			return (format.parse(to).getTime() - format.parse(from).getTime()) / 60000L;
		} catch (Exception e) {
			return -1;
		}
	}
}
