/*
 * Exercises the orders screen under Robolectric against orders seeded into State before each
 * screen is built. Each test signs in through OrderSeed first and signs off after, and
 * emptyWithoutMember signs off at its start to see the screen without a member. Orders seeded
 * after a screen has loaded show up only after a pull-down, as pagingAndRefresh shows. The bus and
 * scenery lists are reached through the pager adapter's fragments at positions 0 and 1, whose
 * onFooterRefresh and onHeaderRefresh are called directly with null to act as pull-up and
 * pull-down.
 */
package com.melritix.trip.orders;

import static com.melritix.trip.Device.laidOut;
import static com.melritix.trip.Device.text;
import static com.melritix.trip.orders.OrderSeed.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.melritix.hybird.R;
import com.melritix.scenery.orders.fragment.SceneryOrderFragment;
import com.melritix.trip.orders.fragment.order.OrderFragment;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.State;

/** J06: the orders tab (MyOrderActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersJobTest {

    @After
    public void logOff() {
        UserInfoManger.logOff();
    }

    @Before
    public void logIn() throws Exception {
        OrderSeed.logIn();
    }

    /** Bus orders newest first, filtered by the status picked in the title, a row opens its detail; scenery orders on their tab. */
    @Test
    public void myOrders() throws Exception {
        // B2 has the later date, so it is expected at the top of the list although it is seeded
        // second.
        OrderSeed.bus("B1", "ticketed", 48, "2030-01-02 10:00:00");
        OrderSeed.bus("B2", "unpaid", 30, "2030-01-03 10:00:00");
        // A scenery order built by hand, with kind scenery so it is kept off the bus tab.
        JsonObject scenery = new JsonObject();
        scenery.addProperty("orderId", "T1");
        scenery.addProperty("kind", "scenery");
        scenery.addProperty("userId", "U10001");
        scenery.addProperty("status", "ticketed");
        scenery.addProperty("touristName", "故宫博物院");
        scenery.addProperty("playDate", "2030-02-01");
        scenery.addProperty("orderMoney", "60.00");
        scenery.addProperty("orderDate", "2030-01-01 09:00:00");
        State.orders().put("T1", scenery);

        final MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.lv_orders);
        // Only the two bus orders are counted on the first tab; T1 waits for the scenery tab.
        until(() -> laidOut(list).getChildCount() == 2);
        assertEquals("北京 → 天津", text(list.getChildAt(0), R.id.tv_order_title));
        assertEquals("待支付", text(list.getChildAt(0), R.id.tv_order_status));
        // The unpaid order at the top shows its right-hand action button.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.btn_order_right).getVisibility());
        assertEquals("订单成功", text(list.getChildAt(1), R.id.tv_order_status));
        assertEquals("￥100.00", text(list.getChildAt(1), R.id.tv_order_price));

        // the title opens the statuses of bus orders; 订单成功 keeps the ticketed order only
        screen.findViewById(R.id.layout_title).performClick();
        final ListView statuses = (ListView) screen.findViewById(R.id.lv_diff_status_order);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_supernatant).getVisibility());
        // Five status rows; picking position 2, 订单成功, renames the title, hides the overlay and
        // narrows the list to B1.
        until(() -> laidOut(statuses).getChildCount() == 5);
        statuses.performItemClick(statuses.getChildAt(2), 2, 2);
        assertEquals("订单成功", text(screen.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(View.GONE, screen.findViewById(R.id.layout_supernatant).getVisibility());
        until(() -> laidOut(list).getChildCount() == 1);
        assertEquals("订单成功", text(list.getChildAt(0), R.id.tv_order_status));

        // Tapping the remaining row starts the detail screen with that order's id as the orderId
        // extra.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("B1", detail.getStringExtra("orderId"));

        // Choosing the scenery radio button shows T1 and stores order_type 1 in the application
        // data.
        screen.findViewById(R.id.rb_order_scenery).performClick();
        final ListView sceneryList = (ListView) screen.findViewById(R.id.scenery_order_list);
        until(() -> laidOut(sceneryList).getChildCount() == 1);
        assertEquals("故宫博物院", text(sceneryList.getChildAt(0), R.id.tv_scenery_name));
        assertEquals(1, screen.getCtTripApplication().getData("order_type"));
    }

    /** Ten orders a page: a pull-up adds the next page, then says there are no more; a pull-down starts again with the newest. */
    @Test
    public void pagingAndRefresh() throws Exception {
        // Twelve ticketed orders, B10 to B21, dated the 10th to the 21st: one full page of ten
        // plus two.
        for (int i = 10; i < 22; i++) {
            OrderSeed.bus("B" + i, "ticketed", 48, "2030-01-" + i + " 10:00:00");
        }
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        final OrderFragment bus = (OrderFragment) screen.pagerAdapter.getItem(0);
        until(() -> bus.adapter.getCount() == 10);
        // The second page adds the last two orders; a third pull-up finds none, shows the no-more
        // toast and leaves the count at twelve.
        bus.onFooterRefresh(null);
        until(() -> bus.adapter.getCount() == 12);
        bus.onFooterRefresh(null);
        until(() -> screen.getString(R.string.order_list_no_more).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, bus.adapter.getCount());

        // B30 is seeded after loading and has the newest date; the pull-down reloads from page
        // one, so the list holds ten rows with B30 first.
        OrderSeed.bus("B30", "unpaid", 48, "2030-01-30 10:00:00");
        bus.onHeaderRefresh(null);
        until(() -> "B30".equals(bus.adapter.getOrder(0).getOrderId()));
        assertEquals(10, bus.adapter.getCount());
    }

    /** A tab picked while another tab's statuses still load: its title opens its own statuses, not the bus ones. */
    @Test
    public void tabPickedWhileStatusesLoad() throws Exception {
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        screen.findViewById(R.id.layout_title).performClick();
        final ListView statuses = (ListView) screen.findViewById(R.id.lv_diff_status_order);
        until(() -> laidOut(statuses).getChildCount() == 5);
        assertEquals("订单成功", text(statuses.getChildAt(2), R.id.tv_order_status_name));
        // Charter and then scenery are picked while the bus statuses may still be loading; the
        // title has to open scenery's statuses, whose third row is 已支付.
        screen.findViewById(R.id.rb_order_charter).performClick();
        screen.findViewById(R.id.rb_order_scenery).performClick();
        screen.findViewById(R.id.layout_title).performClick();
        until(() -> laidOut(statuses).getChildCount() == 5
                && "已支付".equals(text(statuses.getChildAt(2), R.id.tv_order_status_name)));
    }

    /**
     * A second pull-up, or a pull-down, while the next page loads is ignored, on bus and on scenery
     * orders: no page is skipped or shown as the first.
     */
    @Test
    public void pullUpWhileLoading() throws Exception {
        // Twenty-five bus and twenty-five scenery orders, dated 1 to 25 February with zero-padded
        // days so every date has the same format.
        for (int i = 1; i <= 25; i++) {
            OrderSeed.bus("B" + i, "ticketed", 48, String.format("2030-02-%02d 10:00:00", i));
            JsonObject scenery = new JsonObject();
            scenery.addProperty("orderId", "T" + i);
            scenery.addProperty("kind", "scenery");
            scenery.addProperty("userId", "U10001");
            scenery.addProperty("status", "ticketed");
            scenery.addProperty("orderDate", String.format("2030-02-%02d 10:00:00", i));
            State.orders().put("T" + i, scenery);
        }
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        final OrderFragment bus = (OrderFragment) screen.pagerAdapter.getItem(0);
        until(() -> bus.adapter.getCount() == 10);
        // Two pull-ups and a pull-down in a row: only the first pull-up counts, so the list ends
        // at 20 with B25 still first, not at 30 or back at 10.
        bus.onFooterRefresh(null);
        bus.onFooterRefresh(null);
        bus.onHeaderRefresh(null);
        until(() -> bus.adapter.getCount() == 20);
        assertEquals("B25", bus.adapter.getOrder(0).getOrderId());
        // The third page holds the remaining five orders.
        bus.onFooterRefresh(null);
        until(() -> bus.adapter.getCount() == 25);

        screen.findViewById(R.id.rb_order_scenery).performClick();
        final SceneryOrderFragment scenery = (SceneryOrderFragment) screen.pagerAdapter.getItem(1);
        final ListView sceneryList = (ListView) screen.findViewById(R.id.scenery_order_list);
        // The scenery side is counted through its ListView rather than through the fragment's
        // adapter.
        until(() -> sceneryList.getCount() == 10);
        // The repeated pull-up is likewise ignored, so one page is added, not two.
        scenery.onFooterRefresh(null);
        scenery.onFooterRefresh(null);
        until(() -> sceneryList.getCount() == 20);
        scenery.onFooterRefresh(null);
        until(() -> sceneryList.getCount() == 25);
    }

    /** Nobody signed in: no request, the empty page. */
    @Test
    public void emptyWithoutMember() throws Exception {
        // Signs off before seeding, so B1 exists but no member is there to ask for it.
        UserInfoManger.logOff();
        OrderSeed.bus("B1", "ticketed", 48, "2030-01-02 10:00:00");
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Runs the queued main-thread work so the empty layout and the adapter are in their final
        // state.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_order_empty).getVisibility());
        assertEquals(0, ((OrderFragment) screen.pagerAdapter.getItem(0)).adapter.getCount());
    }
}
