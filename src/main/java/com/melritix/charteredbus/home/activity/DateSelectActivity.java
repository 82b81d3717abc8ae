package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.widget.SignInCalendarView;

import java.util.Locale;

/**
 * Calendar screen; onSignIn receives the chosen date from SignInCalendarView as separate month,
 * year and day values (the listener's order). The date goes back as "date" (yyyy-MM-dd).
 */
public class DateSelectActivity extends TTSActivity implements
		SignInCalendarView.OnSignInListener {

	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{17494, 17495, 17496, 17497});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chart_date_select);
		initTitleBarBack();
		setTitleBarText("\u9009\u62e9\u7528\u8f66\u65e5\u671f");
	}

	/**
	 * The month of today, built anew each time the screen shows (today and later can be tapped).
	 */
	@Override
	protected void onResume() {
		super.onResume();
		LinearLayout container = (LinearLayout) findViewById(R.id.layout_chart_date);
		container.removeAllViews();
		SignInCalendarView calendar = new SignInCalendarView(this, null);
		calendar.setCurrentDaySignInListener(this);
		container.addView(calendar);
	}

	@Override
	public final void onSignIn(int month, int year, int day) {
		Intent data = new Intent();
		data.putExtra("date", String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
		setResult(RESULT_OK, data);
		finish();
	}

}
