/*
 * Checks the charter rules one test at a time against fresh server data, driving the screens in
 * Robolectric. It covers the booking window, prices by days and buses, the list filters, deep
 * links, order states, refusals and balance payment. Prices are checked as formatted strings on
 * the screens. Orders and balances are set and read straight in the server state through
 * charterOrder and State.table. Where a test needs a user it logs in itself, and logOff clears the
 * session afterwards.
 */
package com.melritix.charteredbus;

import static com.melritix.trip.Device.text;
import static com.melritix.charteredbus.CharterSteps.charterOrder;
import static com.melritix.charteredbus.CharterSteps.nanjing;
import static com.melritix.charteredbus.CharterSteps.returnResult;
import static com.melritix.charteredbus.CharterSteps.started;
import static com.melritix.charteredbus.CharterSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.melritix.charteredbus.buslist.activity.ChartBusListActivity;
import com.melritix.charteredbus.buslist.bean.CharterBusListBean;
import com.melritix.charteredbus.home.activity.BusHomeActivity;
import com.melritix.charteredbus.home.activity.DateSelectActivity;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.charteredbus.orders.ChartOrderDetailActivity;
import com.melritix.charteredbus.orders.ChartOrderPayActivity;
import com.melritix.charteredbus.orders.ChartOrderPayFinishActivity;
import com.melritix.charteredbus.orders.activity.ChartBusDetailActivity;
import com.melritix.charteredbus.orders.activity.ChartBusFillingActivity;
import com.melritix.charteredbus.orders.bean.ChartBusDetailBean;
import com.melritix.hybird.R;
import com.melritix.trip.home.deeplink.DeepLinkRouter;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.tk.activity.AccountPayActivity;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.widget.ads.PayPageBrowser;
import com.melritix.trip.widget.ads.WebViewActivity;
import com.melritix.widget.SignInCalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import standin.State;

/** The rules the charter jobs rest on: booking window, price by days and buses, list filters, order states, refusals, balance. */
@RunWith(RobolectricTestRunner.class)
public class CharterRulesTest {

    @Before
    public void setUp() {
        // No login here, so bookingRefusals can first act without a session.
        CharterSteps.freshServer();
    }

    @After
    public void logOff() {
        UserInfoManger.logOff();
    }

    /**
     * cardeadline: the day of use from tomorrow to 30 days on. Today, tapped on the calendar
     * (which tells month, year, day), and a day 31 days on are refused.
     */
    @Test
    public void bookingWindow() throws Exception {
        final BusHomeActivity home = Robolectric.buildActivity(BusHomeActivity.class).setup().get();
        // The home screen starts on Nanjing.
        until(() -> "南京".equals(text(home, R.id.tv_chart_home_city)));
        home.findViewById(R.id.layout_chart_home_date).performClick();
        // The date picker is started for a result, which returnResult later delivers back to home.
        Intent toDate = shadowOf(home).getNextStartedActivityForResult().intent;
        DateSelectActivity dates = Robolectric.buildActivity(DateSelectActivity.class, toDate).setup().get();
        // The calendar view is the first child of the date layout.
        SignInCalendarView calendar = (SignInCalendarView) ((ViewGroup) dates.findViewById(R.id.layout_chart_date)).getChildAt(0);
        tapToday(calendar);
        // Tapping a day finishes the picker.
        assertTrue(dates.isFinishing());
        returnResult(home, toDate, dates);
        // The picked date shows on home as yyyy-MM-dd.
        assertEquals(LocalDate.now().toString(), text(home, R.id.tv_chart_home_date));
        home.findViewById(R.id.btn_chart_home_search).performClick();
        // Today is refused at search time, because the day must be at least 1 day ahead.
        until(() -> "请至少提前1天预订包车".equals(ShadowToast.getTextOfLatestToast()));

        // Home is handed a result with a date 31 days on, without going through the calendar.
        shadowOf(home).receiveResult(toDate, Activity.RESULT_OK,
                new Intent().putExtra("date", LocalDate.now().plusDays(31).toString()));
        home.findViewById(R.id.btn_chart_home_search).performClick();
        // 31 days is one past the 30-day limit.
        until(() -> "仅可预订30天内的包车".equals(ShadowToast.getTextOfLatestToast()));
        // the last screen opened is still the day picker: no bus list
        assertEquals(DateSelectActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps today's cell by working out its coordinates. The constants (10dp side margin, 44+32dp
     * above the grid, rows 0.9 cell tall) must match the calendar's layout for the tap to land on
     * the right day.
     */
    private static void tapToday(SignInCalendarView calendar) {
        float density = calendar.getResources().getDisplayMetrics().density;
        // Measuring and laying out at 700px wide gives the view a size, so the computed cell
        // positions are real.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        calendar.layout(0, 0, 700, calendar.getMeasuredHeight());
        Calendar today = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH);
        today.set(Calendar.DAY_OF_MONTH, 1);
        // This is a zero-based cell index in a grid whose rows start on Sunday. For example, if
        // the 1st is a Wednesday (DAY_OF_WEEK 4) and today is the 10th, the index is 3 + 9 = 12:
        // column 5, row 1.
        int index = today.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        // At density 1 a cell is 680 / 7 ≈ 97.14px.
        float cell = (700 - 20 * density) / 7f;
        // The tap goes to the cell's horizontal centre. In the example, 10 + 97.14 * 5 + 48.57 ≈
        // 544.3.
        float x = 10 * density + cell * (index % 7) + cell / 2;
        // Rows are 0.9 cell tall and the tap goes to the middle of a row. In the example, 76 +
        // 87.43 + 43.71 ≈ 207.1.
        float y = (44 + 32) * density + cell * 0.9f * (index / 7) + cell * 0.45f;
        // A down and an up at the same time and place make one tap.
        long now = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Half a day at the half-day price; days times the day price; buses times the bus's price, at most 10 buses. */
    @Test
    public void priceByDaysAndBuses() throws Exception {
        // A half-day list of Nanjing's five buses.
        final ListView halfDay = (ListView) list(nanjing(), 0.5).findViewById(R.id.lv_chart_list);
        until(() -> halfDay.getAdapter().getCount() == 5);
        // A half day shows a flat ￥350 with no day-price breakdown.
        assertEquals("￥350", ((CharterBusListBean) halfDay.getAdapter().getItem(0)).getBusPrice());
        assertEquals(null, ((CharterBusListBean) halfDay.getAdapter().getItem(0)).getBusPriceCalculate());

        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), ChartBusDetailActivity.class)
                .putExtra("cityBean", nanjing()).putExtra("startDate", LocalDate.now().plusDays(2) + " 08:00")
                .putExtra("busDetailBeanId", "P1005").putExtra("dayUsed", 3.0);
        final ChartBusDetailActivity detail = Robolectric.buildActivity(ChartBusDetailActivity.class, toDetail).setup().get();
        // The day price is 1200.50, and 1200.50 x 3 days = 3601.50.
        until(() -> "￥3601.50".equals(text(detail, R.id.tv_chart_detail_price)));
        assertEquals("(日租价￥1200.50x3天)", text(detail, R.id.tv_chart_detail_price_calculate));

        detail.findViewById(R.id.btn_chart_detail_book).performClick();
        ChartBusFillingActivity fill = Robolectric.buildActivity(ChartBusFillingActivity.class,
                started(detail, ChartBusFillingActivity.class)).setup().get();
        ((EditText) fill.findViewById(R.id.et_chart_fill_count)).setText("12");
        // Typing 12 buses is refused.
        assertEquals("每单最多预订10辆", ShadowToast.getTextOfLatestToast());
        // The count is set back to 10.
        assertEquals("10", text(fill, R.id.et_chart_fill_count));
        // 3601.50 x 10 buses = 36015.00.
        assertEquals("¥36015.00", text(fill, R.id.tv_chart_bar_total));
    }

    /** Groups filter together, ids of a group any of them; a city without buses shows the empty page. */
    @Test
    public void listFilters() throws Exception {
        final ChartBusListActivity list = list(nanjing(), 1.0);
        final ListView buses = (ListView) list.findViewById(R.id.lv_chart_list);
        until(() -> buses.getAdapter().getCount() == 5);
        // L03 in the first filter group leaves only one bus.
        list.onFilterSelected("L03", "", "", "");
        until(() -> buses.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("金龙33座大巴"), CharterSearchJobTest.names(buses));
        // In one group, the comma-separated ids F07 and F53 each match, which gives two buses.
        list.onFilterSelected("", "", "F07,F53", "");
        until(() -> buses.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("别克GL8商务车", "宇通53座大巴"), CharterSearchJobTest.names(buses));
        // Filters in the first, second and fourth groups must all hold at once.
        list.onFilterSelected("L02", "B01", "", "V02");
        until(() -> CharterSearchJobTest.names(buses).equals(Arrays.asList("宇通19座中巴", "宇通53座大巴")));

        ChartCityBean hangzhou = new ChartCityBean();
        hangzhou.setPK_CITY_ID("390201");
        hangzhou.setCITY_NAME("杭州");
        // Hangzhou has no buses, so the empty view becomes visible.
        final ChartBusListActivity empty = list(hangzhou, 1.0);
        until(() -> empty.findViewById(R.id.tv_chart_list_empty).getVisibility() == View.VISIBLE);
    }

    /** D00001 opens the city's buses for its day, time and days; D00005 a bus's detail for them. */
    @Test
    public void deepLinksOpenTheListAndTheDetail() throws Exception {
        String day = LocalDate.now().plusDays(2).toString();
        Map<String, String> link = new HashMap<String, String>();
        link.put("provinceName", "江苏");
        link.put("cityName", "南京");
        link.put("cityId", "390073");
        link.put("searchDate", day);
        link.put("searchTime", "08:00");
        link.put("useDay", "2");
        // Link type D00001 under "5" resolves to the bus list.
        Intent toList = DeepLinkRouter.resolveIntent(RuntimeEnvironment.getApplication(), "5", "D00001", link);
        assertEquals(ChartBusListActivity.class.getName(), toList.getComponent().getClassName());
        final ListView buses = (ListView) Robolectric.buildActivity(ChartBusListActivity.class, toList).setup().get()
                .findViewById(R.id.lv_chart_list);
        until(() -> buses.getAdapter().getCount() == 5);
        // For 2 days, the first bus shows its day price 600 x 2.
        assertEquals("(日租价￥600x2天)", ((CharterBusListBean) buses.getAdapter().getItem(0)).getBusPriceCalculate());

        // The detail keys are added to the same map before it resolves again.
        link.put("startDate", day);
        link.put("startTime", "08:00");
        link.put("dayUsed", "3");
        link.put("busDetailBeanId", "P1005");
        Intent toDetail = DeepLinkRouter.resolveIntent(RuntimeEnvironment.getApplication(), "5", "D00005", link);
        assertEquals(ChartBusDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        final ChartBusDetailActivity detail = Robolectric.buildActivity(ChartBusDetailActivity.class, toDetail).setup().get();
        // P1005 for 3 days gives the same 3601.50 as in priceByDaysAndBuses.
        until(() -> "￥3601.50".equals(text(detail, R.id.tv_chart_detail_price)));
    }

    /**
     * Opens the bus list two days ahead at 08:00 for the given city and number of days.
     */
    private static ChartBusListActivity list(ChartCityBean city, double days) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChartBusListActivity.class)
                .putExtra("startCityInfo", city).putExtra("startDate", LocalDate.now().plusDays(2).toString())
                .putExtra("startTime", "08:00").putExtra("usedDay", days);
        return Robolectric.buildActivity(ChartBusListActivity.class, intent).setup().get();
    }

    /** A paid order's detail offers 再次购买, its buses not yet sent. */
    @Test
    public void orderStates() throws Exception {
        CharterSteps.logIn("traveler", "123456");
        // The order is stored as already ticketed.
        charterOrder("900001", "U10001", "ticketed", "1300.00");
        final Activity screen = Robolectric.buildActivity(ChartOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChartOrderDetailActivity.class).putExtra("orderId", "900001"))
                .setup().get();
        until(() -> "订单成功".equals(text(screen, R.id.tv_chart_order_status)));
        assertEquals("再次购买", text(screen, R.id.btn_chart_order_right));
        // The middle button is hidden but keeps its space (INVISIBLE), so no cancel is offered.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.btn_chart_order_middle).getVisibility());
        // The countdown is gone (GONE) once the order is paid.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_chart_order_countdown).getVisibility());
        // The dispatch hint starts with 暂未分配.
        assertTrue(text(screen, R.id.tv_chart_order_dispatch_hint).startsWith("暂未分配"));
    }

    /** Booking needs a login; one unpaid charter order at a time (checked by the server). */
    @Test
    public void bookingRefusals() throws Exception {
        // The fill-in is opened directly with a bus bean, skipping the list and detail.
        Intent toFill = new Intent(RuntimeEnvironment.getApplication(), ChartBusFillingActivity.class)
                .putExtra("detailBean", bus()).putExtra("cityBean", nanjing())
                .putExtra("startDate", LocalDate.now().plusDays(2) + " 08:00").putExtra("dayUsed", 1.0)
                .putExtra("busDetailBeanId", "P1001");
        ChartBusFillingActivity fill = Robolectric.buildActivity(ChartBusFillingActivity.class, toFill).setup().get();
        // Confirming without a session starts LoginActivity for a result.
        fill.findViewById(R.id.btn_chart_bar_confirm).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(fill).getNextStartedActivityForResult().intent.getComponent().getClassName());

        CharterSteps.logIn("traveler", "123456");
        // An unpaid order already exists for U10001 before the new booking.
        charterOrder("900002", "U10001", "unpaid", "1300.00");
        // A new fill-in is built after the login.
        fill = Robolectric.buildActivity(ChartBusFillingActivity.class, toFill).setup().get();
        CharterBookingJobTest.pickPlace(fill, R.id.tv_chart_fill_from, "南京站", "南京站");
        CharterBookingJobTest.pickPlace(fill, R.id.tv_chart_fill_to, "夫子庙", "夫子庙");
        ((EditText) fill.findViewById(R.id.et_chart_fill_name)).setText("李明");
        fill.findViewById(R.id.cb_chart_fill_agree).performClick();
        fill.findViewById(R.id.btn_chart_bar_confirm).performClick();
        // The server refuses the second unpaid order, and the refusal shows as a toast.
        until(() -> "您有未支付的包车订单，请先支付或取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A bus bean with only a name, seat count and price.
     */
    private static ChartBusDetailBean bus() {
        ChartBusDetailBean bean = new ChartBusDetailBean();
        ChartBusDetailBean.DetailBean detail = new ChartBusDetailBean.DetailBean();
        detail.setCommodityName("别克GL8商务车");
        detail.setSeatNumber("7");
        detail.setBusPrice("￥600");
        bean.setDetail(detail);
        return bean;
    }

    /**
     * zhangsan's balance (500.00) pays an order of 350.00 with the pay password on the cashier
     * page; the result page shows it done and the vendor's word.
     */
    @Test
    public void balancePaysThroughTheCashier() throws Exception {
        CharterSteps.logIn("zhangsan", "abc123");
        // The balance is set straight in the memberAccounts table, keyed by userId.
        State.table("memberAccounts", "fillin-accounts.json", "userId").get("U10002").addProperty("accBalance", "500.00");
        charterOrder("900003", "U10002", "unpaid", "350.00");
        final ChartOrderPayActivity pay = Robolectric.buildActivity(ChartOrderPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChartOrderPayActivity.class).putExtra("orderId", "900003"))
                .setup().get();
        until(() -> "¥350.00".equals(text(pay, R.id.tv_need_pay)));
        pay.findViewById(R.id.layout_personal_account).performClick();
        Intent toAccount = shadowOf(pay).getNextStartedActivityForResult().intent;
        // The account screen is asked for the full 350.00.
        assertEquals("350.00", toAccount.getStringExtra("arMoney"));
        final AccountPayActivity account = Robolectric.buildActivity(AccountPayActivity.class, toAccount).setup().get();
        // Typing waits until the pay amount field is shown.
        until(() -> account.findViewById(R.id.et_paymoney) != null && account.findViewById(R.id.et_paymoney).isShown());
        ((EditText) account.findViewById(R.id.et_paymoney)).setText("350");
        ((EditText) account.findViewById(R.id.et_password)).setText("123456");
        account.findViewById(R.id.button2).performClick();
        until(account::isFinishing);
        // The account screen's result goes back to the pay screen.
        returnResult(pay, toAccount, account);
        assertEquals("-¥350.00", text(pay, R.id.tv_account));
        // The balance covers the whole 350.00, so 0.00 is left to pay.
        assertEquals("¥0.00", text(pay, R.id.tv_still_need_pay));

        pay.findViewById(R.id.layout_paynow).performClick();
        // Paying now opens a web page, and its text is read back.
        String page = PayPageBrowser.open(started(pay, WebViewActivity.class));
        assertTrue(page.contains("支付成功"));
        assertEquals("ticketed", State.orders().get("900003").get("status").getAsString());
        // 500.00 − 350.00 leaves 150.00.
        assertEquals("150.00", State.table("memberAccounts").get("U10002").get("accBalance").getAsString());
        final ChartOrderPayFinishActivity result = Robolectric.buildActivity(ChartOrderPayFinishActivity.class,
                started(pay, ChartOrderPayFinishActivity.class)).setup().get();
        until(() -> "恭喜您，订单提交成功！".equals(text(result, R.id.tv_chart_finish_result)));
        // The footer is only checked for containing the vendor line, not for its full text.
        until(() -> text(result, R.id.tv_chart_finish_footer).contains("包车满两天赠送景点讲解一次"));
    }
}
