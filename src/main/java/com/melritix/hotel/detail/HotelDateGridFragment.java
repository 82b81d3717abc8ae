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

    @Override
    public native void onAttach(Activity activity);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 日期选择回调接口
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }
}
