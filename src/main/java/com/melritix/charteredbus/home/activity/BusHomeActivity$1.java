/*
 * Time-picker callback for the home screen. It rewrites the hour and minute of the activity's
 * shared Date and then refreshes the time label, so the date label and a later search see the new
 * time without any reassignment.
 */
package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.app.TimePickerDialog;
import android.os.Build;
import android.widget.TimePicker;

import com.ali.fixHelper;

import java.util.Calendar;
import java.util.Date;

final class BusHomeActivity$1 implements TimePickerDialog.OnTimeSetListener {
	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{22154, 22155});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BusHomeActivity$1(BusHomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * The day stays; the time of the chosen date becomes hour:min (the date is changed in place).
	 */
	@Override
	public final void onTimeSet(TimePicker timePicker, int hour, int min) {
		Date date = BusHomeActivity.access$3300(activity);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, min);
		// Seconds and milliseconds carry over from the old date; onCreate zeroes them, so they
		// stay zero.
		date.setTime(calendar.getTimeInMillis());
		// titleView shows the result through timeFormat (HH:mm), e.g. 14:30.
		BusHomeActivity.access$3900(activity).setText(BusHomeActivity.access$3700(activity).format(date));
	}
	
	BusHomeActivity activity;
}
