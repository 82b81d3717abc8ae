/*
 * Shows one month of a CalendarCard for picking a travel day and reports the tapped day to the
 * host activity. onCreate copies the presale bean and the date strings from the arguments.
 * onCreateView then sets the earliest selectable day from startdate, marks currentdate, and shows
 * the month that is nextMonth months after the server time in Constant.NOWTIME, or after the
 * device clock if that is empty or unreadable. A tap is formatted as yyyy-MM-dd and is dropped if
 * it falls after maxCanSell. onAttach must succeed before any tap, because taps go through
 * dateListener.
 */
package com.melritix.trip.tk.fragment.selectdate;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.DateUtil;
import com.melritix.trip.widget.cal.CalendarCard;
import com.melritix.trip.widget.cal.DayCell;
import com.melritix.trip.widget.cal.OnCellClickListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择GridView Fragment
 */
public class DateGridFragment extends TTSFragment {

	public OnDateSelectListener dateListener;
	private CalendarCard calendarCard;
	private String startDate;
	private String endDate;
	private String currentDate;
	private String appointmentDate;
	private PreSaleBean preSaleBean;
	String maxSellableDate;
	/**
	 * This is the offset in months from now for the month shown; it is 0 when the "nextm" argument
	 * is absent.
	 */
	private int nextMonth = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// onCreateView expects startdate to be a date string that DateUtil.stringToCalendar reads.
		Bundle argBundle = getArguments();
		preSaleBean = (PreSaleBean) argBundle.getSerializable("prebean");
		startDate = getArgString("startdate");
		endDate = getArgString("enddate");
		currentDate = getArgString("currentdate");
		appointmentDate = getArgString("appointmentdate");
		nextMonth = argBundle.getInt("nextm", 0);
		maxSellableDate = getArgString("maxCanSell");
	}

	/**
	 * The string argument of this key; null when it is not given.
	 */
	private String getArgString(String key) {
		return getArguments().getString(key);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = null;
		view = inflater.inflate(R.layout.fragment_selectdate_dategrid,
				container, false);
		// If any step throws, the card stays partly configured and the view is still returned.
		try {
			calendarCard = (CalendarCard) view.findViewById(R.id.calendarCard1);
			calendarCard.bindHost(this, getClass().getName());
			// The card builds its own grid; the first selectable day is startdate.
			Calendar startTime = DateUtil.stringToCalendar(startDate);
			calendarCard.minYear = startTime.get(Calendar.YEAR);
			// Calendar.MONTH counts from zero, so January gives 0 and minMonth becomes 1.
			calendarCard.minMonth = startTime.get(Calendar.MONTH) + 1;
			calendarCard.minDay = startTime.get(Calendar.DAY_OF_MONTH);

			calendarCard.setPreSale(preSaleBean);
			// 默认选中当前日期
			calendarCard.setCurrent(currentDate);

			// 显示当前月份往后nextMonth个月的日历
			Calendar displayDate;
			// Server time is preferred, and the device clock is used when NOWTIME is empty or does
			// not parse.
			if ("".equals(Constant.NOWTIME) || DateUtil.stringToCalendar(Constant.NOWTIME) == null) {
				displayDate = Calendar.getInstance();
			} else {
				displayDate = DateUtil.stringToCalendar(Constant.NOWTIME);
			}
			// Calendar.add rolls the year over: a November base with nextMonth 2 shows January of
			// the following year.
			displayDate.add(Calendar.MONTH, nextMonth);
			calendarCard.setDateDisplay(displayDate);

			calendarCard.setOnCellItemClick(new DateCellClickListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}

	public interface OnDateSelectListener {
		/**
		 * Receives the chosen day as yyyy-MM-dd.
		 */
		void onDateSelected(String date);
	}

	/**
	 * Passes a tapped day to the host, unless it lies after the last sellable day.
	 */
	static final class DateCellClickListener implements OnCellClickListener {
		final DateGridFragment fragment;

		DateCellClickListener(DateGridFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onCellClick(View view, DayCell item) {
			// The format must match the yyyy-MM-dd pattern that isDateAfter parses.
			String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(item.date.getTime());
			// A null limit allows every day. The check is strictly "after", so the limit day
			// itself still goes through.
			if (fragment.maxSellableDate != null && isDateAfter(date, fragment.maxSellableDate)) {
				return;
			}
			fragment.dateListener.onDateSelected(date);
		}
	}

	/**
	 * 判断day1是否晚于day2
	 */
	static Boolean isDateAfter(String day1, String day2) {
		// A parse failure is printed and the method returns false, so an unreadable day or limit
		// lets the tap through.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date dateTime1;
		Date dateTime2;
		try {
			dateTime1 = df.parse(day1);
			dateTime2 = df.parse(day2);
			// 1比2大
			if (dateTime1.getTime() > dateTime2.getTime()) {
				return true;
			} else {
				return false;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public void onAttach(Activity activity) {
		// The host activity must implement OnDateSelectListener. Otherwise attaching fails with
		// ClassCastException before super.onAttach runs.
		try {
			dateListener = (OnDateSelectListener) activity;
		} catch (Exception e) {
			throw new ClassCastException(activity.toString()
					+ "must implement onDateSelectedListener");
		}

		super.onAttach(activity);

	}
}
