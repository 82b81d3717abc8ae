package com.melritix.scenery.tkpay;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.SceneryActivity;
import com.melritix.scenery.tkpay.bean.OnePriceCalendar;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.widget.cal.CalendarCard;
import com.melritix.trip.widget.cal.OnCellClickListener;

import java.util.List;

/**
 * 门票下单选择时间
 */
@PageTitle(titleResId = R.string.scenery_select_date_page)
public class ScenerySelectDayActivity extends SceneryActivity {

    /**
     * 价格信息
     */
    List<OnePriceCalendar> priceCalendarList;
    /**
     * 选择的时间
     */
    String selectDate;
    /**
     * 选择的时间范围
     */
    String startDate, endDate;


    /**
     * 标题
     */
    private static final String DEFAULT_TITLE = "入住";


    /**
     * 三个月的日历
     */
    CalendarCard month1Cc;
    /**
     * The months are held in three separate fields rather than a list. Showing a different number
     * of months needs a field added or removed here.
     */
    CalendarCard month2Cc;
    CalendarCard month3Cc;

    static {
        // 注册由本地代码实现的方法
        fixHelper.fixfunc(new int[]{9586, 9587, 9588, 9589, 9590, 9591, 9592, 9593});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * cellItemClick is a field initializer. It therefore exists before onCreate runs and holds
     * this activity from construction onward.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void init();

    private native void initView();

    private native void initAfter();

    /**
     * 自定义初始化日历
     */
    private native void initCalendarCards();

    /**
     * 调用库里面的初始化方法
     *
     * @param calendarCard
     * @param month
     */
    private native void initCalendarCardMonth(CalendarCard calendarCard, int month);

    /**
     * 日期点击的监听
     */
    private OnCellClickListener cellItemClick = new ScenerySelectDayActivity$1(this);

    @Override
    protected native void onDestroy();
}
