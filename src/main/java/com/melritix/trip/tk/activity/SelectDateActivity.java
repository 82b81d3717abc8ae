/*
 * Date picker for one leg of a trip. It shows a loading view, asks PreSaleLoader for the start
 * city's pre-sale period, and once SelectDateActivity$1 has fixed the period and the reservation
 * days, replaces the loading view with three DateGridFragments whose nextm is 0, 1 and 2. A picked
 * day goes back to the caller with result 202 and closes the activity. For the return leg of a
 * round trip, opened from SelectReturnDateActivity, tempDate holds the outbound day and the period
 * may not start before it. The static accessors let SelectDateActivity$1 and SelectDateActivity$2
 * read and set the private state; each setter returns the value it stored.
 */
package com.melritix.trip.tk.activity;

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
import com.melritix.trip.tk.bean.BookFormulateReserveBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.tk.fragment.selectdate.DateGridFragment;
import com.melritix.trip.tk.utils.PreSaleLoader;
import com.melritix.trip.utils.DateUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@PageTitle(titleResId = R.string.ticket_select_date_page)
public class SelectDateActivity extends TTSActivity implements DateGridFragment.OnDateSelectListener {
    /**
     * 城市
     */
    private CityBean startCity;
    private CityBean endCity;

    /**
     * 日期
     */
    private String startDate;
    /**
     * Last day on sale, taken from maxSellDay; also the base from which the appointment day is
     * counted.
     */
    private String endDate;
    /**
     * Return day chosen before, from the "backdate" extra; on a return leg it is preferred as the
     * highlighted day.
     */
    private String returnDate;
    /**
     * Day picked in the grids, set by onDateSelected just before the result is sent.
     */
    private String selectedDate;
    /**
     * Day highlighted in the grids; starts as the "date" extra and is pulled into the period by
     * SelectDateActivity$1.
     */
    private String currentDate;
    /**
     * Outbound day on a return leg, null on a single leg; it both clamps the period's start and
     * selects "multi" as the result's linetype.
     */
    private String tempDate;
    private String pendingDate;

    /**
     * 选择日历页面的布局
     */
    private LinearLayout dateLayout;
    private FrameLayout frameDate1;
    private FrameLayout frameDate2;
    private FrameLayout frameDate3;
    /**
     * Created anew by each loadDates and removed in the same transaction that adds the grids.
     */
    private LoadingFragment loadingFragment;
    private DateGridFragment gridFragment1;
    private DateGridFragment gridFragment2;
    private DateGridFragment gridFragment3;
    /**
     * Last reservation answer, stored as it came and possibly null.
     */
    private BookFormulateReserveBean reserveBean;
    /**
     * Accepted pre-sale period; non-null once a MSG_DONE_THIRD answer passed its checks, which
     * lets a later network error still draw the grids.
     */
    private PreSaleBean preSaleBean;
    /**
     * Loader built with messageHandler, so its answers arrive in SelectDateActivity$1.
     */
    private PreSaleLoader dateHelper;

    @SuppressLint("HandlerLeak")
    private Handler messageHandler;

    static {
        fixHelper.fixfunc(new int[]{2702, 2703, 2704, 2705});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static BookFormulateReserveBean access$3000(SelectDateActivity activity, BookFormulateReserveBean reserveBean) {
        activity.reserveBean = reserveBean;
        return reserveBean;
    }

    static PreSaleBean access$3200(SelectDateActivity activity, PreSaleBean preSaleBean) {
        activity.preSaleBean = preSaleBean;
        return preSaleBean;
    }

    static PreSaleLoader access$3300(SelectDateActivity activity) {
        return activity.dateHelper;
    }

    /**
     * True when fromDate is not after toDate, by isValidDateRange.
     */
    static Boolean access$3400(String fromDate, String toDate) {
        return isValidDateRange(fromDate, toDate);
    }

    static String access$3500(SelectDateActivity activity, String startDate) {
        activity.startDate = startDate;
        return startDate;
    }

    /**
     * Replaces the loading view with the grids of three months; a positive
     * {@code reserveDays} marks the day that many days after the end date.
     */
    static void access$3600(SelectDateActivity activity, int reserveDays) {
        // View.GONE: the date layout leaves the layout entirely. The loading fragment is
        // removed in the same transaction as the grids are added, so both changes land together.
        activity.dateLayout.setVisibility(View.GONE);
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        transaction.remove(activity.loadingFragment);
        Bundle firstGridArgs = new Bundle();
        // The three bundles differ only in nextm; each carries the whole period under "prebean"
        // together with the same start, end, appointment and current days.
        firstGridArgs.putSerializable("prebean", activity.preSaleBean);
        firstGridArgs.putString("startdate", activity.startDate);
        firstGridArgs.putString("enddate", activity.endDate);
        // Only a positive reserveDays adds the appointment day. For example, reserveDays = 3 marks
        // the day three days after endDate. Zero or negative leaves the key absent.
        if (reserveDays > 0) {
            firstGridArgs.putString("appointmentdate", DateUtil.getSpecifiedDayAfterX(activity.endDate, reserveDays));
        }
        firstGridArgs.putString("currentdate", activity.currentDate);
        firstGridArgs.putInt("nextm", 0);
        activity.gridFragment1 = new DateGridFragment();
        activity.gridFragment1.setArguments(firstGridArgs);
        transaction.replace(R.id.layout_date1, activity.gridFragment1);
        Bundle secondGridArgs = new Bundle();
        secondGridArgs.putSerializable("prebean", activity.preSaleBean);
        secondGridArgs.putString("startdate", activity.startDate);
        secondGridArgs.putString("enddate", activity.endDate);
        if (reserveDays > 0) {
            secondGridArgs.putString("appointmentdate", DateUtil.getSpecifiedDayAfterX(activity.endDate, reserveDays));
        }
        secondGridArgs.putString("currentdate", activity.currentDate);
        secondGridArgs.putInt("nextm", 1);
        activity.gridFragment2 = new DateGridFragment();
        activity.gridFragment2.setArguments(secondGridArgs);
        transaction.replace(R.id.layout_date2, activity.gridFragment2);
        Bundle thirdGridArgs = new Bundle();
        thirdGridArgs.putSerializable("prebean", activity.preSaleBean);
        thirdGridArgs.putString("startdate", activity.startDate);
        thirdGridArgs.putString("enddate", activity.endDate);
        if (reserveDays > 0) {
            thirdGridArgs.putString("appointmentdate", DateUtil.getSpecifiedDayAfterX(activity.endDate, reserveDays));
        }
        thirdGridArgs.putString("currentdate", activity.currentDate);
        thirdGridArgs.putInt("nextm", 2);
        activity.gridFragment3 = new DateGridFragment();
        activity.gridFragment3.setArguments(thirdGridArgs);
        transaction.replace(R.id.layout_date3, activity.gridFragment3);
        // The frames become visible only after commit returns. If commit
        // throws, the exception is dropped and the frames keep their previous visibility.
        try {
            transaction.commitAllowingStateLoss();
            activity.frameDate1.setVisibility(View.VISIBLE);
            activity.frameDate2.setVisibility(View.VISIBLE);
            activity.frameDate3.setVisibility(View.VISIBLE);
        } catch (Exception e) {}
    }

    static PreSaleBean access$3700(SelectDateActivity activity) {
        return activity.preSaleBean;
    }

    static String access$3800(SelectDateActivity activity, String endDate) {
        activity.endDate = endDate;
        return endDate;
    }

    static String access$3900(SelectDateActivity activity) {
        return activity.returnDate;
    }

    static String access$4000(SelectDateActivity activity, String tempDate) {
        activity.tempDate = tempDate;
        return tempDate;
    }

    static String access$4200(SelectDateActivity activity) {
        return activity.currentDate;
    }

    static String access$4300(SelectDateActivity activity, String currentDate) {
        activity.currentDate = currentDate;
        return currentDate;
    }

    static String access$4400(SelectDateActivity activity) {
        return activity.tempDate;
    }

    static String access$4500(SelectDateActivity activity) {
        return activity.endDate;
    }

    static String access$4600(SelectDateActivity activity) {
        return activity.selectedDate;
    }

    static CityBean access$4700(SelectDateActivity activity) {
        return activity.startCity;
    }

    static CityBean access$4800(SelectDateActivity activity) {
        return activity.endCity;
    }

    static BookFormulateReserveBean access$4900(SelectDateActivity activity) {
        return activity.reserveBean;
    }

    static void access$5000(SelectDateActivity activity) {
        activity.loadDates();
    }

    /**
     * Compares two yyyy-MM-dd days by their instants and gives false only when fromDay is later
     * than endDay: a from day of the 3rd against an end day of the 1st gives false, the same day
     * gives true. A null fromDay gives true, and so does a day that fails to parse, after its
     * stack trace is printed.
     */
    private static Boolean isValidDateRange(String fromDay, String endDay) {
        if (fromDay == null) {
            return true;
        }
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date fromDate = format.parse(fromDay);
            Date endDate = format.parse(endDay);
            if (fromDate.getTime() > endDate.getTime()) {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    public SelectDateActivity() {
    }

    /**
     * Shows the loading view and asks for the pre-sale period of the start city.
     */
    private void loadDates() {
        // A fresh fragment each time, since access$3600 removed the previous one.
        loadingFragment = new LoadingFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_loading, loadingFragment);
        transaction.commit();
        // The loading layout is the same view access$3600 hides, so a retry from the error view
        // shows it again.
        dateLayout.setVisibility(View.VISIBLE);
        // The answer is handled by SelectDateActivity$1 through messageHandler.
        dateHelper.requestPreSale(startCity.getCityId());
    }

    /**
     * The chosen day goes back under "date" with result 202; "linetype" tells a return leg
     * ("multi") from a single one.
     */
    @Override
    public final void onDateSelected(String date) {
        selectedDate = date;
        Intent intent = new Intent();
        intent.putExtra("date", date);
        // tempDate is set only on a return leg, so it alone decides the line type.
        intent.putExtra("linetype", tempDate != null ? "multi" : "single");
        setResult(202, intent);
        finish();
    }

    /**
     * Extras: "date" the day shown chosen, "startcity"/"endcity", "title", and for the return leg
     * of a round trip "linetype" "multi" (then "date" is the outbound day, which the return may not
     * precede) and "backdate" the return day chosen before.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectdate);
        Intent intent = getIntent();
        currentDate = intent.getStringExtra("date");
        returnDate = intent.getStringExtra("backdate");
        startCity = (CityBean) intent.getSerializableExtra("startcity");
        endCity = (CityBean) intent.getSerializableExtra("endcity");
        // Only on a return leg is the passed day the outbound day; it is kept in tempDate to bound
        // the period.
        if ("multi".equals(intent.getStringExtra("linetype"))) {
            tempDate = currentDate;
        }
        String title = intent.getStringExtra("title");
        initTitleBarBack();
        // A missing or empty title falls back to the built-in default.
        setTitleBarText(TextUtils.isEmpty(title) ? "\u9009\u62e9\u65e5\u671f" : title);
        // dateLayout is the loading container, the view that loadDates shows and access$3600
        // hides.
        dateLayout = (LinearLayout) findViewById(R.id.layout_loading);
        frameDate1 = (FrameLayout) findViewById(R.id.layout_date1);
        frameDate2 = (FrameLayout) findViewById(R.id.layout_date2);
        frameDate3 = (FrameLayout) findViewById(R.id.layout_date3);
        // The handler must exist before the loader, which is built with it; loadDates comes last
        // because it needs dateHelper, startCity and the views found above.
        messageHandler = new SelectDateActivity$1(this);
        dateHelper = new PreSaleLoader(this, messageHandler);
        loadDates();
    }
}
