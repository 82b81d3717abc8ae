/*
 * Data for one calendar cell: a null day marks padding; otherwise a date, today flag, and an
 * optional label shown instead of the day number.
 */
package com.melritix.trip.widget.cal;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Calendar;

public final class DayCell {
	Integer day;
	boolean today;
	public Calendar date;
	String label;

	static {
		// binds the natively implemented method bodies
		fixHelper.fixfunc(new int[]{25758, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public DayCell(Integer day) {
		this.day = day;
	}
}
