package com.melritix.hotel.detail;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.hotel.widgetForHotel.calendar.CalendarCard;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@PageTitle(titleResId = R.string.hotel_select_date_sub_page)
public class HotelDateGridFragment extends TTSFragment {

    private String startDate;
    private String endDate;
    private int startYear;
    private int startMonth;
    private int dayCount;

    private CalendarCard calendarCard;
    private PreSaleBean preSaleBean;

    public OnDateSelectedListener dateSelectListener;

    static {
        fixHelper.fixfunc(new int[]{4938, 4939, 4940, 4941});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The host must take the chosen day.
     */
    @Override
    public void onAttach(Activity activity) {
        dateSelectListener = (OnDateSelectedListener) activity;
        super.onAttach(activity);
    }

    /**
     * Arguments: "date" (and "currentdate") the day chosen so far, "nextm" months
     * after today's to show, "prebean", "checkInDate", "checkType" (0 check-in, 1 check-out),
     * "maxBookDays". A check-in may be today up to maxBookDays - 1 days on; a check-out from the
     * day after the check-in up to maxBookDays days after today.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        preSaleBean = (PreSaleBean) args.getSerializable("prebean");
        dayCount = args.getInt("maxBookDays");
        String today = today();
        if (args.getInt("checkType") == 0) {
            startDate = today;
            endDate = DateUtil.getSpecifiedDayAfterX(today, dayCount - 1);
        } else {
            startDate = DateUtil.getSpecifiedDayAfterX(args.getString("checkInDate"), 1);
            endDate = DateUtil.getSpecifiedDayAfterX(today, dayCount);
        }
        Calendar month = DateUtil.stringToCalendar(today);
        month.add(Calendar.MONTH, args.getInt("nextm"));
        startYear = month.get(Calendar.YEAR);
        startMonth = month.get(Calendar.MONTH);
    }

    /** Today: the pre-sale answer's day, else the server time, else the device's day. */
    private String today() {
        if (preSaleBean != null && preSaleBean.getDetail() != null
                && DateUtil.stringToCalendar(preSaleBean.getDetail().getCurrentDay()) != null) {
            return preSaleBean.getDetail().getCurrentDay();
        }
        if (DateUtil.stringToCalendar(Constant.NOWTIME) != null) {
            return Constant.NOWTIME.substring(0, 10);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotel_dategrid, container, false);
        Bundle args = getArguments();
        calendarCard = (CalendarCard) view.findViewById(R.id.hotel_calendar_card);
        calendarCard.fragment = this;
        calendarCard.setPreSale(preSaleBean);
        if (args.getInt("checkType") == 0) {
            calendarCard.setCurrent(args.getString("date"));
        } else {
            // the stay shows from the check-in to the check-out chosen so far
            calendarCard.setDateRange("start", args.getString("checkInDate"));
            calendarCard.setDateRange("end", args.getString("date"));
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear, startMonth, 1);
        calendarCard.setDateDisplay(month);
        calendarCard.fill(startDate, endDate);
        calendarCard.setOnCellItemClick(new DateCellClickListener(this));
        return view;
    }

    /** A day (yyyy-MM-dd) the grid lets one pick. */
    static boolean isBookable(HotelDateGridFragment fragment, String date) {
        return date.compareTo(fragment.startDate) >= 0 && date.compareTo(fragment.endDate) <= 0;
    }

    /**
     * 日期选择回调接口
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }
}
