/*
 * Check-in or check-out date picker. onCreate reads the mode and dates from the intent, takes
 * today from Constant.NOWTIME or else the device clock, and calls loadDates. loadDates shows a
 * LoadingFragment and asks PreSaleLoader for pre-sale data. Its handler,
 * HotelSelectDateActivity$2, then calls access$3400, which hides the loading area and places three
 * HotelDateGridFragment months in the three frames. A grid reports the tapped day to
 * onDateSelected, which enforces check-out order and returns the day as the activity result. The
 * error view's retry, HotelSelectDateActivity$1, runs loadDates again.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.LoadingFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.tk.utils.PreSaleLoader;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 选择入离店日期
 */
@PageTitle(titleResId = R.string.hotel_select_date_page)
public class HotelSelectDateActivity extends TTSActivity implements HotelDateGridFragment.OnDateSelectedListener {

    /**
     * dateLayout is the loading container R.id.layout_loading, not a date view. It is shown while
     * loading and hidden once the grids are placed.
     */
    private LinearLayout dateLayout;
    private FrameLayout layoutDate1, layoutDate2, layoutDate3;//含日期Fragment的layout

    private HotelDateGridFragment gridFragment1, gridFragment2, gridFragment3;
    private LoadingFragment loadingFragment;
    /**
     * All are "yyyy-MM-dd" strings. currentDate is the day chosen so far, or a default, and goes
     * to every grid as both "currentdate" and "date". startDate is today and is the day the
     * pre-sale request is made for. checkInDate sets the lower bound for check-out choices.
     */
    private String currentDate, startDate, selectedDate, checkInDate;
    /**
     * Passed through unchanged to each grid; it is 90 when the caller gives none.
     */
    private int maxBookDays;
    /**
     * 0 means picking a check-in day; any other value is treated as check-out.
     */
    private int checkType;

    private PreSaleLoader preSaleHelper;
    /**
     * Set only from an answer whose result is "0". Until then the grids receive null under
     * "prebean".
     */
    private PreSaleBean preSaleBean;

    @SuppressLint("HandlerLeak")
    private Handler handler;

    /**
     * Stores a successful pre-sale answer for the handler and returns it unchanged.
     */
    static PreSaleBean access$3000(HotelSelectDateActivity activity, PreSaleBean preSaleBean) {
        activity.preSaleBean = preSaleBean;
        return preSaleBean;
    }

    /**
     * Lets the retry listener restart loading.
     */
    static void access$3200(HotelSelectDateActivity activity) {
        activity.loadDates();
    }

    /**
     * Gives the handler the loader so it can read the answer's preSale field.
     */
    static PreSaleLoader access$3300(HotelSelectDateActivity activity) {
        return activity.preSaleHelper;
    }

    /**
     * 显示三个月的日期Fragment
     */
    static void access$3400(HotelSelectDateActivity activity) {
        // Hides the loading area before the grid fragments are added.
        activity.dateLayout.setVisibility(View.GONE);
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        // In check-in mode the three grids sit at month offsets 0, 1 and 2 from the current month:
        // opened in March, they show March, April and May.
        if (activity.checkType == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("currentdate", activity.currentDate);
            bundle.putInt("nextm", 0);
            bundle.putString("date", activity.currentDate);
            bundle.putSerializable("prebean", activity.preSaleBean);
            bundle.putString("checkInDate", activity.checkInDate);
            bundle.putInt("checkType", activity.checkType);
            bundle.putInt("maxBookDays", activity.maxBookDays);
            activity.gridFragment1 = new HotelDateGridFragment();
            activity.gridFragment1.setArguments(bundle);
            transaction.replace(R.id.layout_date1, activity.gridFragment1);
            Bundle bundle1 = new Bundle();
            bundle1.putString("currentdate", activity.currentDate);
            bundle1.putSerializable("prebean", activity.preSaleBean);
            bundle1.putInt("nextm", 1);
            bundle1.putString("date", activity.currentDate);
            bundle1.putString("checkInDate", activity.checkInDate);
            bundle1.putInt("checkType", activity.checkType);
            bundle1.putInt("maxBookDays", activity.maxBookDays);
            activity.gridFragment2 = new HotelDateGridFragment();
            activity.gridFragment2.setArguments(bundle1);
            transaction.replace(R.id.layout_date2, activity.gridFragment2);
            Bundle bundle2 = new Bundle();
            bundle2.putString("currentdate", activity.currentDate);
            bundle2.putSerializable("prebean", activity.preSaleBean);
            bundle2.putInt("nextm", 2);
            bundle2.putString("date", activity.currentDate);
            bundle2.putString("checkInDate", activity.checkInDate);
            bundle2.putInt("checkType", activity.checkType);
            bundle2.putInt("maxBookDays", activity.maxBookDays);
            activity.gridFragment3 = new HotelDateGridFragment();
            activity.gridFragment3.setArguments(bundle2);
            transaction.replace(R.id.layout_date3, activity.gridFragment3);
        } else {
            // In check-out mode the first grid is the month of the day after check-in, counted
            // from today's month; the other two follow it.
            Calendar calendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(Constant.NOWTIME) && DateUtil.stringToCalendar(Constant.NOWTIME) != null) {
                calendar = DateUtil.stringToCalendar(Constant.NOWTIME);
            }
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date date = null;
            try {
                date = format.parse(activity.checkInDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Moves to the day after check-in, the earliest day that onDateSelected accepts for
            // check-out.
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 1);
            // 入住次日所在月份相对当前月份的偏移(跨年时计入年份差)
            String[] nextDayParts = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime())
                    .split("-");
            String[] todayParts = today.split("-");
            // The year difference times 12 plus the month difference. With today in December and
            // the next day in January of the following year, this gives 1*12 + (1 - 12) = 1, so
            // the grids show January, February and March.
            int monthOffset = (Integer.parseInt(nextDayParts[0]) - Integer.parseInt(todayParts[0])) * 12
                    + Integer.parseInt(nextDayParts[1]) - Integer.parseInt(todayParts[1]);
            Bundle bundle = new Bundle();
            bundle.putString("currentdate", activity.currentDate);
            bundle.putInt("nextm", monthOffset);
            bundle.putString("date", activity.currentDate);
            bundle.putSerializable("prebean", activity.preSaleBean);
            bundle.putString("checkInDate", activity.checkInDate);
            bundle.putInt("checkType", activity.checkType);
            bundle.putInt("maxBookDays", activity.maxBookDays);
            activity.gridFragment1 = new HotelDateGridFragment();
            activity.gridFragment1.setArguments(bundle);
            transaction.replace(R.id.layout_date1, activity.gridFragment1);
            Bundle bundle1 = new Bundle();
            bundle1.putString("currentdate", activity.currentDate);
            bundle1.putSerializable("prebean", activity.preSaleBean);
            bundle1.putInt("nextm", monthOffset + 1);
            bundle1.putString("date", activity.currentDate);
            bundle1.putString("checkInDate", activity.checkInDate);
            bundle1.putInt("checkType", activity.checkType);
            bundle1.putInt("maxBookDays", activity.maxBookDays);
            activity.gridFragment2 = new HotelDateGridFragment();
            activity.gridFragment2.setArguments(bundle1);
            transaction.replace(R.id.layout_date2, activity.gridFragment2);
            Bundle bundle2 = new Bundle();
            bundle2.putString("currentdate", activity.currentDate);
            bundle2.putSerializable("prebean", activity.preSaleBean);
            bundle2.putInt("nextm", monthOffset + 2);
            bundle2.putString("date", activity.currentDate);
            bundle2.putString("checkInDate", activity.checkInDate);
            bundle2.putInt("checkType", activity.checkType);
            bundle2.putInt("maxBookDays", activity.maxBookDays);
            activity.gridFragment3 = new HotelDateGridFragment();
            activity.gridFragment3.setArguments(bundle2);
            transaction.replace(R.id.layout_date3, activity.gridFragment3);
        }
        // If commit throws, for example after the activity's state is saved, the exception is only
        // printed and the three frames are not made visible.
        try {
            transaction.commit();
            activity.layoutDate1.setVisibility(View.VISIBLE);
            activity.layoutDate2.setVisibility(View.VISIBLE);
            activity.layoutDate3.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载日期
     */
    private void loadDates() {
        // A new LoadingFragment replaces any earlier one in the loading area, so a retry does not
        // stack them.
        loadingFragment = new LoadingFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_loading, loadingFragment);
        transaction.commit();
        dateLayout.setVisibility(View.VISIBLE);
        // The answer comes back through the handler that was given to PreSaleLoader in onCreate,
        // so preSaleHelper must be set before this runs.
        preSaleHelper.requestPreSale(startDate);
    }

    /**
     * A check-out must come after the check-in; the day goes back under "date".
     */
    @Override
    public final void onDateSelected(String selectedDate) {
        // In check-out mode a day equal to or before check-in is refused with a tip and the screen
        // stays open. A date that cannot be parsed also counts as not after.
        if (checkType != 0 && !isAfter(selectedDate, checkInDate)) {
            tip(R.string.hotel_checkout_after_checkin);
            return;
        }
        this.selectedDate = selectedDate;
        Intent intent = new Intent();
        // The caller gets the day under "date" and the mode under "checkType", so one result
        // handler can tell check-in from check-out.
        intent.putExtra("date", selectedDate);
        intent.putExtra("checkType", checkType);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Compares two "yyyy-MM-dd" days. It returns true only when day is strictly later, and false
     * when either one fails to parse.
     */
    private static boolean isAfter(String day, String other) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return format.parse(day).getTime() > format.parse(other).getTime();
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Extras "checkType" (0 check-in, 1 check-out), "maxBookDays", "checkInDate" and "date" (the
     * day chosen so far).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectdate);
        Intent intent = getIntent();
        checkType = intent.getIntExtra("checkType", 0);
        maxBookDays = intent.getIntExtra("maxBookDays", 90);
        checkInDate = intent.getStringExtra("checkInDate");
        currentDate = intent.getStringExtra("date");
        Calendar calendar = Calendar.getInstance();
        // Today comes from Constant.NOWTIME when it is set and parses, otherwise from the device
        // clock; startDate keeps it as "yyyy-MM-dd".
        if (!TextUtils.isEmpty(Constant.NOWTIME) && DateUtil.stringToCalendar(Constant.NOWTIME) != null) {
            calendar = DateUtil.stringToCalendar(Constant.NOWTIME);
        }
        startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
        if (currentDate == null) {
            // With no day chosen yet, check-in defaults to today and check-out to the day after
            // checkInDate.
            currentDate = checkType == 0 ? startDate : DateUtil.getSpecifiedDayAfterX(checkInDate, 1);
        }
        initTitleBarBack();
        setTitleBarText(checkType == 0 ? R.string.hotel_checkin_title : R.string.hotel_checkout_title);
        dateLayout = (LinearLayout) findViewById(R.id.layout_loading);
        layoutDate1 = (FrameLayout) findViewById(R.id.layout_date1);
        layoutDate2 = (FrameLayout) findViewById(R.id.layout_date2);
        layoutDate3 = (FrameLayout) findViewById(R.id.layout_date3);
        // The handler and loader must exist before loadDates runs at the end of onCreate, because
        // loadDates calls the loader.
        handler = new HotelSelectDateActivity$2(this);
        preSaleHelper = new PreSaleLoader(this, handler);
        // Tapping the error view runs loadDates again through this listener.
        setErrorDisplayClickListener(new HotelSelectDateActivity$1(this, this, "ACTIVITY"));
        loadDates();
    }

    static {
        fixHelper.fixfunc(new int[]{7826, 7827, 7828, 7829});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
