/*
 * Buys scenic-spot tickets on screens run under Robolectric against StandInServer, reading orders
 * straight from its State. Each test starts from an empty order table and a logged-in user and
 * ends logged off. The main path goes from a spot's detail through the ticket's price calendar and
 * the fill-in to the pay screen, the orders tab and the order's detail, where the order is
 * cancelled. The other tests cover the login, count and visitor rules and the statistics record of
 * a ticket tap.
 */
package com.melritix.scenery;

import static com.melritix.trip.Device.text;
import static com.melritix.scenery.SceneryTests.find;
import static com.melritix.scenery.SceneryTests.run;
import static com.melritix.scenery.SceneryTests.shownRow;
import static com.melritix.scenery.SceneryTests.start;
import static com.melritix.scenery.SceneryTests.started;
import static com.melritix.scenery.SceneryTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.google.gson.JsonObject;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.DetailInfoBean;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.scenery.orders.SceneryOrderDetailActivity;
import com.melritix.scenery.tkpay.SceneryOrderFillinActivity;
import com.melritix.scenery.tkpay.SceneryOrderPayActivity;
import com.melritix.scenery.tkpay.ScenerySelectDayActivity;
import com.melritix.scenery.tkpay.bean.OnePriceCalendar;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.orders.MyOrderActivity;
import com.melritix.trip.statistics.UiStatistics;
import com.melritix.trip.statistics.adapter.StatisticsExpandableListAdapter;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.widget.cal.DayCell;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.State;
import standin.StandInServer;

/** J25 buy scenic-spot tickets: detail, price calendar, order, payment (unpaid), the order's detail. */
@RunWith(RobolectricTestRunner.class)
public class SceneryBuyJobTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Clears every order, so checks such as State.orders().isEmpty() in bookingRules see only
        // the current test's work.
        State.orders().clear();
        SceneryTests.logIn();
    }

    @After
    public void logOff() {
        UserInfoManger.logOff();
    }

    /**
     * 中山陵's adult ticket on a weekday at the calendar's price (Mondays closed, weekends dearer), two
     * tickets for 李明: the order is made; Alipay leaves it unpaid and the screen says so; the orders
     * tab and the order's detail show it unpaid, where it is cancelled.
     */
    @Test
    public void buyTickets() throws Exception {
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), AttractionDetailActivity.class);
        toDetail.putExtra("touristId", "T1001");
        AttractionDetailActivity detail = start(toDetail);
        until(() -> detail.findViewById(R.id.gridview_expand_lv) != null);
        assertEquals("中山陵", text(detail, R.id.tv_attraction_name));
        // toTickets scrolls the content so that shownRow finds the ticket rows on screen.
        toTickets(detail);
        // the header folds the tickets and unfolds them
        ExpandableListView tickets = (ExpandableListView) detail.findViewById(R.id.gridview_expand_lv);
        // The first tap on the header folds the ticket group and hides the adult ticket row; the
        // second tap unfolds it, so the row is found only when tap is 1.
        for (int tap = 0; tap < 2; tap++) {
            View header = shownRow(detail, "门票预订");
            tickets.performItemClick(header, tickets.getPositionForView(header), 0);
            run(100);
            assertEquals(tap == 1, find(detail.getWindow().getDecorView(), "成人票  ¥70起") != null);
        }
        shownRow(detail, "成人票  ¥70起").performClick();
        // The row's tap starts the price calendar for a result after a while, so the test waits
        // for the intent before taking it.
        until(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        Intent toDay = shadowOf(detail).getNextStartedActivityForResult().intent;

        ScenerySelectDayActivity days = start(toDay);
        // All three days are at least three days ahead, past the next two days that the calendar
        // names instead of pricing.
        LocalDate monday = next(DayOfWeek.MONDAY);
        LocalDate saturday = next(DayOfWeek.SATURDAY);
        LocalDate wednesday = next(DayOfWeek.WEDNESDAY);
        // Mondays are disabled, Saturday shows ¥75 and Wednesday the base ¥70.
        assertFalse(cell(days, monday).isEnabled());
        assertEquals("¥75", text(cell(days, saturday), R.id.tv_card_day));
        assertEquals("¥70", text(cell(days, wednesday), R.id.tv_card_day));
        cell(days, wednesday).performClick();
        assertTrue(days.isFinishing());
        // The calendar's result goes back with RESULT_OK; the detail then starts the fill-in,
        // which started finds.
        shadowOf(detail).receiveResult(toDay, Activity.RESULT_OK, shadowOf(days).getResultIntent());

        SceneryOrderFillinActivity fillin = start(started(SceneryOrderFillinActivity.class));
        ListView visitors = (ListView) fillin.findViewById(R.id.lv_fillin_pickups);
        until(() -> visitors.getAdapter().getCount() == 2);
        assertEquals(wednesday + "  ¥70", text(fillin, R.id.tv_fillin_date));
        fillin.findViewById(R.id.btn_fillin_plus).performClick();
        // One plus tap raises the count from 1 to 2: 2 × ¥70 = ¥140.00.
        assertEquals("¥140.00", text(fillin, R.id.tv_fillin_total));
        fillin.findViewById(R.id.btn_fillin_submit).performClick();
        // The submit's order request finishes the fill-in; the pay screen's intent carries the new
        // order's id, which is the order's key in State.
        until(() -> fillin.isFinishing());
        Intent toPay = started(SceneryOrderPayActivity.class);
        String orderId = toPay.getStringExtra("pkTouristOrderId");
        JsonObject order = State.orders().get(orderId);
        assertEquals("140.00", order.get("orderMoney").getAsString());
        assertEquals(2, order.get("ticketCount").getAsInt());
        assertEquals(wednesday.toString(), order.get("playDate").getAsString());
        assertEquals("李明", order.get("receUserName").getAsString());

        SceneryOrderPayActivity pay = start(toPay);
        until(() -> pay.findViewById(R.id.layout_main_content).getVisibility() == View.VISIBLE);
        assertEquals("中山陵", text(pay, R.id.tv_scenery_name));
        assertEquals("¥140.00", text(pay, R.id.tv_whole_price));
        ListView pickups = (ListView) pay.findViewById(R.id.lv_pickups);
        assertEquals("李明", text(pickups.getAdapter().getView(0, null, pickups), R.id.tv_pickup_name));
        AdapterView<?> modes = (AdapterView<?>) pay.findViewById(R.id.lv_pay_model);
        // Picks the first pay mode by position, with no row view.
        modes.performItemClick(null, 0, 0);
        pay.findViewById(R.id.layout_paynow).performClick();
        until(() -> pay.chooseDialog != null && pay.chooseDialog.isShowing());
        // The payment does not complete, so the dialog reports the order as still awaiting payment
        // and the server keeps it "unpaid".
        assertEquals("支付未完成，订单仍待支付", text(pay.chooseDialog.getWindow().getDecorView(), R.id.dialog_common_title));
        // The JsonObject read before payment is the one the server changes, so its status reflects
        // the later calls; the cancel check below relies on this too.
        assertEquals("unpaid", order.get("status").getAsString());

        MyOrderActivity orders = start(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        orders.findViewById(R.id.rb_order_scenery).performClick();
        ListView sceneryOrders = (ListView) orders.findViewById(R.id.scenery_order_list);
        // The scenery tab loads the one order made above.
        until(() -> sceneryOrders.getAdapter() != null && sceneryOrders.getAdapter().getCount() == 1);
        View row = sceneryOrders.getAdapter().getView(0, null, sceneryOrders);
        assertEquals("待支付", text(row, R.id.tv_orderStatus));

        Intent toOrder = new Intent(RuntimeEnvironment.getApplication(), SceneryOrderDetailActivity.class);
        toOrder.putExtra("pkTouristOrderId", orderId);
        SceneryOrderDetailActivity orderDetail = start(toOrder);
        until(() -> orderDetail.findViewById(R.id.sv_scenery_order).getVisibility() == View.VISIBLE);
        assertEquals("待支付", text(orderDetail, R.id.tv_order_status));
        // While the order is unpaid, the detail shows a countdown along with the cancel and pay
        // buttons.
        assertEquals(View.VISIBLE, orderDetail.findViewById(R.id.layout_payment_countdown).getVisibility());
        assertEquals("取消订单", text(orderDetail, R.id.btn_operation_1));
        assertEquals("去支付", text(orderDetail, R.id.btn_operation_2));
        orderDetail.findViewById(R.id.btn_operation_1).performClick();
        // Taking the dialog's first choice cancels the order on the server, and the first button
        // turns into buying again.
        orderDetail.chooseDialog.findViewById(R.id.dialog_common_choose_first).performClick();
        until(() -> "已取消".equals(text(orderDetail, R.id.tv_order_status)));
        assertEquals("cancelled", order.get("status").getAsString());
        assertEquals("重新购买", text(orderDetail, R.id.btn_operation_1));
    }

    /**
     * A ticket needs a member; the count stays within the ticket's limits; a visitor without a
     * mobile is refused by the server and no order is made.
     */
    @Test
    public void bookingRules() throws Exception {
        // Logs off the user setUp logged in, so the ticket tap goes to the login screen first.
        UserInfoManger.logOff();
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), AttractionDetailActivity.class);
        toDetail.putExtra("touristId", "T1001");
        AttractionDetailActivity detail = start(toDetail);
        until(() -> detail.findViewById(R.id.gridview_expand_lv) != null);
        toTickets(detail);
        shownRow(detail, "学生票  ¥35起").performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Logs back in; the fill-in below is started directly from a hand-built product, skipping
        // the detail and the calendar.
        SceneryTests.logIn();

        DetailInfoBean.DetailEntity.DpTouristProductListEntity.TouristProductListEntity student =
                new DetailInfoBean.DetailEntity.DpTouristProductListEntity.TouristProductListEntity();
        student.setPkTouristProductId("P1001B");
        student.setProductName("中山陵学生票");
        student.setMinSaleCount("1");
        // Sale limits of 1 and 2 drive the toasts below; the price calendar holds one Wednesday at
        // ¥35.
        student.setMaxSaleCount("2");
        student.setIsScreen("N");
        OnePriceCalendar day = new OnePriceCalendar();
        day.setDate(next(DayOfWeek.WEDNESDAY).toString());
        day.setCtPrice("35");
        ArrayList<OnePriceCalendar> calendar = new ArrayList<OnePriceCalendar>();
        calendar.add(day);
        Intent toFillin = new Intent(RuntimeEnvironment.getApplication(), SceneryOrderFillinActivity.class);
        toFillin.putExtra("product", student);
        toFillin.putExtra("touristName", "中山陵");
        toFillin.putExtra("priceCalendar", calendar);
        toFillin.putExtra("selectDate", day.getDate());
        SceneryOrderFillinActivity fillin = start(toFillin);
        ListView visitors = (ListView) fillin.findViewById(R.id.lv_fillin_pickups);
        until(() -> visitors.getAdapter().getCount() == 2);

        // At the minimum of one, minus is refused. Of the two plus taps the first reaches 2 and
        // the second is refused, so the count stays at 2 and the total is 2 × ¥35 = ¥70.00.
        fillin.findViewById(R.id.btn_fillin_minus).performClick();
        assertEquals("最少购买1张", ShadowToast.getTextOfLatestToast());
        fillin.findViewById(R.id.btn_fillin_plus).performClick();
        fillin.findViewById(R.id.btn_fillin_plus).performClick();
        assertEquals("每单最多购买2张", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(fillin, R.id.tv_fillin_count));
        assertEquals("¥70.00", text(fillin, R.id.tv_fillin_total));

        // 王芳 has no mobile
        visitors.getAdapter().getView(1, null, (ViewGroup) visitors).performClick();
        fillin.findViewById(R.id.btn_fillin_submit).performClick();
        // The server refuses the order and its note arrives as a toast, so the test waits for that
        // toast.
        until(() -> "请填写取票人手机号码".equals(ShadowToast.getTextOfLatestToast()));
        // More time lets any follow-up start show; neither a pay screen nor an order appears.
        run(100);
        assertNull(started(SceneryOrderPayActivity.class));
        assertTrue(State.orders().isEmpty());
    }

    /** A tap on the second ticket is recorded with that ticket's row in the list. */
    @Test
    public void ticketTapRecordsItsRow() throws Exception {
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), AttractionDetailActivity.class);
        toDetail.putExtra("touristId", "T1001");
        AttractionDetailActivity detail = start(toDetail);
        until(() -> detail.findViewById(R.id.gridview_expand_lv) != null);
        toTickets(detail);
        shownRow(detail, "学生票  ¥35起").performClick();
        ExpandableListView tickets = (ExpandableListView) detail.findViewById(R.id.gridview_expand_lv);
        // Events are filed under the page id of the ticket list's statistics adapter.
        String page = ((StatisticsExpandableListAdapter) tickets.getExpandableListAdapter()).getOwnUniqueId().getUniqueId();
        List<ViewEvent> actions = UiStatistics.records.get(page).getActions();
        // The last recorded action's first path entry carries child position 1, the student
        // ticket's row.
        assertEquals(1, actions.get(actions.size() - 1).getFindPathBeen().getFirst().getChildPosition());
    }

    /** Scrolls the spot's detail down to its tickets, as a user does. */
    static void toTickets(Activity detail) throws InterruptedException {
        // Lets layout run so the tickets section has its real top before scrolling.
        run(100);
        ScrollView content = (ScrollView) detail.findViewById(R.id.layout_attraction_content);
        // Brings the tickets section to the top of the scroll view, then runs again so the moved
        // rows are drawn.
        content.scrollTo(0, detail.findViewById(R.id.layout_attraction_tickets).getTop());
        run(100);
    }

    /** The first such day at least three days ahead (the calendar names the next two days). */
    static LocalDate next(DayOfWeek weekday) {
        // Starts three days out and steps one day at a time, so the result is three to nine days
        // after today. For example, on a Sunday next(WEDNESDAY) is the Wednesday three days later
        // and next(MONDAY) the Monday eight days later.
        LocalDate day = LocalDate.now().plusDays(3);
        while (day.getDayOfWeek() != weekday) {
            day = day.plusDays(1);
        }
        return day;
    }

    /** The calendar cell of the day on the screen. */
    static View cell(Activity activity, LocalDate day) {
        // Unlike the hotel helper, this returns null when no cell shows the day.
        return cell(activity.getWindow().getDecorView(), day.toString());
    }

    private static View cell(View view, String day) {
        // A view matches when its tag is a DayCell whose date, formatted with %tF as
        // year-month-day, equals the text that LocalDate.toString gives.
        if (view.getTag() instanceof DayCell && ((DayCell) view.getTag()).date != null
                && day.equals(String.format(Locale.US, "%tF", ((DayCell) view.getTag()).date))) {
            return view;
        }
        // Otherwise it searches the children depth first and returns the first match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = cell(((ViewGroup) view).getChildAt(i), day);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
