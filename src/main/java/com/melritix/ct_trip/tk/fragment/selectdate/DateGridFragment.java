package com.melritix.ct_trip.tk.fragment.selectdate;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.tk.bean.PreSaleBean;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.DateUtil;
import com.melritix.ct_trip.widget.cal.CalendarCard;
import com.melritix.ct_trip.widget.cal.CalendarCardAdapter;
import com.melritix.ct_trip.widget.cal.CellClickListener;
import com.melritix.ct_trip.widget.cal.CheckableLayout;
import com.melritix.hybird.R;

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

	public OnDateSelectedListener dateListener;
	private CalendarCard calendarCard;
	private String startDate;
	private String endDate;
	private String currentDate;
	private String appointmentDate;
	private PreSaleBean preSaleBean;
	String maxSellableDate;
	private int nextMonth = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// onCreateView expects startdate and enddate to be strings that DateUtil.getYMD splits
		// into a year, month, day array, because it reads indexes 0, 1 and 2.
		preSaleBean = (PreSaleBean) argBundle.getSerializable("prebean");
		startDate = getArgString("startdate");
		endDate = getArgString("enddate");
		currentDate = getArgString("currentdate");
		appointmentDate = getArgString("appointmentdate");
		nextMonth = argBundle.getInt("nextm", 0);
		maxSellableDate = getArgString("maxCanSell");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = null;
		view = inflater.inflate(R.layout.fragment_selectdate_dategrid,
				container, false);
		try {
			calendarCard = (CalendarCard) view.findViewById(R.id.calendarCard1);
			int[] startTime = DateUtil.getYMD(startDate);
			int[] endTime = DateUtil.getYMD(endDate);

			// An appointment date, when passed, replaces enddate as the card's upper bound.
			if (appointmentDate != null) {
				endTime = DateUtil.getYMD(appointmentDate);// 默认根据预约日期显示当月的
			}
			calendarCard.startYear = startTime[0];
			calendarCard.startMonth = startTime[1];
			calendarCard.startDay = startTime[2];
			calendarCard.endYear = endTime[0];
			calendarCard.endMonth = endTime[1];
			calendarCard.endDay = endTime[2];

			calendarCard.setPreSale(preSaleBean);
			// 默认选中当前日期
			calendarCard.setCurrent(currentDate);

			// 显示当前月份往后nextMonth个月的日历
			Calendar displayDate;
			if ("".equals(Constant.NOWTIME)) {
				displayDate = Calendar.getInstance();
			} else {
				displayDate = DateUtil.stringToCalendar(Constant.NOWTIME);
			}
			// nextMonth moves the shown month away from the reference time: 0 shows the current
			// month and 2 shows the month after next. Calendar clamps the day, so the 31st plus
			// one month lands on the last day of a 30-day month.
			displayDate.add(Calendar.MONTH, nextMonth);
			calendarCard.setDateDisplay(displayDate);

			// 初始化日历卡片的标题、星期栏和日期格子
			FragmentActivity activity = getActivity();
			// The grid is built only at runtime, never in the layout editor. Each cell gets its
			// own click listener, the inflated cellLayoutId view and a white background. Cells are
			// appended to cells row by row, so the adapter created afterwards and updateCells see
			// every cell in order.
			if (!calendarCard.isInEditMode()) {
				View cardView = LayoutInflater.from(activity).inflate(
						R.layout.card_view, null, false);
				if (calendarCard.dateDisplay == null) {
					calendarCard.dateDisplay = Calendar.getInstance();
				}
				calendarCard.titleText = (TextView) cardView
						.findViewById(R.id.cardTitle);
				calendarCard.cardGrid = (LinearLayout) cardView
						.findViewById(R.id.cardGrid);
				calendarCard.titleText.setText(new SimpleDateFormat(
						"yyyy年 MMM", Locale.getDefault())
						.format(calendarCard.dateDisplay.getTime()));
				((TextView) cardView.findViewById(R.id.cardDay1)).setText("日");
				((TextView) cardView.findViewById(R.id.cardDay1))
						.setTextColor(calendarCard.getResources().getColor(
								R.color.orange_main));
				((TextView) cardView.findViewById(R.id.cardDay2)).setText("一");
				((TextView) cardView.findViewById(R.id.cardDay3)).setText("二");
				((TextView) cardView.findViewById(R.id.cardDay4)).setText("三");
				((TextView) cardView.findViewById(R.id.cardDay5)).setText("四");
				((TextView) cardView.findViewById(R.id.cardDay6)).setText("五");
				((TextView) cardView.findViewById(R.id.cardDay7)).setText("六");
				((TextView) cardView.findViewById(R.id.cardDay7))
						.setTextColor(calendarCard.getResources().getColor(
								R.color.orange_main));
				LayoutInflater cellInflater = LayoutInflater.from(activity);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.CENTER_IN_PARENT);
				for (int row = 0; row < calendarCard.cardGrid.getChildCount(); row++) {
					LinearLayout rowLayout = (LinearLayout) calendarCard.cardGrid
							.getChildAt(row);
					for (int col = 0; col < rowLayout.getChildCount(); col++) {
						CheckableLayout cell = (CheckableLayout) rowLayout
								.getChildAt(col);
						cell.setOnClickListener(new CellClickListener(
								calendarCard));
						cell.addView(cellInflater.inflate(
								calendarCard.cellLayoutId, cell, false), params);
						cell.setBackgroundColor(calendarCard.getResources()
								.getColor(R.color.white));
						calendarCard.cells.add(cell);
					}
				}
				calendarCard.addView(cardView);
				calendarCard.cardAdapter = new CalendarCardAdapter(calendarCard);
				calendarCard.updateCells();
			}

			// This listener is set last, so cell taps reach this fragment only once the card is
			// built. If any step above throws, it is never set.
			calendarCard.setOnCellItemClick(new DateCellClickListener(this));
		} catch (Exception e) {
		}

		return view;
	}

	public interface OnDateSelectedListener {
		void onDateSelected(String date);
	}

	/**
	 * 判断day1是否晚于day2
	 */
	static Boolean isDateAfter(String day1, String day2) {
		// The comparison is strict: equal days give false. An unparsable string also gives false
		// after the stack trace is printed.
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
		// The host activity must implement OnDateSelectedListener. Otherwise attaching fails with
		// ClassCastException before super.onAttach runs.
		try {
			dateListener = (OnDateSelectedListener) activity;
		} catch (Exception e) {
			throw new ClassCastException(activity.toString()
					+ "must implement onDateSelectedListener");
		}

		super.onAttach(activity);

	}
}
