/*
 * Checks the member's coupon, red-packet, sign-in and mine-tab screens under Robolectric against
 * StandInServer, with State reset and member traveler logged in before each test and logged off
 * after. Tests wait with until for server answers to reach the fragments inside ViewPagers and
 * read list rows through their adapters' getView, so rows need not be laid out. Server data kept
 * in State tables, such as memberAccounts and signIns for U10001, is checked straight after
 * actions. One test replaces StandInServer's getCbList handler to hold back a reply while the user
 * changes tabs, and restores it in finally.
 */
package com.melritix.trip.my;

import static com.melritix.trip.Device.text;
import static com.melritix.trip.my.MemberInfoJobTest.started;
import static com.melritix.trip.my.MemberInfoJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.comment.MyCommentActivity;
import com.melritix.trip.home.SignActivity;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.manager.HomeToastManager;
import com.melritix.trip.my.bonusaccount.MyBounsActivity;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import standin.Request;
import standin.StandInServer;
import standin.State;
import standin.commands.AccountCommands;

/** J14: coupons, activation codes, red packets and the daily sign-in of a member (traveler). */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobTest {

    @Before
    public void logIn() throws Exception {
        StandInServer.start();
        // Resetting State gives coins, coupons, red packets and sign-ins known starting values;
        // forget resets again so later tests don't see this one's changes.
        State.reset();
        UserInfoManger.logOff();
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }

    @After
    public void forget() {
        UserInfoManger.logOff();
        State.reset();
    }

    /** The coupon tabs list unused, used and expired coupons; a code adds one; red packets by state; sign-in once. */
    @Test
    public void couponsCodesRedPacketsAndSignIn() throws Exception {
        ActivityController<MyCouponsInfoActivity> coupons = Robolectric.buildActivity(MyCouponsInfoActivity.class).setup();
        final MyCouponsInfoActivity list = coupons.get();
        ((ViewPager) list.findViewById(R.id.my_coupons_viewpager)).setOffscreenPageLimit(2);
        until(() -> rows(list, 0).size() == 2 && rows(list, 1).size() == 1 && rows(list, 2).size() == 1);
        // Sorted, since the order in which the two unused coupons come back isn't what is checked.
        assertEquals("[¥10.00 可使用, ¥30.00 可使用]", sorted(rows(list, 0)));
        assertEquals("[¥8.00 已使用]", rows(list, 1).toString());
        assertEquals("[¥5.00 已过期]", rows(list, 2).toString());

        // the title bar's "activate" opens the code screen; a good code adds a coupon
        list.findViewById(R.id.tv_TitleBarRightText).performClick();
        final Activity code = MemberInfoJobTest.started(list);
        ((EditText) code.findViewById(R.id.activate_coding_input)).setText("ct2017gift20");
        code.findViewById(R.id.activate_coding_submit).performClick();
        // A good code brings up chooseDialog; its single button closes the code screen, which the
        // next lines check.
        until(() -> ((TTSActivity) code).chooseDialog != null && ((TTSActivity) code).chooseDialog.isShowing());
        ((TTSActivity) code).chooseDialog.findViewById(R.id.dialog_common_choose_single).performClick();
        assertTrue(code.isFinishing());
        // Pausing and resuming makes the coupon list reload, so the unused tab grows from two to
        // three with the new coupon.
        coupons.pause().resume();
        until(() -> rows(list, 0).size() == 3);
        assertTrue(rows(list, 0).contains("¥20.00 可使用"));

        ActivityController<MyBounsActivity> bonus = Robolectric.buildActivity(MyBounsActivity.class).setup();
        final MyBounsActivity packets = bonus.get();
        // all three tabs alive at once
        ((ViewPager) packets.findViewById(R.id.my_bonus_viewpager)).setOffscreenPageLimit(2);
        until(() -> bonusRows(packets, 0).size() == 2 && bonusRows(packets, 1).size() == 1 && bonusRows(packets, 2).size() == 1);
        assertEquals("[畅途红包3.00元, 畅途红包5.00元]", sorted(bonusRows(packets, 0)));
        assertEquals("[畅途红包10.00元]", bonusRows(packets, 1).toString());

        final SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        // sign_month_days is formatted with 0 before the sign-in and with 1 after.
        until(() -> text(sign, R.id.sign_title).equals(sign.getString(R.string.sign_month_days, 0)));
        sign.findViewById(R.id.sign_button).performClick();
        until(() -> sign.getString(R.string.signed).equals(text(sign, R.id.sign_button)));
        assertEquals(sign.getString(R.string.sign_month_days, 1), text(sign, R.id.sign_title));
        // traveler starts with 500 coins, as the mine tab test shows, and the sign-in adds 5,
        // giving 505.
        assertEquals("505", State.table("memberAccounts").get("U10001").get("coins").getAsString());
    }

    /** The mine tab's figures from the server, again after a sign-in; its messages and community entries. */
    @Test
    public void mineTabFiguresFollowTheAccountAndEntriesOpenTheirScreens() throws Exception {
        ActivityController<MyActivity> tab = Robolectric.buildActivity(MyActivity.class).setup();
        final MyActivity mine = tab.get();
        // balance, coupons still to use, red packet, coins
        until(() -> "500".equals(text(mine, R.id.tv_version_second_person_coins)));
        assertEquals("120.00", text(mine, R.id.tv_version_second_person_account));
        assertEquals("2", text(mine, R.id.tv_version_second_person_coupons));
        assertEquals("8.00", text(mine, R.id.tv_version_second_person_bonus));
        final SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        // The sign button is waited on until enabled before it is clicked.
        until(() -> sign.findViewById(R.id.sign_button).isEnabled());
        sign.findViewById(R.id.sign_button).performClick();
        until(() -> "505".equals(State.table("memberAccounts").get("U10001").get("coins").getAsString()));
        // The mine tab refreshes its figures when resumed, so the new coin count shows without
        // rebuilding it.
        tab.pause().resume();
        until(() -> "505".equals(text(mine, R.id.tv_version_second_person_coins)));

        // isShown holds only when this view and all its ancestors are visible.
        assertTrue(mine.findViewById(R.id.myNotificationFL).isShown());
        mine.findViewById(R.id.myNotificationFL).performClick();
        assertEquals(MyNotificationListActivity.class.getName(), next(mine).getComponent().getClassName());
        mine.findViewById(R.id.lin_my_community).performClick();
        Activity community = started(mine);
        community.findViewById(R.id.lin_my_appraising).performClick();
        assertEquals(MyCommentActivity.class.getName(), next(community).getComponent().getClassName());
        community.findViewById(R.id.lin_complain).performClick();
        Intent complaints = next(community);
        assertEquals(FeedbackListActivity.class.getName(), complaints.getComponent().getClassName());
        // The complaint list is opened with a type extra of 1; the default of 0 makes a missing
        // extra fail.
        assertEquals(1, complaints.getIntExtra("type", 0));
    }

    /** An unknown code is refused, an empty one not sent; a second sign-in the same day is refused. */
    @Test
    public void codesAndSignInAreRefused() throws Exception {
        final Activity code = Robolectric.buildActivity(MyActivateCodingActivity.class).setup().get();
        ((EditText) code.findViewById(R.id.activate_coding_input)).setText("NOSUCHCODE");
        code.findViewById(R.id.activate_coding_submit).performClick();
        until(() -> "激活码不存在，请核对后重新输入".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) code.findViewById(R.id.activate_coding_input)).setText("");
        code.findViewById(R.id.activate_coding_submit).performClick();
        assertEquals(code.getString(R.string.activate_coding_empty), ShadowToast.getTextOfLatestToast());

        // answers records each message the handler gets as "what:obj", in arrival order.
        final List<Object> answers = new ArrayList<Object>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                answers.add(msg.what + ":" + msg.obj);
            }
        };
        HomeToastManager signIn = HomeToastManager.getInstance();
        // init already produces one message, so one answer is awaited before showToast; each
        // showToast(1, 1) after that adds one more.
        signIn.init(code, handler);
        until(() -> answers.size() == 1);
        signIn.showToast(1, 1);
        until(() -> answers.size() == 2);
        signIn.showToast(1, 1);
        until(() -> answers.size() == 3);
        signIn.release();
        // The first sign-in answers with what 2, the repeat with what 3 and the server's refusal
        // text.
        assertTrue(answers.get(1).toString().startsWith("2:"));
        assertEquals("3:今天已经签过到了，明天再来吧", answers.get(2));
        JsonObject record = State.table("signIns").get("U10001");
        // The refused repeat adds no date, so the record holds exactly one.
        assertEquals(1, record.getAsJsonArray("dates").size());
    }

    /** A red packet tab left before its list came loads the list when the user comes back to it. */
    @Test
    public void aTabLeftBeforeItsListCameLoadsItOnReturn() throws Exception {
        // Reflection reaches the private redPackets of AccountCommands so the replaced handler can
        // delay a request and then answer it as the server would.
        Method redPackets = AccountCommands.class.getDeclaredMethod("redPackets", Request.class);
        redPackets.setAccessible(true);
        AccountCommands account = new AccountCommands();
        CountDownLatch left = new CountDownLatch(1);
        AtomicInteger asked = new AtomicInteger();
        AtomicInteger answered = new AtomicInteger();
        // Only the first request with cbStatus "1" waits on the latch; every other request is
        // answered at once.
        StandInServer.on("getCbList", q -> {
            if ("1".equals(q.param("cbStatus")) && asked.getAndIncrement() == 0) {
                left.await();
                answered.incrementAndGet();
            }
            return redPackets.invoke(account, q);
        });
        try {
            MyBounsActivity packets = Robolectric.buildActivity(MyBounsActivity.class).setup().get();
            // Waits until that request is being held, so the list cannot have arrived yet.
            until(() -> asked.get() == 1);
            ((ViewPager) packets.findViewById(R.id.my_bonus_viewpager)).setCurrentItem(2, false);
            assertNull(page(packets, 0).getView());
            // Releasing the held reply makes it arrive while tab 0 has no view.
            left.countDown();
            until(() -> answered.get() == 1 && bonusRows(packets, 2).size() == 1);
            // The sleep and the main-looper idle let the late answer's work run before tab 0 comes
            // back, so the check after shows that the tab loads its list again rather than staying
            // empty.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            ((ViewPager) packets.findViewById(R.id.my_bonus_viewpager)).setCurrentItem(0, false);
            until(() -> bonusRows(packets, 0).size() == 2);
        } finally {
            // Counting down again releases a still-held server thread if the test failed earlier;
            // the handler then goes back to answering every request directly.
            left.countDown();
            StandInServer.on("getCbList", q -> redPackets.invoke(account, q));
        }
    }

    /** The rows (amount and state) of a coupon tab's list. */
    private static List<String> rows(MyCouponsInfoActivity screen, int tab) {
        List<String> rows = new ArrayList<String>();
        Fragment page = page(screen, tab);
        View view = page == null ? null : page.getView();
        ListView list = view == null ? null : (ListView) view.findViewById(R.id.listView1);
        // Footer views are subtracted, since the adapter returned by getAdapter counts them when
        // the list has footers.
        for (int i = 0; list != null && list.getAdapter() != null
                && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            // getView with a null convert view builds a fresh row for each position, so rows are
            // read whether or not they would be on screen.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.coupon_amount) + " " + text(row, R.id.coupon_status));
        }
        return rows;
    }

    /**
     * Reads each red-packet row's sum text, with no footer subtracted.
     */
    private static List<String> bonusRows(MyBounsActivity screen, int tab) {
        List<String> rows = new ArrayList<String>();
        Fragment page = page(screen, tab);
        View view = page == null ? null : page.getView();
        ListView list = view == null ? null : (ListView) view.findViewById(R.id.bonus_list);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add(text(list.getAdapter().getView(i, null, list), R.id.bonus_sum));
        }
        return rows;
    }

    /** The fragment of a tab: FragmentPagerAdapter keeps it under its switcher tag. */
    private static Fragment page(TTSActivity screen, int tab) {
        // FragmentPagerAdapter's tag is "android:switcher:" plus pager id and position; any screen
        // other than MyBounsActivity is taken to be the coupon screen.
        int pager = screen instanceof MyBounsActivity ? R.id.my_bonus_viewpager : R.id.my_coupons_viewpager;
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + tab);
    }

    private static Intent next(Activity screen) {
        // Each call takes the next started intent from the shadow's queue, so two calls in a row
        // return different intents, and null once none is left.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String sorted(List<String> rows) {
        // Sorts the given list in place before printing it, so the caller's list is reordered too.
        Collections.sort(rows);
        return rows.toString();
    }


}
