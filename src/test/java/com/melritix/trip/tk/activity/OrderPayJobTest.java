/*
 * Runs the whole payment of order B501 under Robolectric. The pay screen shows the order, and the
 * balance screen sets a new pay password with an SMS code and then pays from the balance. The
 * cashier web page completes the payment, and the result screen lists the tickets. Steps shared
 * with OrderPayRulesTest come from PaySteps, and the server's State tables are checked for the
 * order status and the balance left.
 */
package com.melritix.trip.tk.activity;

import static com.melritix.trip.Device.text;
import static com.melritix.trip.tk.activity.PaySteps.order;
import static com.melritix.trip.tk.activity.PaySteps.shown;
import static com.melritix.trip.tk.activity.PaySteps.started;
import static com.melritix.trip.tk.activity.PaySteps.type;
import static com.melritix.trip.tk.activity.PaySteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.tk.bean.PaySuccessTextBean;
import com.melritix.trip.widget.ads.PayPageBrowser;
import com.melritix.trip.widget.ads.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.State;
import standin.commands.UserCommands;

/** J05: pay a bus-ticket order from the pay screen and see the result, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayJobTest {

    /**
     * Starts each screen from its intent; the result screen is opened through it from the intent
     * the pay screen starts.
     */
    private final Device device = new Device();

    /**
     * Stops the pay countdown the test started so it does not keep running into the next test.
     */
    @After
    public void tearDown() {
        PaySteps.stopCountdown();
    }

    /**
     * traveler has no pay password yet: the balance screen sets one with an SMS code, then the
     * balance (120.00) pays the 98.00 order on the cashier page; the result shows the tickets.
     */
    @Test
    public void payFromTheBalanceWithANewPayPasswordAndSeeTheTickets() throws Exception {
        PaySteps.logIn("traveler", "123456");
        // Order B501 for U10001 of 98.00 with 30 minutes to pay, which the notice and the
        // countdown below bear out.
        order("B501", "U10001", "98.00", 30);
        final OrderPayActivity pay = (OrderPayActivity) device.start(PaySteps.payScreen("B501"));
        until(() -> shown(pay, R.id.layout_notice));
        assertEquals("南京", text(pay, R.id.tv_start_city));
        assertEquals("上海", text(pay, R.id.tv_end_city));
        assertEquals("南京汽车客运站", text(pay, R.id.tv_start_station));
        assertEquals("¥98.00", text(pay, R.id.tv_order_sum_price));
        assertEquals("余额120.00元", text(pay, R.id.tv_due));
        // Four pay modes are offered in the list.
        assertEquals(4, ((ListView) pay.findViewById(R.id.listViewInScroll1)).getAdapter().getCount());
        assertTrue(text(pay, R.id.tv_headnotice).contains("30分钟之内完成付款"));
        // Once the countdown runs, less than the full 30 minutes remain, so it reads 29 minutes.
        PaySteps.startCountdown();
        until(() -> text(pay, R.id.textView6).startsWith("剩余支付时间：29分"));

        pay.findViewById(R.id.layout_personaldue).performClick();
        // The balance screen is started for a result, so its intent is taken from the shadow and
        // started by hand.
        Intent toAccount = shadowOf(pay).getNextStartedActivityForResult().intent;
        final AccountPayActivity account = (AccountPayActivity) device.start(toAccount);
        until(() -> shown(account, R.id.btn_sendcode));
        account.findViewById(R.id.btn_sendcode).performClick();
        // The server records the SMS code sent to the account's mobile, and the test reads it back
        // to type it.
        until(() -> UserCommands.lastCode("13800000001") != null);
        type(account, R.id.et_checkcode, UserCommands.lastCode("13800000001"));
        type(account, R.id.et_pwd, "246810");
        type(account, R.id.et_pwd2, "246810");
        // The first submit sets the pay password, after which the pay-amount field shows with the
        // whole 120.00 balance as due.
        account.findViewById(R.id.button2).performClick();
        until(() -> shown(account, R.id.et_paymoney));
        assertEquals("¥120.00", text(account, R.id.tv_due));
        type(account, R.id.et_paymoney, "98");
        type(account, R.id.et_password, "246810");
        account.findViewById(R.id.button2).performClick();
        until(account::isFinishing);
        // Robolectric does not hand the result back by itself, so the balance screen's result code
        // and intent are delivered to the pay screen here.
        shadowOf(pay).receiveResult(toAccount, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        assertEquals("-¥98.00", text(pay, R.id.tv_due));

        pay.findViewById(R.id.layout_paynow).performClick();
        // PayPageBrowser.open loads the cashier page and returns its text.
        String page = PayPageBrowser.open(started(WebViewActivity.class));
        assertTrue(page.contains("支付成功"));
        assertEquals("ticketed", State.orders().get("B501").get("status").getAsString());
        // 120.00 less the 98.00 paid leaves 22.00 in the member account.
        assertEquals("22.00", State.table("memberAccounts", "fillin-accounts.json", "userId").get("U10001").get("accBalance").getAsString());

        // The pay screen finishes on success after starting the result screen, which the test then
        // starts from that intent.
        until(pay::isFinishing);
        final OrderPayFinishActivity result = (OrderPayFinishActivity) device.start(started(OrderPayFinishActivity.class));
        until(() -> shown(result, R.id.linear_order_status));
        assertEquals("订单成功", text(result, R.id.tv_order_status));
        assertEquals("南京", text(result, R.id.tv_start_city));
        assertEquals("上海", text(result, R.id.tv_end_city));
        ListView tickets = (ListView) result.findViewById(R.id.lv_sucess_note);
        // The ticket list's first two entries carry the values the server gives for B501.
        assertEquals("CTB501", ((PaySuccessTextBean) tickets.getAdapter().getItem(0)).getValue());
        assertEquals("05", ((PaySuccessTextBean) tickets.getAdapter().getItem(1)).getValue());
        assertEquals("查看订单", text(result, R.id.button1));
        until(() -> result.promotionList.isShown());
        assertEquals(1, result.promotionList.getAdapter().getCount());
    }
}
