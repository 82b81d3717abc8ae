/*
 * Outbound-day picker of a round trip. It requests the start city's pre-sale period through
 * CttripNetExcutor with a SelectReturnDateActivity$1 listener, then draws three DateGridFragments
 * from that period and the "maxCanSellDate" limit. A picked day opens SelectDateActivity for the
 * return leg with the cities swapped; when that picker answers with result 202, this one finishes
 * with result 201 carrying both days. The static accessors let the listener store the period; each
 * setter returns the value it stored.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.tk.fragment.selectdate.DateGridFragment;
import com.melritix.trip.utils.net.CttripNetExcutor;

@PageTitle(titleResId = R.string.ticket_select_return_date_page)
public class SelectReturnDateActivity extends TTSActivity implements DateGridFragment.OnDateSelectListener {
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
     * Last day on sale, taken from maxSellDay.
     */
    private String endDate;
    /**
     * Return day, first from the "backdate" extra, later from the return picker's answer; it is
     * handed to the return picker so that picker can highlight it.
     */
    private String returnDate;
    /**
     * Outbound day; starts as the "date" extra and becomes the picked day in onDateSelected.
     */
    private String currentDate;
    private String tempDate;
    /**
     * Last outbound day a round trip is sold for, handed to every grid as "maxCanSell"; null when
     * the extra is absent.
     */
    private String maxCanSell;

    /**
     * 选择返程日历页面的布局
     */
    private LinearLayout dateLayout;
    private FrameLayout frameDate1;
    private FrameLayout frameDate2;
    private FrameLayout frameDate3;
    private DateGridFragment gridFragment1;
    private DateGridFragment gridFragment2;
    private DateGridFragment gridFragment3;

    /**
     * Accepted pre-sale period, set by the listener before the grids are drawn.
     */
    private PreSaleBean preSaleBean;

    static {
        fixHelper.fixfunc(new int[]{5667, 5668, 5669, 5670, 5671, 5672});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static PreSaleBean access$3000(SelectReturnDateActivity activity) {
        return activity.preSaleBean;
    }

    static PreSaleBean access$3200(SelectReturnDateActivity activity, PreSaleBean preSaleBean) {
        activity.preSaleBean = preSaleBean;
        return preSaleBean;
    }

    static String access$3300(SelectReturnDateActivity activity, String startDate) {
        activity.startDate = startDate;
        return startDate;
    }

    static String access$3400(SelectReturnDateActivity activity, String endDate) {
        activity.endDate = endDate;
        return endDate;
    }

    /**
     * Shows the grids of three months starting at the pre-sale data.
     */
    static void access$3500(SelectReturnDateActivity activity) {
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        // The three bundles differ only in nextm; besides the one-leg keys each carries
        // maxCanSell, and none carries an appointment day.
        Bundle firstGridArgs = new Bundle();
        firstGridArgs.putSerializable("prebean", activity.preSaleBean);
        firstGridArgs.putString("startdate", activity.startDate);
        firstGridArgs.putString("enddate", activity.endDate);
        firstGridArgs.putString("currentdate", activity.currentDate);
        firstGridArgs.putInt("nextm", 0);
        firstGridArgs.putString("maxCanSell", activity.maxCanSell);
        activity.gridFragment1 = new DateGridFragment();
        activity.gridFragment1.setArguments(firstGridArgs);
        transaction.replace(R.id.layout_date1, activity.gridFragment1);
        Bundle secondGridArgs = new Bundle();
        secondGridArgs.putSerializable("prebean", activity.preSaleBean);
        secondGridArgs.putString("startdate", activity.startDate);
        secondGridArgs.putString("enddate", activity.endDate);
        secondGridArgs.putString("currentdate", activity.currentDate);
        secondGridArgs.putInt("nextm", 1);
        secondGridArgs.putString("maxCanSell", activity.maxCanSell);
        activity.gridFragment2 = new DateGridFragment();
        activity.gridFragment2.setArguments(secondGridArgs);
        transaction.replace(R.id.layout_date2, activity.gridFragment2);
        Bundle thirdGridArgs = new Bundle();
        thirdGridArgs.putSerializable("prebean", activity.preSaleBean);
        thirdGridArgs.putString("startdate", activity.startDate);
        thirdGridArgs.putString("enddate", activity.endDate);
        thirdGridArgs.putString("currentdate", activity.currentDate);
        thirdGridArgs.putInt("nextm", 2);
        thirdGridArgs.putString("maxCanSell", activity.maxCanSell);
        activity.gridFragment3 = new DateGridFragment();
        activity.gridFragment3.setArguments(thirdGridArgs);
        transaction.replace(R.id.layout_date3, activity.gridFragment3);
        // The frames become visible only after commit returns; an exception from commit is dropped
        // and they keep their previous visibility.
        try {
            transaction.commitAllowingStateLoss();
            activity.frameDate1.setVisibility(View.VISIBLE);
            activity.frameDate2.setVisibility(View.VISIBLE);
            activity.frameDate3.setVisibility(View.VISIBLE);
        } catch (Exception e) {}
    }

    public SelectReturnDateActivity() {
    }

    /**
     * Asks for the pre-sale period of the start city.
     */
    private void loadDates(CityBean city) {
        // The listener carries the city, so each call sends the city it was passed.
        CttripNetExcutor.executor(this, "bookFormula", new SelectReturnDateActivity$1(this, city));
    }

    /**
     * The outbound day is kept; the return day is picked next, from the destination and not
     * before the outbound day.
     */
    @Override
    public final void onDateSelected(String date) {
        currentDate = date;
        // Request code 0; onActivityResult does not check it.
        Intent intent = new Intent(this, SelectDateActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("backdate", returnDate);
        intent.putExtra("startcity", endCity);
        intent.putExtra("endcity", startCity);
        // "multi" makes the return picker keep its period from starting before the day sent as
        // "date".
        intent.putExtra("linetype", "multi");
        intent.putExtra("title", "\u9009\u62e9\u8fd4\u7a0b\u65e5\u671f");
        startActivityForResult(intent, 0);
    }

    /**
     * Result 202 of the return picker ends the round trip: result 201 with "godate" and
     * "backdate". Otherwise the outbound day can be picked again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as going back, leaves this picker open.
        if (resultCode == 202 && data != null) {
            returnDate = data.getStringExtra("date").trim();
            Intent intent = new Intent();
            // currentDate was set to the picked outbound day in onDateSelected, before the return
            // picker opened.
            intent.putExtra("godate", currentDate);
            intent.putExtra("backdate", returnDate);
            setResult(201, intent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Retry from the error view.
        if (view.getId() == R.id.error_img) {
            setErrorDisplay(View.GONE);
            // Reloads with startCity, the same city onCreate requested.
            loadDates(startCity);
        }
    }

    /**
     * Extras: "date" the outbound day, "backdate" the return day, "startcity"/"endcity",
     * "maxCanSellDate" the last outbound day a round trip is sold for, "title".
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
        maxCanSell = intent.getStringExtra("maxCanSellDate");
        String title = intent.getStringExtra("title");
        initTitleBarBack();
        setTitleBarText(TextUtils.isEmpty(title) ? "\u9009\u62e9\u65e5\u671f" : title);
        dateLayout = (LinearLayout) findViewById(R.id.layout_loading);
        frameDate1 = (FrameLayout) findViewById(R.id.layout_date1);
        frameDate2 = (FrameLayout) findViewById(R.id.layout_date2);
        frameDate3 = (FrameLayout) findViewById(R.id.layout_date3);
        // The views are found first because the listener's grid step makes the frames visible.
        loadDates(startCity);
    }
}
