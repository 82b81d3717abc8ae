/*
 * Logs a member in through LoginService before each test and drives the account screens against
 * StandInServer, resetting State before and after each test so every test starts from the same
 * balance. refundTheBalanceToTheBank goes from the account list through MyAccountRefundActivity's
 * amount checks to the finish screen and its cancel. At each step it reads the server's
 * "refundAccounts" table directly to confirm the refundable amount changed, then checks the refund
 * records, payment details and coins. The helpers click a list row, count rows, and read the first
 * row of a pager's first page.
 */
package com.melritix.trip.my;

import static com.melritix.trip.Device.text;
import static com.melritix.trip.my.MemberInfoJobTest.started;
import static com.melritix.trip.my.MemberInfoJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.my.bonusaccount.CoinCtDetailActivity;
import com.melritix.trip.my.bonusaccount.MyAccountInfoActivity;
import com.melritix.trip.my.bonusaccount.refund.ui.MyAccountPaymentDetailsListActivity;
import com.melritix.trip.my.bonusaccount.refund.ui.MyAccountRefundActivity;
import com.melritix.trip.my.bonusaccount.refund.ui.MyAccountRefundRecordListActivity;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.State;

/** J15: the balance, a refund of it to the bank card (applied, listed, cancelled), coins and payment details. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    @Before
    public void logIn() throws Exception {
        StandInServer.start();
        State.reset();
        // Logging off first keeps an earlier login from satisfying isLogin before this login has
        // run.
        UserInfoManger.logOff();
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        // The service's start command is run directly; the login completes asynchronously, hence
        // the wait for isLogin.
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }

    @After
    public void forget() {
        UserInfoManger.logOff();
        State.reset();
    }

    @Test
    public void refundTheBalanceToTheBank() throws Exception {
        final MyAccountInfoActivity account = Robolectric.buildActivity(MyAccountInfoActivity.class).setup().get();
        // The balance and the three refund rows arrive separately, so the wait requires both.
        until(() -> "¥120.00".equals(text(account, R.id.account_balance)) && rows(account, R.id.account_refund_rows) == 3);
        assertEquals("¥120.00", text(account, R.id.account_refundable));

        // "我要退款": more than can go back, and too little, are refused on the screen
        click(account, R.id.account_refund_rows, 0);
        // started gives the screen the account list opened for the row click.
        final Activity refund = started(account);
        assertEquals("¥120.00", text(refund, R.id.refund_balance));
        // 200 is more than the ¥120.00 balance and is refused; 99 is refused as an invalid amount,
        // while 100 goes through.
        type(refund, R.id.refund_amount, "200");
        refund.findViewById(R.id.refund_submit).performClick();
        assertEquals(refund.getString(R.string.refund_over_balance), ShadowToast.getTextOfLatestToast());
        type(refund, R.id.refund_amount, "99");
        refund.findViewById(R.id.refund_submit).performClick();
        assertEquals(refund.getString(R.string.refund_amount_invalid), ShadowToast.getTextOfLatestToast());
        type(refund, R.id.refund_amount, "100");
        refund.findViewById(R.id.refund_submit).performClick();
        until(refund::isFinishing);
        final Activity finish = started(refund);
        assertEquals(finish.getString(R.string.refund_done_message, "3"), text(finish, R.id.refund_finish_message));
        // 120.00 − 100.00 leaves 20.00 refundable on the server for U10001.
        assertEquals("20.00", State.table("refundAccounts").get("U10001").get("refundable").getAsString());

        Activity records = Robolectric.buildActivity(MyAccountRefundRecordListActivity.class).setup().get();
        // A fresh record list shows the new refund first, as pending.
        until(() -> "¥100.00 待审核".equals(firstRow(records, R.id.refundRecordLV)));

        // taken back from the finish screen: the money returns
        finish.findViewById(R.id.refund_finish_cancel).performClick();
        // The dialog shown after cancel marks that the server has answered, so the refundable
        // amount is read only afterwards and is back at 120.00.
        until(() -> ((TTSActivity) finish).chooseDialog != null && ((TTSActivity) finish).chooseDialog.isShowing());
        assertEquals("120.00", State.table("refundAccounts").get("U10001").get("refundable").getAsString());
        Activity again = Robolectric.buildActivity(MyAccountRefundRecordListActivity.class).setup().get();
        until(() -> "¥100.00 已取消".equals(firstRow(again, R.id.refundRecordLV)));

        Activity payments = Robolectric.buildActivity(MyAccountPaymentDetailsListActivity.class).setup().get();
        until(() -> firstRow(payments, R.id.payment_detail_list) != null);
        assertEquals("退款取消 + ¥ 100.00", firstRow(payments, R.id.payment_detail_list));

        final Activity coins = Robolectric.buildActivity(CoinCtDetailActivity.class).setup().get();
        until(() -> "500".equals(text(coins, R.id.coin_balance)));
        assertTrue(text(coins, R.id.coin_expire).startsWith("50个畅币将于"));
        assertEquals(3, ((ListView) coins.findViewById(R.id.coin_list)).getAdapter().getCount());
    }

    /** Under 100 everything goes back at once; nothing at all cannot go back. */
    @Test
    public void smallAndEmptyRefunds() throws Exception {
        // The server's refundable amount is set to 56.00 to match the refund_cash extra, which is
        // below the 100 minimum.
        State.table("refundAccounts", "accounts.json", "userId").get("U10001").addProperty("refundable", "56.00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAccountRefundActivity.class)
                .putExtra("refund_cash", "56.00");
        final Activity refund = Robolectric.buildActivity(MyAccountRefundActivity.class, intent).setup().get();
        // Below 100 the whole balance is filled in and the field is locked.
        assertEquals("56.00", text(refund, R.id.refund_amount));
        assertTrue(!refund.findViewById(R.id.refund_amount).isEnabled());
        refund.findViewById(R.id.refund_submit).performClick();
        until(refund::isFinishing);
        // 56.00 − 56.00 leaves 0.00.
        assertEquals("0.00", State.table("refundAccounts").get("U10001").get("refundable").getAsString());

        // The same intent is reused with "0"; this refusal is read right after the click, with no
        // wait.
        intent.putExtra("refund_cash", "0");
        Activity nothing = Robolectric.buildActivity(MyAccountRefundActivity.class, intent).setup().get();
        nothing.findViewById(R.id.refund_submit).performClick();
        assertEquals(nothing.getString(R.string.refund_nothing), ShadowToast.getTextOfLatestToast());
    }

    private static void click(Activity activity, int listId, int position) {
        ListView list = (ListView) activity.findViewById(listId);
        // The row view is built through the adapter, and the position is also used as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static int rows(Activity activity, int listId) {
        ListView list = (ListView) activity.findViewById(listId);
        // Returns 0 while the list or its adapter is missing, so the wait at the top of the refund
        // test can poll before the screen fills.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** The first row of the list on the pager's first page: its texts joined. */
    private static String firstRow(Activity activity, int listId) {
        Fragment page = null;
        for (Fragment fragment : ((TTSActivity) activity).getSupportFragmentManager().getFragments()) {
            // getInt returns 0 when "time_internal" is absent, so a fragment with arguments but no
            // such key also matches; the last match wins.
            if (fragment != null && fragment.getArguments() != null && fragment.getArguments().getInt("time_internal") == 0
                    && fragment.getView() != null) {
                page = fragment;
            }
        }
        ListView list = page == null ? null : (ListView) page.getView().findViewById(listId);
        // Returns null until the page's list has rows, which the tests poll on.
        if (list == null || list.getAdapter() == null || list.getAdapter().getCount() == 0) {
            return null;
        }
        View row = list.getAdapter().getView(0, null, list);
        // Refund records join amount and state; every other list joins title and amount.
        if (listId == R.id.refundRecordLV) {
            return text(row, R.id.refund_record_money) + " " + text(row, R.id.refund_record_state);
        }
        return text(row, R.id.detail_title) + " " + text(row, R.id.detail_amount);
    }



    /**
     * setText replaces the earlier amount, so several tries can be made on one refund screen.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
