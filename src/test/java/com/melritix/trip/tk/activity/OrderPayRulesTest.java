/*
 * Checks the payment rules under Robolectric. Each test logs in through PaySteps, seeds an order
 * in the server's State tables, and drives the pay, balance or result screen. The rules covered
 * are a balance refused above the account or with a wrong pay password, a zero order paid with the
 * password alone, and pay modes that leave the order unpaid. The expiry of the pay time and the
 * failed and successful result screens are checked too. Waits use until because answers arrive
 * asynchronously, and dialogOf reads the showing dialog's text for the asserts.
 */
package com.melritix.trip.tk.activity;

import static com.melritix.trip.Device.text;
import static com.melritix.trip.tk.activity.PaySteps.dialog;
import static com.melritix.trip.tk.activity.PaySteps.order;
import static com.melritix.trip.tk.activity.PaySteps.shown;
import static com.melritix.trip.tk.activity.PaySteps.started;
import static com.melritix.trip.tk.activity.PaySteps.type;
import static com.melritix.trip.tk.activity.PaySteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.utils.PreferencesUtil;
import com.melritix.trip.widget.ads.PayPageBrowser;
import com.melritix.trip.widget.ads.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.State;

/** The rules of paying: balance and pay password, nothing to pay, pay apps, pay time, a failed order. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayRulesTest {

    /**
     * Starts each screen from its intent and returns it, as payScreen and the result tests use it.
     */
    private final Device device = new Device();

    @After
    public void tearDown() {
        // Stops any countdown a test started so it does not run into the next test.
        PaySteps.stopCountdown();
    }

    /**
     * Waits for either the notice of a normal order or the pay-password field that an order with
     * nothing to pay shows instead.
     */
    private OrderPayActivity payScreen(String orderId) throws Exception {
        final OrderPayActivity pay = (OrderPayActivity) device.start(PaySteps.payScreen(orderId));
        until(() -> shown(pay, R.id.layout_notice) || shown(pay, R.id.tv_pay_pwd));
        return pay;
    }

    /**
     * Returns an empty string when no dialog is showing, so a contains check simply fails and
     * until keeps waiting instead of meeting a null.
     */
    private static String dialogOf(TTSActivity activity) {
        return activity.chooseDialog != null && activity.chooseDialog.isShowing() ? dialog(activity.chooseDialog) : "";
    }

    /**
     * zhangsan has a pay password and 50.00: more than the balance is refused on the screen, a
     * wrong password by the server; 50.00 with the right one leaves 48.00 for a pay mode.
     */
    @Test
    public void balanceIsCheckedAgainstThePayPasswordAndTheBalance() throws Exception {
        PaySteps.logIn("zhangsan", "abc123");
        // The second account's balance is set to 50.00 for this test, below the 98.00 order.
        State.table("memberAccounts", "fillin-accounts.json", "userId").get("U10002").addProperty("accBalance", "50.00");
        order("B601", "U10002", "98.00", 30);
        OrderPayActivity pay = payScreen("B601");
        pay.findViewById(R.id.layout_personaldue).performClick();
        Intent toAccount = shadowOf(pay).getNextStartedActivityForResult().intent;
        final AccountPayActivity account = (AccountPayActivity) device.start(toAccount);
        until(() -> shown(account, R.id.et_paymoney));
        type(account, R.id.et_paymoney, "98");
        type(account, R.id.et_password, "123456");
        account.findViewById(R.id.button2).performClick();
        // 98 exceeds the 50.00 balance and is checked at once without a wait, so this refusal
        // comes from the screen itself.
        assertTrue(dialogOf(account).contains("账户余额不足，请重新输入"));
        type(account, R.id.et_paymoney, "50");
        type(account, R.id.et_password, "000000");
        account.findViewById(R.id.button2).performClick();
        // The wrong password needs until because the server refuses it.
        until(() -> dialogOf(account).contains("支付密码错误，请重新输入"));
        type(account, R.id.et_password, "123456");
        account.findViewById(R.id.button2).performClick();
        until(account::isFinishing);
        shadowOf(pay).receiveResult(toAccount, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        // Paying 50.00 of the 98.00 leaves 48.00 to be paid another way, so pay now without a
        // chosen mode gives a toast.
        assertEquals("-¥50.00", text(pay, R.id.tv_due));
        assertEquals("¥48.00", text(pay, R.id.tv_surpluspay));
        pay.findViewById(R.id.layout_paynow).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
    }

    /** An order with nothing left to pay asks for the pay password and is completed with it. */
    @Test
    public void anOrderWithNothingToPayIsCompletedWithThePayPassword() throws Exception {
        PaySteps.logIn("zhangsan", "abc123");
        // A 0.00 order: the screen asks for the pay password under a confirm title instead of
        // offering pay now.
        order("B602", "U10002", "0.00", 30);
        final OrderPayActivity pay = payScreen("B602");
        assertEquals("支付确认", text(pay, R.id.tv_TitleBarText));
        assertFalse(shown(pay, R.id.layout_paynow));
        type(pay, R.id.tv_pay_pwd, "000000");
        pay.findViewById(R.id.btn_confirm).performClick();
        until(() -> dialogOf(pay).contains("支付密码错误"));
        // The error dialog is hidden so the next dialogOf sees only what the second attempt shows.
        pay.hideChooseDialog();
        type(pay, R.id.tv_pay_pwd, "123456");
        pay.findViewById(R.id.btn_confirm).performClick();
        Intent page = started(WebViewActivity.class);
        // The web page is opened with noneedpay set, and loading it completes the order as
        // ticketed.
        assertTrue(page.getBooleanExtra("noneedpay", false));
        PayPageBrowser.open(page);
        assertEquals("ticketed", State.orders().get("B602").get("status").getAsString());
        until(pay::isFinishing);
        // The result screen is started for this order once the pay screen finishes.
        assertEquals("B602", started(OrderPayFinishActivity.class).getStringExtra("orderid"));
    }

    /** Alipay, Tenpay, WeChat Pay and a bank go to their stand-ins: each says so and the order stays unpaid. */
    @Test
    public void payAppsLeaveTheOrderUnpaid() throws Exception {
        PaySteps.logIn("traveler", "123456");
        order("B603", "U10001", "98.00", 30);
        final OrderPayActivity pay = payScreen("B603");
        ListView modes = (ListView) pay.findViewById(R.id.listViewInScroll1);

        // The mode at position 0 reports the payment as unfinished, with the order still waiting
        // to be paid.
        modes.performItemClick(modes.getAdapter().getView(0, null, modes), 0, 0);
        pay.findViewById(R.id.layout_paynow).performClick();
        until(() -> dialogOf(pay).contains("支付未完成，订单仍待支付"));
        pay.hideChooseDialog();

        // Position 2 opens a web page whose url has otherPayModel=325 and whose text reports the
        // order unpaid.
        modes.performItemClick(modes.getAdapter().getView(2, null, modes), 2, 2);
        pay.findViewById(R.id.layout_paynow).performClick();
        Intent page = started(WebViewActivity.class);
        assertTrue(page.getStringExtra("url").contains("otherPayModel=325"));
        assertTrue(PayPageBrowser.open(page).contains("订单未支付"));

        // Position 1 is refused because WeChat is not installed.
        modes.performItemClick(modes.getAdapter().getView(1, null, modes), 1, 1);
        pay.findViewById(R.id.layout_paynow).performClick();
        until(() -> dialogOf(pay).contains("您还未安装微信，请先安装"));
        pay.hideChooseDialog();

        // Position 3 opens the bank list. The first fragment's view is the debit list, and tapping
        // its second row opens that bank's web page titled with the bank's name.
        modes.performItemClick(modes.getAdapter().getView(3, null, modes), 3, 3);
        pay.findViewById(R.id.layout_paynow).performClick();
        final BankOnlineMainActivity banks = (BankOnlineMainActivity) device.start(started(BankOnlineMainActivity.class));
        until(() -> banks.fragments != null && banks.fragments.get(0).getView() != null);
        ListView debit = (ListView) banks.fragments.get(0).getView();
        assertEquals("工商银行", ((com.melritix.trip.tk.bean.bank.CustomSortBean) debit.getAdapter().getItem(1)).getElementName());
        debit.performItemClick(debit.getAdapter().getView(1, null, debit), 1, 1);
        Intent bankPage = started(WebViewActivity.class);
        assertEquals("工商银行", bankPage.getStringExtra("title"));
        assertTrue(PayPageBrowser.open(bankPage).contains("订单未支付"));

        // None of the four modes paid, so the order stays unpaid and the pay screen stays open.
        assertEquals("unpaid", State.orders().get("B603").get("status").getAsString());
        assertFalse(pay.isFinishing());
    }

    /** When the pay time runs out the order is released on the server and the screen says so. */
    @Test
    public void theOrderIsReleasedWhenThePayTimeRunsOut() throws Exception {
        PaySteps.logIn("traveler", "123456");
        // Zero minutes to pay, so the countdown expires at once: the server cancels the order and
        // the screen shows that the time is up.
        order("B604", "U10001", "98.00", 0);
        final OrderPayActivity pay = payScreen("B604");
        PaySteps.startCountdown();
        until(() -> dialogOf(pay).contains("支付时间已过，订单已取消"));
        assertEquals("支付时间已到", text(pay, R.id.textView6));
        assertEquals("cancelled", State.orders().get("B604").get("status").getAsString());
    }

    /** A paid order whose tickets could not be issued shows the failure with the server's reason. */
    @Test
    public void aFailedOrderShowsWhyOnTheResult() throws Exception {
        PaySteps.logIn("traveler", "123456");
        // The order is marked failed with a reason before the result screen opens it by id.
        order("B605", "U10001", "98.00", 30).addProperty("status", "failed");
        State.orders().get("B605").addProperty("failReason", "车站系统繁忙，未能出票，票款已退至个人账户");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayFinishActivity.class);
        intent.putExtra("orderid", "B605");
        final OrderPayFinishActivity result = (OrderPayFinishActivity) device.start(intent);
        until(() -> shown(result, R.id.tv_fail_reason));
        // A failed order shows the failure title, the server's reason, and the buy-again and
        // account buttons.
        assertEquals("很抱歉，出票失败", text(result, R.id.textView3));
        assertEquals("车站系统繁忙，未能出票，票款已退至个人账户", text(result, R.id.tv_fail_reason));
        assertEquals("重新购买", text(result, R.id.button1));
        assertEquals("查看个人账户", text(result, R.id.button2));
    }

    /** The result of a failed order that answers while the app is in the background shows on return. */
    @Test
    public void aResultAnsweredInTheBackgroundShowsOnReturn() throws Exception {
        PaySteps.logIn("traveler", "123456");
        order("B607", "U10001", "98.00", 30).addProperty("status", "failed");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayFinishActivity.class);
        intent.putExtra("orderid", "B607");
        // The activity is taken through setup, pause, saved state and stop, so the order detail
        // arrives while the activity is stopped.
        ActivityController<OrderPayFinishActivity> controller = Robolectric.buildActivity(OrderPayFinishActivity.class, intent)
                .setup().pause().saveInstanceState(new Bundle()).stop();
        final OrderPayFinishActivity result = controller.get();
        // Once the detail has loaded in the background, start and resume must still show the
        // failure.
        until(() -> result.orderDetail != null);
        controller.start().resume();
        until(() -> shown(result, R.id.tv_fail_reason));
        assertEquals("很抱歉，出票失败", text(result, R.id.textView3));
    }

    /** A third issued order asks for a rating once more: a tap on the dialog's picture stops the asking. */
    @Test
    public void theRatingPictureOfAThirdSuccessStopsTheAsking() throws Exception {
        PaySteps.logIn("traveler", "123456");
        order("B606", "U10001", "98.00", 30).addProperty("status", "ticketed");
        // Two earlier successes are stored, so this ticketed order counts as the third and asks
        // for the rating.
        PreferencesUtil.setSharedIntData(RuntimeEnvironment.getApplication(), "successCount", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayFinishActivity.class);
        intent.putExtra("orderid", "B606");
        final OrderPayFinishActivity result = (OrderPayFinishActivity) device.start(intent);
        until(() -> dialogOf(result).contains("不再提醒，祝您旅途愉快！"));
        ImageView picture = (ImageView) result.chooseDialog.findViewById(R.id.dialog_image_view);
        assertTrue(picture.getDrawable() != null);
        // Tapping the picture dismisses the dialog and stores isNeverShowSuccess, so the rating is
        // not asked again.
        picture.performClick();
        assertFalse(result.chooseDialog.isShowing());
        assertTrue(PreferencesUtil.getSharedBooleanData(result, "isNeverShowSuccess"));
    }
}
