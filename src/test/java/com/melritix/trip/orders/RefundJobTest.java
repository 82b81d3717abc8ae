/*
 * Drives the bus refund flow under Robolectric. RefundApplyActivity is opened from the intent that
 * the third button of MyOrderDetailActivity starts, so it gets the same extras as in use. Tests
 * check the fee totals the form computes and submit with a chosen reason and direction. They then
 * verify the screens that follow (RefundDetailActivity, the order detail and the account balance)
 * and the order stored in State. One test holds back the server's reason reply to check the form
 * across a stop and restart.
 */
package com.melritix.trip.orders;

import static com.melritix.trip.Device.laidOut;
import static com.melritix.trip.Device.text;
import static com.melritix.trip.orders.OrderSeed.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melritix.hybird.R;
import com.melritix.trip.my.bonusaccount.MyAccountInfoActivity;
import com.melritix.trip.orders.activity.RefundApplyActivity;
import com.melritix.trip.orders.activity.RefundDetailActivity;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.concurrent.CountDownLatch;

import standin.Request;
import standin.StandInServer;
import standin.State;
import standin.commands.OrderCommands;

/** J08: refund bus tickets (RefundApplyActivity, RefundDetailActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RefundJobTest {

    @After
    public void logOff() {
        UserInfoManger.logOff();
    }

    @Before
    public void logIn() throws Exception {
        // Each test starts signed in with no orders on the server.
        OrderSeed.logIn();
    }

    /** One of two passengers, with a reason, back the way it was paid: the fee, then the refund progress and the order. */
    @Test
    public void refundOneOfTwoPassengers() throws Exception {
        // Two tickets at 50.00, leaving in 48 hours.
        OrderSeed.bus("B1", "ticketed", 48, "2030-01-02 10:00:00");
        final RefundApplyActivity screen = apply("B1");
        View root = screen.getWindow().getDecorView();
        // 48 hours before departure: 10% of each ticket
        until(() -> "￥90.00".equals(text(screen.getWindow().getDecorView(), R.id.tv_refund_fee_total)));
        // The fee is 5.00 on each of the two tickets: 100 minus 10 gives the 90.00 total above.
        assertEquals("￥10.00", text(root, R.id.tv_refund_fee_value));
        // The reason list is looked up until it exists and then until it has four rows, because
        // the reasons arrive from the server.
        until(() -> screen.findViewById(R.id.lv_refund_reason) != null);
        final ListView reasons = (ListView) screen.findViewById(R.id.lv_refund_reason);
        until(() -> laidOut(reasons).getChildCount() == 4);

        // The rows follow the seeded passenger order, so row 1 is the second passenger.
        ListView passengers = laidOut((ListView) screen.findViewById(R.id.lv_refund_passengers));
        assertEquals("王五", text(passengers.getChildAt(1), R.id.tv_refund_passenger_name));
        ((CheckBox) passengers.getChildAt(1).findViewById(R.id.cb_refund_passenger)).setChecked(false);
        // Unchecking one ticket makes the form recompute: 50 minus a 5 fee gives 45.00 back, with
        // a 5.00 fee.
        until(() -> "￥45.00".equals(text(screen.getWindow().getDecorView(), R.id.tv_refund_fee_total)));
        assertEquals("￥5.00", text(root, R.id.tv_refund_fee_value));
        // Row 1 is the reason that is stored below as 买错车次或日期.
        reasons.getChildAt(1).findViewById(R.id.layout_refund_reason_item).performClick();
        // The route back the way it was paid, which the server stores as direction 2.
        screen.findViewById(R.id.layout_direction_oldroad).performClick();
        screen.findViewById(R.id.btn_refund_submit).performClick();

        // A successful submit starts the refund progress screen.
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent progress = shadowOf(screen).getNextStartedActivity();
        assertEquals(RefundDetailActivity.class.getName(), progress.getComponent().getClassName());
        JsonObject order = State.orders().get("B1");
        JsonArray people = order.getAsJsonArray("passengers");
        // Only the first passenger, still checked, is marked refunding; the order stays ticketed
        // because one ticket remains.
        assertEquals("refunding", people.get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("", people.get(1).getAsJsonObject().get("status").getAsString());
        assertEquals("ticketed", order.get("status").getAsString());
        JsonObject record = order.getAsJsonArray("refunds").get(0).getAsJsonObject();
        assertEquals("买错车次或日期", record.get("reason").getAsString());
        assertEquals("2", record.get("direction").getAsString());

        // The progress intent opens RefundDetailActivity, which lists the single refund with its
        // 45.00.
        final RefundDetailActivity records = Robolectric.buildActivity(RefundDetailActivity.class, progress).setup().get();
        final ListView list = (ListView) records.findViewById(R.id.lv_refund_detail);
        until(() -> laidOut(list).getChildCount() == 1);
        assertEquals("退款处理中", text(list.getChildAt(0), R.id.tv_refund_detail_status));
        assertEquals("￥45.00", text(list.getChildAt(0), R.id.tv_refund_detail_money));

        // Reopened, the order detail labels the first passenger as refunding and shows its refund
        // section.
        final MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent().putExtra("orderId", "B1")).setup().get();
        final ListView rows = (ListView) detail.findViewById(R.id.od_passenger_list);
        until(() -> laidOut(rows).getChildCount() == 2
                && "成人票（退票中）".equals(text(rows.getChildAt(0), R.id.order_passenger_type)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.od_refund_layout).getVisibility());
    }

    /**
     * Paid from the balance after a member reduction and a coupon, with the service fee: each ticket
     * gives back its share of what was paid less the fee, and the balance is credited that.
     */
    @Test
    public void refundGivesBackWhatWasPaidToTheBalance() throws Exception {
        JsonObject order = OrderSeed.bus("B4", "ticketed", 48, "2030-01-02 10:00:00");
        // 100 minus 5 member reduction and 20 coupon, plus the 6 service fee, makes 81, all paid
        // from the balance.
        order.addProperty("feeMoney", "6.00");
        order.addProperty("memberMoney", "5.00");
        order.addProperty("couponMoney", "20.00");
        order.addProperty("orderMoney", "81.00");
        order.addProperty("paidMoney", "81.00");
        order.addProperty("balancePaid", "81.00");
        // Read before the refund so the credit can be checked as a difference.
        BigDecimal before = balance();

        final RefundApplyActivity screen = apply("B4");
        // 81 paid less the 6 of service fee: 37.50 a ticket, less 5 of fee each
        until(() -> "￥65.00".equals(text(screen.getWindow().getDecorView(), R.id.tv_refund_fee_total)));
        // 75 over two tickets is 37.50 each; 37.50 minus 5.00 is 32.50, times two is 65.00, and
        // the fee shown is the two 5.00 fees.
        assertEquals("￥10.00", text(screen.getWindow().getDecorView(), R.id.tv_refund_fee_value));
        until(() -> screen.findViewById(R.id.lv_refund_reason) != null
                && laidOut((ListView) screen.findViewById(R.id.lv_refund_reason)).getChildCount() == 4);
        ((ListView) screen.findViewById(R.id.lv_refund_reason)).getChildAt(0)
                .findViewById(R.id.layout_refund_reason_item).performClick();
        // Refund to the account balance instead of the way it was paid.
        screen.findViewById(R.id.layout_direction_account).performClick();
        screen.findViewById(R.id.btn_refund_submit).performClick();

        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        final RefundDetailActivity records = Robolectric.buildActivity(RefundDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        final ListView list = (ListView) records.findViewById(R.id.lv_refund_detail);
        until(() -> laidOut(list).getChildCount() == 1);
        assertEquals("￥65.00", text(list.getChildAt(0), R.id.tv_refund_detail_money));
        // BigDecimal equality also compares scale, so the balance text must keep two decimals for
        // this to match.
        assertEquals(before.add(new BigDecimal("65.00")), balance());
    }

    /** The balance as the account screen shows it. */
    private static BigDecimal balance() throws Exception {
        // A new account screen on each call, so the balance is read as shown at that moment.
        final MyAccountInfoActivity account = Robolectric.buildActivity(MyAccountInfoActivity.class).setup().get();
        // The balance counts as loaded once its text starts with the currency sign.
        until(() -> text(account, R.id.account_balance).startsWith("¥"));
        // substring(1) drops that sign, so ¥120.50 gives 120.50.
        return new BigDecimal(text(account, R.id.account_balance).substring(1));
    }

    /** Without tickets there is nothing to pay back and no submit. */
    @Test
    public void noTicketsNoSubmit() throws Exception {
        OrderSeed.bus("B2", "ticketed", 48, "2030-01-02 10:00:00");
        final RefundApplyActivity screen = apply("B2");
        until(() -> "￥90.00".equals(text(screen.getWindow().getDecorView(), R.id.tv_refund_fee_total)));
        // Both rows are unchecked on their checkboxes, and each change makes the form recompute.
        ListView passengers = laidOut((ListView) screen.findViewById(R.id.lv_refund_passengers));
        ((CheckBox) passengers.getChildAt(0).findViewById(R.id.cb_refund_passenger)).setChecked(false);
        ((CheckBox) passengers.getChildAt(1).findViewById(R.id.cb_refund_passenger)).setChecked(false);
        // With no tickets the total reads ￥0, without decimals, and the submit button is disabled.
        assertEquals("￥0", text(screen.getWindow().getDecorView(), R.id.tv_refund_fee_total));
        assertFalse(screen.findViewById(R.id.btn_refund_submit).isEnabled());
    }

    /** A ticket refunded meanwhile (another device): the server refuses and says why; nothing changes. */
    @Test
    public void refusedWhenATicketIsRefundedAlready() throws Exception {
        OrderSeed.bus("B3", "ticketed", 48, "2030-01-02 10:00:00");
        final RefundApplyActivity screen = apply("B3");
        until(() -> "￥90.00".equals(text(screen.getWindow().getDecorView(), R.id.tv_refund_fee_total)));
        until(() -> screen.findViewById(R.id.lv_refund_reason) != null
                && laidOut((ListView) screen.findViewById(R.id.lv_refund_reason)).getChildCount() == 4);
        // The first passenger is marked refunding on the server after the form has loaded, while
        // the form still has both tickets checked.
        State.orders().get("B3").getAsJsonArray("passengers").get(0).getAsJsonObject().addProperty("status", "refunding");
        screen.findViewById(R.id.btn_refund_submit).performClick();
        // The server's refusal names the passenger whose ticket cannot be refunded.
        until(() -> screen.getRecordedDialog() != null
                && OrderSeed.dialogText(screen.getRecordedDialog()).contains("李四的车票不能退"));
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null);
        // The second passenger is unchanged too, so the whole request was refused, not just the
        // first ticket.
        assertEquals("", State.orders().get("B3").getAsJsonArray("passengers").get(1).getAsJsonObject().get("status").getAsString());
    }

    /** Sent to the background before the reasons come: no crash, and back in front the reasons show. */
    @Test
    public void reasonsComeWhileInTheBackground() throws Exception {
        OrderSeed.bus("B5", "ticketed", 48, "2030-01-02 10:00:00");
        // The server's own private reason handler, called by reflection so the delayed reply keeps
        // its usual content.
        Method reasons = OrderCommands.class.getDeclaredMethod("refundReasons", Request.class);
        reasons.setAccessible(true);
        OrderCommands orders = new OrderCommands();
        // Counted down only once the form has been stopped.
        CountDownLatch sent = new CountDownLatch(1);
        // Holds each getRefundReason reply until sent is counted down.
        StandInServer.on("getRefundReason", q -> {
            sent.await();
            return reasons.invoke(orders, q);
        });
        try {
            ActivityController<RefundApplyActivity> controller =
                    Robolectric.buildActivity(RefundApplyActivity.class, applyIntent("B5")).setup();
            // Pauses, saves state and stops the form before any reasons arrive.
            controller.pause().saveInstanceState(new Bundle()).stop();
            sent.countDown();
            final RefundApplyActivity screen = controller.get();
            // The reasons fragment, tagged refund_reason, must be added while the activity is
            // stopped, without a crash.
            until(() -> screen.getSupportFragmentManager().findFragmentByTag("refund_reason") != null);
            // Once back in front, the four reasons must be laid out.
            controller.start().resume();
            until(() -> laidOut((ListView) screen.findViewById(R.id.lv_refund_reason)).getChildCount() == 4);
        } finally {
            // Counting down again does nothing once the latch is at zero, and frees a held reply
            // if the try ended early.
            sent.countDown();
            // Restores a handler with no wait, so later getRefundReason requests are answered at
            // once.
            StandInServer.on("getRefundReason", q -> reasons.invoke(orders, q));
        }
    }

    /** The refund screen as the order detail's 申请退票 opens it. */
    private static RefundApplyActivity apply(String orderId) throws Exception {
        // The form gets its intent from the detail screen, the same way the app opens it.
        return Robolectric.buildActivity(RefundApplyActivity.class, applyIntent(orderId)).setup().get();
    }

    /** The intent of the order detail's 申请退票. */
    private static Intent applyIntent(String orderId) throws Exception {
        // Works only for an order whose detail offers 申请退票 in slot three; for any other order the
        // until below fails.
        final MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        until(() -> "申请退票".equals(text(detail.getWindow().getDecorView(), R.id.od_button_three)));
        detail.findViewById(R.id.od_button_three).performClick();
        // The intent the third button started, with the extras the refund form reads.
        return shadowOf(detail).getNextStartedActivity();
    }
}
