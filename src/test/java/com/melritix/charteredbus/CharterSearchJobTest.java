/*
 * Drives the charter search from the home screen to a bus's detail and checks each screen along
 * the way. The steps pick the city twice, then the day, time and number of days, search, filter by
 * vendor, sort by price and open one bus. Every screen is built from the intent the previous
 * screen started, and picker results go back through CharterSteps.returnResult. CharterSteps.until
 * keeps running the main looper between steps, so each assertion waits for the network to answer.
 */
package com.melritix.charteredbus;

import static com.melritix.trip.Device.laidOut;
import static com.melritix.trip.Device.text;
import static com.melritix.charteredbus.CharterSteps.clickRow;
import static com.melritix.charteredbus.CharterSteps.returnResult;
import static com.melritix.charteredbus.CharterSteps.started;
import static com.melritix.charteredbus.CharterSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.melritix.charteredbus.buslist.activity.ChartBusListActivity;
import com.melritix.charteredbus.buslist.bean.CharterBusListBean;
import com.melritix.charteredbus.buslist.fragment.FilterDialogFragment;
import com.melritix.charteredbus.home.activity.BusHomeActivity;
import com.melritix.charteredbus.home.activity.ChartBusCitySelectedActivity;
import com.melritix.charteredbus.home.activity.DateSelectActivity;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.charteredbus.orders.activity.ChartBusDetailActivity;
import com.melritix.hybird.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

/** J26: search chartered buses from the charter home (city, day, time, days) to the filtered list. */
@RunWith(RobolectricTestRunner.class)
public class CharterSearchJobTest {

    /**
     * Each test starts with StandInServer started, its State reset and nobody signed in.
     */
    @Before
    public void setUp() {
        CharterSteps.freshServer();
    }

    @Test
    public void cityDayTimeAndDaysThenFilteredBuses() throws Exception {
        final BusHomeActivity home = Robolectric.buildActivity(BusHomeActivity.class).setup().get();
        // The home screen fills its city after it opens, so the test waits for 南京 before tapping
        // anything.
        until(() -> "南京".equals(text(home, R.id.tv_chart_home_city)));

        // the city picker: cities by pinyin, found by pinyin
        home.findViewById(R.id.layout_chart_home_city).performClick();
        // The home screen asks for the picker's result. Building the picker from that same intent
        // gives it the home screen's extras, and later lets returnResult match the request.
        Intent toCity = shadowOf(home).getNextStartedActivityForResult().intent;
        final Activity cities = Robolectric.buildActivity(ChartBusCitySelectedActivity.class, toCity).setup().get();
        final ListView cityList = (ListView) cities.findViewById(R.id.lv_chart_city);
        // The adapter ListView returns counts header rows too, so seven cities mean 7 plus the
        // header count. For the same reason, item 1 is read with headers included.
        until(() -> cityList.getAdapter().getCount() == 7 + cityList.getHeaderViewsCount());
        assertEquals("杭州", ((ChartCityBean) cityList.getAdapter().getItem(1)).getCITY_NAME());
        ((EditText) cities.findViewById(R.id.et_chart_city_search)).setText("shang");
        // Typing "shang" must leave exactly one city row past the headers. clickRow(0) then adds
        // the header count and taps that row.
        assertEquals(1 + cityList.getHeaderViewsCount(), cityList.getAdapter().getCount());
        clickRow(cityList, 0);
        // Delivers the picker's result code and intent to the home screen's result handler, which
        // shows the chosen city.
        returnResult(home, toCity, cities);
        assertEquals("上海", text(home, R.id.tv_chart_home_city));
        home.findViewById(R.id.layout_chart_home_city).performClick();
        toCity = shadowOf(home).getNextStartedActivityForResult().intent;
        final Activity again = Robolectric.buildActivity(ChartBusCitySelectedActivity.class, toCity).setup().get();
        final ListView againList = (ListView) again.findViewById(R.id.lv_chart_city);
        // The second picker only has to have loaded more than one entry before row 2 past the
        // headers, which is 南京, is tapped.
        until(() -> againList.getAdapter().getCount() > 1);
        clickRow(againList, 2);
        returnResult(home, toCity, again);
        assertEquals("南京", text(home, R.id.tv_chart_home_city));

        // the day (as the calendar tells it: month, year, day), the time, two days
        LocalDate day = LocalDate.now().plusDays(3);
        home.findViewById(R.id.layout_chart_home_date).performClick();
        Intent toDate = shadowOf(home).getNextStartedActivityForResult().intent;
        DateSelectActivity dates = Robolectric.buildActivity(DateSelectActivity.class, toDate).setup().get();
        // onSignIn takes month, year and day in that order, unlike LocalDate. The screen must
        // finish itself after the pick.
        dates.onSignIn(day.getMonthValue(), day.getYear(), day.getDayOfMonth());
        assertTrue(dates.isFinishing());
        returnResult(home, toDate, dates);
        // The home screen shows the day as LocalDate.toString does, for example 2024-05-09.
        assertEquals(day.toString(), text(home, R.id.tv_chart_home_date));
        home.findViewById(R.id.layout_chart_home_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets 14:30 on the latest dialog, and the positive button writes it to the home screen.
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("14:30", text(home, R.id.tv_chart_home_time));
        home.findViewById(R.id.iv_chart_home_plus).performClick();
        home.findViewById(R.id.iv_chart_home_plus).performClick();
        home.findViewById(R.id.iv_chart_home_minus).performClick();
        // Two increments and one decrement must leave the days field at 2.
        assertEquals("2", text(home, R.id.et_chart_home_days));

        home.findViewById(R.id.btn_chart_home_search).performClick();
        // started skips other started screens until one of the list's class appears.
        Intent toList = started(home, ChartBusListActivity.class);
        // 390073 is the id CharterSteps.nanjing pairs with 南京, so the city chosen last is the one
        // passed on. usedDay travels as a double and is compared exactly.
        assertEquals("390073", ((ChartCityBean) toList.getParcelableExtra("startCityInfo")).getPK_CITY_ID());
        assertEquals(day.toString(), toList.getStringExtra("startDate"));
        assertEquals("14:30", toList.getStringExtra("startTime"));
        assertEquals(2.0, toList.getDoubleExtra("usedDay", 0), 0);

        // the city's buses at the price of two days
        final ChartBusListActivity list = Robolectric.buildActivity(ChartBusListActivity.class, toList).setup().get();
        final ListView buses = (ListView) list.findViewById(R.id.lv_chart_list);
        // The five buses of the city come in the server's order.
        until(() -> buses.getAdapter().getCount() == 5);
        assertEquals(Arrays.asList("别克GL8商务车", "宇通19座中巴", "金龙33座大巴", "宇通53座大巴", "海格33座大巴"), names(buses));
        CharterBusListBean first = (CharterBusListBean) buses.getAdapter().getItem(0);
        assertEquals("￥1200", first.getBusPrice());
        // The shown price is the day rate times the days: ￥600 x 2 = ￥1200. The last bus's price
        // carries two decimals.
        assertEquals("(日租价￥600x2天)", first.getBusPriceCalculate());
        assertEquals("￥2401.00", ((CharterBusListBean) buses.getAdapter().getItem(4)).getBusPrice());
        // laidOut makes the list create its row views, so child 0 exists. Seats and vendor are
        // separated by two spaces.
        assertEquals("7座  金陵旅游客运", text(laidOut(buses).getChildAt(0), R.id.tv_charter_bus_seats));

        // filter: the vendor 江南包车 only (a tap before the options came asks again; taps stop once it shows,
        // and each tap has its turn of the main looper, as a user's taps do)
        until(() -> {
            if (list.getSupportFragmentManager().findFragmentByTag("filter") == null) {
                list.findViewById(R.id.tv_chart_list_filter).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            return list.getSupportFragmentManager().findFragmentByTag("filter") != null;
        });
        // One more pass of the main looper, so the fragment's pending work is done before its
        // dialog is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        FilterDialogFragment filter = (FilterDialogFragment) list.getSupportFragmentManager().findFragmentByTag("filter");
        Dialog dialog = filter.getDialog();
        dialog.findViewById(R.id.rb_chart_filter_vendor).performClick();
        ListView options = (ListView) dialog.findViewById(R.id.lv_chart_filter);
        assertEquals(3, options.getAdapter().getCount());
        // Picks the third vendor option by position and id 2, with no row view.
        options.performItemClick(null, 2, 2);
        dialog.findViewById(R.id.tv_chart_filter_confirm).performClick();
        until(() -> buses.getAdapter().getCount() == 3);
        // The server's last list request must carry vendorIds V02, so the filter reached the
        // server and not only the screen.
        assertEquals("V02", StandInServer.last("getCharteredCarList").param("vendorIds"));
        assertEquals(Arrays.asList("宇通19座中巴", "宇通53座大巴", "海格33座大巴"), names(buses));

        // cheapest first
        list.findViewById(R.id.cb_chart_list_price).performClick();
        // The sort answers later, so the test waits for 海格33座大巴 to move to second place.
        until(() -> "海格33座大巴".equals(names(buses).get(1)));
        assertEquals(Arrays.asList("宇通19座中巴", "海格33座大巴", "宇通53座大巴"), names(buses));

        // a bus opens its detail for the day, time and days
        laidOut(buses).getChildAt(1).performClick();
        // Row child 1 is the second bus of the sorted list.
        Intent toDetail = started(list, ChartBusDetailActivity.class);
        assertEquals("P1005", toDetail.getStringExtra("busDetailBeanId"));
        // The detail gets day and time joined by one space. The days extra is named dayUsed here
        // but usedDay on the list.
        assertEquals(day + " 14:30", toDetail.getStringExtra("startDate"));
        assertEquals(2.0, toDetail.getDoubleExtra("dayUsed", 0), 0);
    }

    /**
     * Reads each adapter item's commodity name in order. Every item is cast to CharterBusListBean,
     * so it only fits lists without header rows.
     */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((CharterBusListBean) list.getAdapter().getItem(i)).getCommodityName());
        }
        return names;
    }
}
