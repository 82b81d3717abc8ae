/*
 * Lets the user pick a play date for a ticket from three consecutive month calendars. init reads
 * the price list and any previous choice from the intent, and takes the first and last entries'
 * dates as the range. Each card starts from the month of the first entry, or the current month
 * when there is none, and moves forward 0, 1 or 2 months. Each card then limits picks to the
 * listed days and marks the previous choice. Taps are handled by the listener in
 * ScenerySelectDayActivity$1, which returns the chosen date and its price.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.SceneryActivity;
import com.melritix.scenery.tkpay.bean.OnePriceCalendar;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.DateUtil;
import com.melritix.trip.widget.cal.CalendarCard;
import com.melritix.trip.widget.cal.OnCellClickListener;

import java.util.ArrayList;
import java.util.Calendar;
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
     * Extras: "priceCalendar" (the ticket's open days with their prices), "selectDate" (the day
     * chosen before). The chosen day goes back with its price (RESULT_OK, "selectDate", "ctPrice").
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenery_select_day);
        init();
        initView();
        initAfter();
    }

    @SuppressWarnings("unchecked")
    private void init() {
        // A missing extra becomes an empty list, so later iteration and dayOf need no null check.
        priceCalendarList = (List<OnePriceCalendar>) getIntent().getSerializableExtra(EXTRA_PRICE_CALENDAR);
        if (priceCalendarList == null) {
            priceCalendarList = new ArrayList<OnePriceCalendar>();
        }
        selectDate = getIntent().getStringExtra(EXTRA_SELECT_DATE);
        // The range is taken from the first and last entries, so it matches the open period only
        // if the list is in date order. With an empty list both ends are null.
        startDate = priceCalendarList.isEmpty() ? null : priceCalendarList.get(0).getDate();
        endDate = priceCalendarList.isEmpty() ? null : priceCalendarList.get(priceCalendarList.size() - 1).getDate();
    }

    private void initView() {
        setTitleBarText("选择游玩日期");
        initTitleBarBack();
        month1Cc = (CalendarCard) findViewById(R.id.cc_month1);
        month2Cc = (CalendarCard) findViewById(R.id.cc_month2);
        month3Cc = (CalendarCard) findViewById(R.id.cc_month3);
    }

    private void initAfter() {
        initCalendarCards();
    }

    /**
     * 自定义初始化日历
     */
    private void initCalendarCards() {
        initCalendarCardMonth(month1Cc, 0);
        initCalendarCardMonth(month2Cc, 1);
        initCalendarCardMonth(month3Cc, 2);
    }

    /**
     * 调用库里面的初始化方法
     *
     * @param calendarCard
     * @param month
     */
    private void initCalendarCardMonth(CalendarCard calendarCard, int month) {
        // Starts from the current date. The parsed first open day replaces it when one exists.
        Calendar display = Calendar.getInstance();
        // A null result from parsing also leaves the current date in place.
        Calendar first = startDate == null ? null : DateUtil.stringToCalendar(startDate);
        if (first != null) {
            display = first;
        }
        // Each card shows a whole month, so the day is reset to the 1st. Calendar.add carries
        // across years: an offset of 2 from November gives January of the next year.
        display.set(Calendar.DAY_OF_MONTH, 1);
        display.add(Calendar.MONTH, month);
        calendarCard.bindHost(this, ViewEvent.FROM_ACTIVITY);
        calendarCard.setOnCellItemClick(cellItemClick);
        calendarCard.setDateDisplay(display);
        // only the open days can be picked, each with its price
        calendarCard.setEnableDate(priceCalendarList);
        // The previous choice is marked only when one was passed in; an empty string counts as
        // none.
        if (!TextUtils.isEmpty(selectDate)) {
            calendarCard.setCurrent(selectDate);
        }
    }

    /**
     * Extra keys shared with callers and the cell listener. EXTRA_SELECT_DATE is read as input and
     * reused as the result key.
     */
    public static final String EXTRA_PRICE_CALENDAR = "priceCalendar";
    public static final String EXTRA_SELECT_DATE = "selectDate";
    public static final String EXTRA_CT_PRICE = "ctPrice";

    /**
     * The open day (yyyy-MM-dd) of the list, or null.
     */
    static OnePriceCalendar dayOf(ScenerySelectDayActivity activity, String date) {
        // A linear scan in which the first match wins. An entry with a null date never matches,
        // and a date not in the list gives null.
        for (OnePriceCalendar day : activity.priceCalendarList) {
            if (date.equals(day.getDate())) {
                return day;
            }
        }
        return null;
    }

    /**
     * 日期点击的监听
     */
    private OnCellClickListener cellItemClick = new ScenerySelectDayActivity$1(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The card references are dropped once the activity is destroyed.
        month1Cc = null;
        month2Cc = null;
        month3Cc = null;
    }
}
