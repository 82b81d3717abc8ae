/*
 * A ScrollView holding one vertical LinearLayout made at construction, which records the latest
 * vertical scroll offset, the y of the last touch-down, and a current date kept both as a Date and
 * in a Calendar. Only the two-argument constructor exists, so the view is made from a layout.
 */
package com.melritix.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ali.fixHelper;

import java.util.Calendar;
import java.util.Date;

public class CalendarScrollView extends ScrollView {
	private float lastY;
	private LinearLayout content;
	private Calendar currentCalendar;
	private int scrollOffset;
	private Date currentDate;

	static {
		// binds the natively implemented method bodies
		fixHelper.fixfunc(new int[]{26307, 26308, 26309, 26310, 26311});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public CalendarScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private void init(Context context) {
		content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		addView(content);
		currentCalendar = Calendar.getInstance();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// t is the new vertical position, stored before the parent handles the change.
		scrollOffset = t;
		super.onScrollChanged(l, t, oldl, oldt);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// Only the down position is recorded; the scroll view still handles every event.
			lastY = ev.getY();
		}
		return super.onTouchEvent(ev);
	}

	public void setCurrentDate(Date date) {
		currentDate = date;
		// A null date is stored, but the Calendar keeps its previous time, at first the
		// construction time.
		if (date != null) {
			currentCalendar.setTime(date);
		}
	}

}
