package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.widget.SignInCalendarView;

/**
 * Calendar screen; onSignIn receives the chosen date from SignInCalendarView as separate year,
 * month and day values.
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
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onResume();

	
	@Override
	public final native void onSignIn(int year, int month, int day);

}
