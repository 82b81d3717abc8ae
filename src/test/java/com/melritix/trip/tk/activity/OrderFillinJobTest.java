/*
 * One long Robolectric test of OrderFillinActivity and the screens after it. On the form it covers
 * sign-in, passengers, a child, insurance, seats and a coupon; then the order stored in
 * StandInServer's orders, the confirm page with coupon changes, and the pay page. Each sub-screen
 * is started on Device from the intent the form queued for a result, and its result code and
 * intent are handed back to the form through receiveResult. The static helpers are used in order:
 * line fetches a departure through OrderFillinUtil, open starts the form with it, and submit and
 * until poll the main looper in 50 ms steps with short real sleeps.
 */
package com.melritix.trip.tk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.MycouponsSelectActivity;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.fragment.orderfillin.PassengerFragment;
import com.melritix.trip.tk.utils.OrderFillinUtil;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.concurrent.Callable;

import standin.State;
import standin.StandInServer;

/** J04: fill in a bus-ticket order for a chosen line, against the stand-in server (Nanjing - Shanghai). */
@RunWith(RobolectricTestRunner.class)
public class OrderFillinJobTest {

    private static final CityBean NANJING = new CityBean("390073", "南京", "2");
    private static final CityBean SHANGHAI = new CityBean("390001", "上海", "2");
    private final Device device = new Device();

    @Before
    public void setUp() {
        StandInServer.start();
        // Logging off makes the form begin with the sign-in screen.
        UserInfoManger.logOff();
    }

    /**
     * Sign in, two passengers (one frequent, one added), a child, insurance, two seats and a coupon:
     * the bar adds them up; the order is made (two seats fewer), confirmed, then paid for.
     */
    @Test
    public void fillInAnOrderForTwoWithAChild() throws Exception {
        // L0001 three days ahead at 07:00.
        FilterOneSchBean line = line(3, "0700");
        // Seats are read before the order so the count can be compared afterwards.
        int seatsBefore = seatsLeft(line);
        // Coupon CP1001 is reset to unused, whatever state earlier runs left it in.
        State.table("coupons", "fillin-coupons.json", "pkCouponId").get("CP1001").addProperty("status", "unused");
        OrderFillinActivity page = open(line);

        // the order needs a member: the sign-in comes first
        ShadowActivity.IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        LoginActivity loginPage = (LoginActivity) device.start(login.intent);
        ((EditText) loginPage.findViewById(R.id.login_phone)).setText("13800000001");
        ((EditText) loginPage.findViewById(R.id.login_password)).setText("123456");
        loginPage.findViewById(R.id.login_button).performClick();
        until(loginPage::isFinishing);
        // RESULT_OK without data tells the form that sign-in succeeded.
        shadowOf(page).receiveResult(login.intent, Activity.RESULT_OK, null);
        PassengerFragment passengers = passengers(page);

        // a frequent passenger, then one added
        page.findViewById(R.id.tv_add_passenger).performClick();
        ListView popup = (ListView) passengers.popupWindow.getContentView().findViewById(R.id.lv_list_content);
        // The member has two frequent passengers, and the list is awaited until both are shown.
        until(() -> popup.getAdapter().getCount() == 2);
        row(popup, 0).findViewById(R.id.rootLL).performClick();
        passengers.popupWindow.getContentView().findViewById(R.id.tv_commit).performClick();
        page.findViewById(R.id.tv_add_passenger).performClick();
        passengers.popupWindow.getContentView().findViewById(R.id.linear_add_passenger).performClick();
        ShadowActivity.IntentForResult add = shadowOf(page).getNextStartedActivityForResult();
        Activity addPage = device.start(add.intent);
        ((EditText) addPage.findViewById(R.id.visitor_add_surname)).setText("赵");
        ((EditText) addPage.findViewById(R.id.visitor_add_name)).setText("新");
        ((EditText) addPage.findViewById(R.id.visitor_add_card)).setText("320102199001011232");
        addPage.findViewById(R.id.visitor_add_submit).performClick();
        until(addPage::isFinishing);
        // The add screen's own result code and intent are passed back, the way a finished screen
        // returns.
        shadowOf(page).receiveResult(add.intent, shadowOf(addPage).getResultCode(), shadowOf(addPage).getResultIntent());
        assertEquals(2, passengers.passengers.size());
        assertEquals("李明", passengers.passengers.get(0).getName());
        // The first passenger also becomes the pick-up name.
        assertEquals("李明", text(page, R.id.pick_up_name));

        // the child rides with 李明
        ListView list = (ListView) page.findViewById(R.id.lv_passengers);
        // The child link in the first passenger row opens WithChildrenActivity.
        row(list, 0).findViewById(R.id.ll_with_children).performClick();
        ShadowActivity.IntentForResult withChild = shadowOf(page).getNextStartedActivityForResult();
        WithChildrenActivity childPage = (WithChildrenActivity) device.start(withChild.intent);
        ListView children = (ListView) childPage.findViewById(R.id.lv_withchildren);
        until(() -> children.getAdapter().getCount() == 1);
        row(children, 0).findViewById(R.id.rootLL).performClick();
        childPage.findViewById(R.id.btn_withchildren_confirm).performClick();
        shadowOf(page).receiveResult(withChild.intent, shadowOf(childPage).getResultCode(), shadowOf(childPage).getResultIntent());
        assertEquals("李小宝", passengers.passengers.get(0).getChildInfo().getName());

        // insurance: the accident insurance comes chosen; the delay insurance is added
        ListView insurance = (ListView) page.findViewById(R.id.lv_premium);
        // The adapter appears only after insurance loads, which is why it is null-checked.
        until(() -> insurance.getAdapter() != null && insurance.getAdapter().getCount() == 2);
        // Row 1 opens PremiumSelectActivity.
        insurance.performItemClick(row(insurance, 1), 1, 1);
        ShadowActivity.IntentForResult premium = shadowOf(page).getNextStartedActivityForResult();
        PremiumSelectActivity premiumPage = (PremiumSelectActivity) device.start(premium.intent);
        ListView items = (ListView) premiumPage.findViewById(R.id.lv_premium_select);
        items.performItemClick(row(items, 0), 0, 0);
        // The title bar's right text confirms the choice.
        premiumPage.findViewById(R.id.tv_TitleBarRightText).performClick();
        shadowOf(page).receiveResult(premium.intent, shadowOf(premiumPage).getResultCode(), shadowOf(premiumPage).getResultIntent());

        // two seats of the station that sells chosen seats
        until(() -> page.findViewById(R.id.tv_seat_title) != null);
        ((View) page.findViewById(R.id.tv_seat_title).getParent()).performClick();
        ShadowActivity.IntentForResult seat = shadowOf(page).getNextStartedActivityForResult();
        SeatSelectionActivity seatPage = (SeatSelectionActivity) device.start(seat.intent);
        GridView grid = (GridView) seatPage.findViewById(R.id.gv_seats);
        // Item clicks at positions 4 and 5 yield seats "05" and "06".
        grid.performItemClick(null, 4, 4);
        grid.performItemClick(null, 5, 5);
        seatPage.findViewById(R.id.btn_seat_confirm).performClick();
        shadowOf(page).receiveResult(seat.intent, shadowOf(seatPage).getResultCode(), shadowOf(seatPage).getResultIntent());
        // The chosen seats are written into the line bean the test holds.
        assertEquals("05,06", line.getDetail().getSchMap().getChooseSeatNos());

        // the coupon of 10 off
        until(() -> text(page, R.id.tv_deduction).contains("GO"));
        page.findViewById(R.id.tv_deduction).performClick();
        until(() -> page.chooseDialog != null && page.chooseDialog.isShowing());
        // clickText finds the first text in the dialog beginning with ¥10.00.
        clickText(page.chooseDialog, "¥10.00").performClick();
        until(() -> "-¥10.00".equals(text(page, R.id.tv_coup_bottom)));

        // tickets 2 x 98, child 0, insurance 2 x (10 + 3), fee 2 x 3, member 5 and coupon 10 off
        until(() -> "-¥5.00".equals(text(page, R.id.tv_order_down_bottom).replaceAll(".*：", "")));
        assertEquals("¥213.00", text(page, R.id.tv_order_sum_price));

        // Emptying the queue lets runUntilStarted see only the confirm page.
        drainStarted();
        submit(page);
        Intent confirm = device.runUntilStarted(10000);
        assertEquals(OrderFillinConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        String orderId = confirm.getStringExtra("orderid");
        JsonObject order = State.orders().get(orderId);
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals("213.00", order.get("orderMoney").getAsString());
        // Three passengers: the two adults and the child.
        assertEquals(3, order.getAsJsonArray("passengers").size());
        assertEquals("[\"05\",\"06\"]", order.getAsJsonArray("seatNos").toString());
        // A fresh fetch of the same departure must show 2 seats fewer.
        assertEquals(seatsBefore - 2, seatsLeft(line(3, "0700")));

        // the confirm page shows the order, then the pay page opens with it
        OrderFillinConfirmActivity confirmPage = (OrderFillinConfirmActivity) device.start(confirm);
        // the red packet there is the member's red packets, apart from the account balance
        JsonObject account = State.table("memberAccounts", "fillin-accounts.json", "userId").get("U10001");
        until(() -> confirmPage.payInfo != null
                && Double.valueOf(account.get("redPacket").getAsString()).equals(confirmPage.payableAmount));
        assertEquals(account.get("accBalance").getAsString(),
                confirmPage.orderFillinUtil.getRedPacketBean().getDetail().getAccBalance());
        // The confirm page shows the order's start city, 南京.
        assertEquals("南京", text(confirmPage, R.id.tv_start_city));
        // the coupon the order holds is chosen there, and the amount is the form's
        until(() -> "-¥10.00".equals(couponRow(confirmPage).getText().toString()));
        assertEquals("¥213.00", text(confirmPage, R.id.tv_order_sum_price));

        // the coupon row opens the coupon screen (the order's coupon ticked); a code activated there adds one
        drainStarted();
        MycouponsSelectActivity coupons = openCoupons(confirmPage);
        assertTrue(((CheckBox) coupon(coupons, "¥10.00").findViewById(R.id.cb_coupon)).isChecked());
        coupons.findViewById(R.id.tv_TitleBarRightText).performClick();
        // The title bar's right text opens the code activation screen.
        Activity code = device.start(shadowOf(coupons).getNextStartedActivity());
        ((EditText) code.findViewById(R.id.activate_coding_input)).setText("CT2017GIFT20");
        code.findViewById(R.id.activate_coding_submit).performClick();
        until(() -> ((TTSActivity) code).chooseDialog != null && ((TTSActivity) code).chooseDialog.isShowing());
        ((TTSActivity) code).chooseDialog.findViewById(R.id.dialog_common_choose_single).performClick();
        // no coupon, then the new one, then the order's again: the amount follows
        coupons.noUseLayout.performClick();
        chosen(confirmPage, coupons);
        until(() -> "¥223.00".equals(text(confirmPage, R.id.tv_order_sum_price)));
        coupons = openCoupons(confirmPage);
        coupon(coupons, "¥20.00").performClick();
        chosen(confirmPage, coupons);
        // The new coupon takes 20 off: 223 − 20 = 203.
        until(() -> "¥203.00".equals(text(confirmPage, R.id.tv_order_sum_price)));
        assertEquals("-¥20.00", couponRow(confirmPage).getText().toString());
        coupons = openCoupons(confirmPage);
        coupon(coupons, "¥10.00").performClick();
        chosen(confirmPage, coupons);
        // Back to the ¥10.00 coupon, the total returns to 213.
        until(() -> "¥213.00".equals(text(confirmPage, R.id.tv_order_sum_price)));

        // confirmed, the order keeps the coupon and the pay page asks what the form showed
        drainStarted();
        // Confirming must open the pay page for the same order id.
        confirmPage.findViewById(R.id.btn_confirm).performClick();
        Intent pay = device.runUntilStarted(10000);
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(orderId, pay.getStringExtra("orderid"));
        assertEquals("213.00", order.get("orderMoney").getAsString());
        assertEquals("CP1001", order.get("couponId").getAsString());
        Activity payPage = device.start(pay);
        until(() -> "¥213.00".equals(text(payPage, R.id.tv_order_sum_price)));
    }

    /** The confirm page's coupon row. */
    private static TextView couponRow(Activity confirmPage) {
        // The lookup is scoped to frame_coupon_single_or_inbound rather than the whole page.
        return (TextView) confirmPage.findViewById(R.id.frame_coupon_single_or_inbound).findViewById(R.id.tv_deduction);
    }

    /** Taps the coupon row; the coupon screen it opens, once it lists the coupons. */
    private MycouponsSelectActivity openCoupons(Activity confirmPage) throws Exception {
        couponRow(confirmPage).performClick();
        Intent toCoupons = shadowOf(confirmPage).getNextStartedActivityForResult().intent;
        assertEquals(MycouponsSelectActivity.class.getName(), toCoupons.getComponent().getClassName());
        MycouponsSelectActivity coupons = (MycouponsSelectActivity) device.start(toCoupons);
        // The ¥10.00 row appearing shows that the list has loaded.
        until(() -> coupon(coupons, "¥10.00") != null);
        return coupons;
    }

    /** The coupon screen's row of the amount, or null. */
    private static View coupon(MycouponsSelectActivity coupons, String amount) {
        ListView list = (ListView) coupons.findViewById(R.id.listView1);
        // The scan starts after the header views, runs to the adapter's count, and stops if no
        // adapter is set.
        for (int i = list.getHeaderViewsCount(); list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            if (amount.equals(((TextView) row.findViewById(R.id.tv_coupon_amount)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /** The coupon screen, closed on a choice, hands it to the confirm page. */
    private static void chosen(Activity confirmPage, Activity coupons) {
        // A choice finishes the coupon screen; its result is handed to the confirm page together
        // with the screen's own intent.
        assertTrue(coupons.isFinishing());
        shadowOf(confirmPage).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }

    // ---- helpers

    /** A departure of L0001 (Nanjing, a station that sells chosen seats) as the results page hands it on. */
    static FilterOneSchBean line(int days, String time) throws Exception {
        return line("L0001", days, time);
    }

    static FilterOneSchBean line(String lineId, int days, String time) throws Exception {
        LineItemBean item = new LineItemBean();
        // The schedule id joins the line, the date days ahead without dashes, and the time:
        // line("L0001", 3, "0700") gives L0001_<date>_0700.
        item.setSchId(lineId + "_" + LocalDate.now().plusDays(days).toString().replace("-", "") + "_" + time);
        OrderFillinUtil util = new OrderFillinUtil(new Handler(Looper.getMainLooper()), RuntimeEnvironment.getApplication());
        // The detail arrives later; until polls until getFilterOneSch is set.
        util.doGetFilterOneSch(item);
        until(() -> util.getFilterOneSch() != null);
        return util.getFilterOneSch();
    }

    static int seatsLeft(FilterOneSchBean line) {
        // The bean holds seats as a string; parseInt throws if it is not a number.
        return Integer.parseInt(line.getDetail().getSchMap().getSeats());
    }

    OrderFillinActivity open(FilterOneSchBean line) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderFillinActivity.class);
        intent.putExtra("lineItemSingleOrInbound", line);
        intent.putExtra("lineitem", line.getDetail().getSchMap());
        intent.putExtra("startcity", NANJING);
        intent.putExtra("endcity", SHANGHAI);
        intent.putExtra("ticketIdentification", 52);
        return (OrderFillinActivity) device.start(intent);
    }

    static PassengerFragment passengers(OrderFillinActivity page) {
        // The passenger fragment is found by its tag, "tag_passenger".
        return (PassengerFragment) page.fragmentManager.findFragmentByTag("tag_passenger");
    }

    static View row(ListView list, int position) {
        // Children are indexed from the first visible position; if the row is not laid out, the
        // adapter builds it.
        View child = list.getChildAt(position - list.getFirstVisiblePosition());
        return child != null ? child : list.getAdapter().getView(position, null, list);
    }

    static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A missing view yields "", so until conditions can compare without a null check.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    static View clickText(Dialog dialog, String prefix) {
        return find((ViewGroup) dialog.getWindow().getDecorView(), prefix);
    }

    /**
     * A depth-first search returns the first TextView whose text starts with the prefix, or null
     * if none does.
     */
    private static View find(ViewGroup group, String prefix) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().startsWith(prefix)) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = find((ViewGroup) child, prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Submits the order; an unpaid order of the member from the station is left for a new one. */
    static void submit(OrderFillinActivity page) throws Exception {
        page.findViewById(R.id.tv_submit_order).performClick();
        // Polling stops after 100 steps, or once a dialog or the popup shows, or once a screen
        // start is queued.
        for (int i = 0; i < 100 && (page.chooseDialog == null || !page.chooseDialog.isShowing())
                && (page.getMyPopupWindow() == null || !page.getMyPopupWindow().isShowing())
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(15);
        }
        if (page.chooseDialog != null && page.chooseDialog.isShowing()) {
            // If the form asks about an unpaid order, the second button is taken so a new order is
            // made.
            page.chooseDialog.findViewById(R.id.dialog_common_choose_second).performClick();
        }
    }

    /** Forgets the screens started so far (those for a result were followed above). */
    static void drainStarted() {
        // Each call removes one queued start, until none is left.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the next one
        }
    }

    static String lastTip() {
        // The text of the most recent toast, read from ShadowToast.
        return ShadowToast.getTextOfLatestToast();
    }

    static void until(Callable<Boolean> condition) throws Exception {
        // Up to 300 steps of 50 ms of looper time; the real 15 ms sleep gives work on other
        // threads time to post back.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(15);
        }
        // A final check turns a timeout into a failed assertion.
        assertTrue("condition not reached", condition.call());
    }
}
