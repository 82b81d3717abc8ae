/*
 * Drives MyOrderDetailActivity under Robolectric against StandInServer for bus orders that
 * OrderSeed writes into State. Each test checks the screen's texts and visible buttons, the
 * intents it starts, and the order as the server stores it afterwards. Every test is signed in
 * before it runs and logged off after, so it starts with no orders and seeds only the ones it
 * needs. Every wait goes through OrderSeed.until, which advances the main looper while network
 * replies come in. Buttons are read from the four operation slots from left to right, so each
 * expected list follows slot order.
 */
package com.melritix.trip.orders;

import static com.melritix.trip.Device.laidOut;
import static com.melritix.trip.Device.text;
import static com.melritix.trip.orders.OrderSeed.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.melritix.hybird.R;
import com.melritix.trip.comment.OrderCommentActivity;
import com.melritix.trip.orders.activity.RefundApplyActivity;
import com.melritix.trip.tk.activity.OrderPayActivity;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;
import standin.State;

/** J07: a bus order's detail (MyOrderDetailActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailJobTest {

    /**
     * Logging off after each test stops its signed-in user from carrying over into the next test's
     * login.
     */
    @After
    public void logOff() {
        UserInfoManger.logOff();
    }

    @Before
    public void logIn() throws Exception {
        // Starts the server, empties its orders and waits for the silent login to finish.
        OrderSeed.logIn();
    }

    /** An unpaid order: line, passengers, amount, pay countdown; pay goes to the pay screen; cancel changes it on the server. */
    @Test
    public void payOrCancelAnUnpaidOrder() throws Exception {
        // Unpaid order B2 leaving in 30 hours; OrderSeed makes its planId P plus the id, which is
        // why the sold-seat record below is keyed PB2.
        OrderSeed.bus("B2", "unpaid", 30, "2030-01-03 10:00:00");
        // Five seats are sold on plan PB2; cancelling the order's two tickets must bring this down
        // to 3, as checked at the end.
        JsonObject sold = new JsonObject();
        sold.addProperty("count", 5);
        State.table("lineSeatsSold").put("PB2", sold);
        final MyOrderDetailActivity screen = open("B2");
        // The status text is the sign that the detail has loaded; the asserts below read the
        // screen only after it appears.
        until(() -> "待支付".equals(text(screen.getWindow().getDecorView(), R.id.od_status_text)));
        View root = screen.getWindow().getDecorView();
        assertEquals("北京 → 天津", text(root, R.id.od_line_title));
        assertEquals("北京六里桥长途汽车站", text(root, R.id.od_depart_station));
        // Two passengers at 50.00 each give the seeded orderMoney of 100.00.
        assertEquals("￥100.00", text(root, R.id.od_total_price));
        // One list row for each of the two seeded passengers.
        assertEquals(2, laidOut((ListView) screen.findViewById(R.id.od_passenger_list)).getChildCount());
        // The countdown is built from payLimitTime, which OrderSeed.bus sets 20 minutes ahead.
        until(() -> text(screen.getWindow().getDecorView(), R.id.od_countdown_text).startsWith("请在"));
        // Slot one cancels and slot two pays; the clicks below depend on this layout.
        assertEquals(OrderSeed.listOf("取消订单", "去支付"), buttons(screen));

        screen.findViewById(R.id.od_button_two).performClick();
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives the order id under the key "orderid", not the "orderId" that
        // opened this screen.
        assertEquals("B2", pay.getStringExtra("orderid"));
        // Building the pay screen from that intent must make it request getMemberActions for B2,
        // which shows the id reached it.
        Robolectric.buildActivity(OrderPayActivity.class, pay).setup();
        until(() -> StandInServer.last("getMemberActions") != null
                && "B2".equals(StandInServer.last("getMemberActions").param("orderId")));

        screen.findViewById(R.id.od_button_one).performClick();
        // The cancel click opens a confirmation dialog; nothing changes until its first choice is
        // clicked.
        Dialog confirm = screen.getRecordedDialog();
        confirm.findViewById(R.id.dialog_common_choose_first).performClick();
        until(() -> "已取消".equals(text(screen.getWindow().getDecorView(), R.id.od_status_text)));
        // The status is read from the server's stored order, not from the screen.
        assertEquals("cancelled", State.orders().get("B2").get("status").getAsString());
        // 5 seats sold minus the 2 cancelled tickets.
        assertEquals(3, sold.get("count").getAsInt());
        assertEquals(OrderSeed.listOf("重新购买"), buttons(screen));
    }

    /** A ticketed order: its ticket code, the SMS sent again once, the refund note, refund and comment open their screens. */
    @Test
    public void manageATicketedOrder() throws Exception {
        // Ticketed order leaving in 48 hours, well before the two-hour cutoff, so 申请退票 is offered.
        OrderSeed.bus("B1", "ticketed", 48, "2030-01-02 10:00:00");
        final MyOrderDetailActivity screen = open("B1");
        // The ticket code image counts as ready once a bitmap is set; the checks that follow wait
        // for this load.
        until(() -> ((ImageView) screen.findViewById(R.id.od_qr_image)).getDrawable() instanceof BitmapDrawable);
        assertEquals("订单成功", text(screen.getWindow().getDecorView(), R.id.od_status_text));
        assertEquals(OrderSeed.listOf("退票说明", "申请退票", "再次购买"), buttons(screen));

        screen.findViewById(R.id.od_sms_resend).performClick();
        // The resend marks the order smsSent on the server and hides the resend row, so it can be
        // used only once.
        until(() -> State.orders().get("B1").has("smsSent")
                && screen.findViewById(R.id.od_sms_layout).getVisibility() == View.GONE);

        // For a ticketed order slot one is the refund note; its dialog text must mention the fee.
        screen.findViewById(R.id.od_button_one).performClick();
        until(() -> screen.getRecordedDialog() != null && screen.getRecordedDialog().isShowing()
                && OrderSeed.dialogText(screen.getRecordedDialog()).contains("手续费"));

        // Slot three opens the refund form, with the order detail passed as a serializable extra.
        screen.findViewById(R.id.od_button_three).performClick();
        Intent refund = shadowOf(screen).getNextStartedActivity();
        assertEquals(RefundApplyActivity.class.getName(), refund.getComponent().getClassName());
        assertNotNull(refund.getSerializableExtra("detail"));

        // The comment entry is a separate view, not one of the four slots, and passes the id as
        // "orderId".
        screen.findViewById(R.id.od_comment).performClick();
        Intent comment = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderCommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("B1", comment.getStringExtra("orderId"));
    }

    /** The actions each status allows; refund is gone two hours before departure. */
    @Test
    public void actionsByStatus() throws Exception {
        // Each case is a status and the comma-joined button texts expected for it.
        String[][] cases = {
                {"refunding", "退票查询,再次购买"},
                {"reserved", "取消订单"},
        };
        for (String[] c : cases) {
            // Each order is named S plus its status, so every loop pass opens its own order.
            OrderSeed.bus("S" + c[0], c[0], 48, "2030-01-02 10:00:00");
            // Every case gets an empty refunds array; the refunding case also gets one record so
            // it has a refund to look up.
            State.orders().get("S" + c[0]).add("refunds", new com.google.gson.JsonArray());
            if ("refunding".equals(c[0])) {
                State.orders().get("S" + c[0]).getAsJsonArray("refunds").add(new JsonObject());
            }
            final MyOrderDetailActivity screen = open("S" + c[0]);
            // Any status text means the detail has arrived; the assert then uses the status as its
            // failure message.
            until(() -> !text(screen.getWindow().getDecorView(), R.id.od_status_text).isEmpty());
            assertEquals(c[0], c[1], String.join(",", buttons(screen)));
        }
        // Leaving in one hour falls inside the two-hour cutoff, so only the note and rebuy buttons
        // remain.
        OrderSeed.bus("SOON", "ticketed", 1, "2030-01-02 10:00:00");
        final MyOrderDetailActivity soon = open("SOON");
        until(() -> "订单成功".equals(text(soon.getWindow().getDecorView(), R.id.od_status_text)));
        assertEquals(OrderSeed.listOf("退票说明", "再次购买"), buttons(soon));
    }

    /** Paying an order the server has cancelled meanwhile: the server's reason, the detail loads again. */
    @Test
    public void payRefusedForACancelledOrder() throws Exception {
        OrderSeed.bus("B3", "unpaid", 30, "2030-01-03 10:00:00");
        final MyOrderDetailActivity screen = open("B3");
        until(() -> "待支付".equals(text(screen.getWindow().getDecorView(), R.id.od_status_text)));
        // The server cancels the order after the screen has shown it as unpaid, so the screen
        // still offers payment.
        State.orders().get("B3").addProperty("status", "cancelled");
        screen.findViewById(R.id.od_button_two).performClick();
        // The pay click checks with the server first, and the server's refusal reason appears in a
        // dialog.
        until(() -> screen.getRecordedDialog() != null
                && OrderSeed.dialogText(screen.getRecordedDialog()).contains("该订单已取消，请重新下单"));
        // Dismissing the single-button dialog reloads the detail, which then shows the cancelled
        // status.
        screen.getRecordedDialog().findViewById(R.id.dialog_common_choose_single).performClick();
        until(() -> "已取消".equals(text(screen.getWindow().getDecorView(), R.id.od_status_text)));
        // No pay screen was started.
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null);
    }

    /**
     * setup runs create, start and resume, so the detail has begun loading by the time this
     * returns.
     */
    private static MyOrderDetailActivity open(String orderId) {
        Intent intent = new Intent().putExtra("orderId", orderId);
        return Robolectric.buildActivity(MyOrderDetailActivity.class, intent).setup().get();
    }

    /** Texts of the shown operation buttons, left to right. */
    private static List<String> buttons(MyOrderDetailActivity screen) {
        List<String> out = new ArrayList<String>();
        // Slots are checked in order one to four; slots that are INVISIBLE or GONE are both left
        // out.
        for (int id : new int[] {R.id.od_button_one, R.id.od_button_two, R.id.od_button_three, R.id.od_button_four}) {
            Button b = (Button) screen.findViewById(id);
            if (b.getVisibility() == View.VISIBLE) {
                out.add(b.getText().toString());
            }
        }
        return out;
    }
}
