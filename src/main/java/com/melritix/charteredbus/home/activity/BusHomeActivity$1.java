package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.app.TimePickerDialog;
import android.os.Build;
import android.widget.TimePicker;

import com.ali.fixHelper;

/**
 * Receives the time picked in the dialog; activity is the home screen that created it.
 */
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

	@Override
	public final native void onTimeSet(TimePicker timePicker, int hour, int min);
	
	BusHomeActivity activity;
}
