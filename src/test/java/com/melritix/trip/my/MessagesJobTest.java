/*
 * Drives the notification list and the about and announcement screens under Robolectric against
 * StandInServer, with member traveler logged in before each test. Each test builds an activity,
 * waits with until for the server's answers to reach the views, clicks through open,
 * mark-all-read, delete and announcement steps, and checks both the visible marks and the requests
 * StandInServer recorded. The helpers page, list, row and titles find the fragment for a message
 * type, take its ListView, and force a layout so that rows exist as child views.
 */
package com.melritix.trip.my;

import static com.melritix.trip.my.MemberInfoJobTest.started;
import static com.melritix.trip.my.MemberInfoJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import standin.StandInServer;
import standin.State;

/** J17: messages and announcements, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    @Before
    public void logIn() throws Exception {
        StandInServer.start();
        // Clearing the read and delete tables makes every message unread and present again, so the
        // marks checked below don't depend on an earlier test's clicks.
        State.table("messageReads").clear();
        State.table("messageDeletes").clear();
        State.table("noticeReads").clear();
        // Logging off first makes the service below perform a fresh login with the saved account
        // instead of keeping an earlier member.
        UserInfoManger.logOff();
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        // The login answer comes back asynchronously, so the line after polls isLogin rather than
        // assuming the member is set once startCommand returns.
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }

    /**
     * Activity messages first, then the member's system messages: one opened is read, all marked
     * read clears the tab's mark, one deleted stays gone.
     */
    @Test
    public void readMarkAndDeleteMessages() throws Exception {
        MyNotificationListActivity screen = Robolectric.buildActivity(MyNotificationListActivity.class).setup().get();
        // Type "2" is the page opened first and "1" the system tab clicked below; titles gives ""
        // until that page's fragment has a view, so this waits for the fragment and its data
        // together.
        until(() -> titles(screen, "2").contains("元旦出行特惠|打卡赢积分"));
        until(() -> screen.findViewById(R.id.notification_unread_system).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notification_unread_active).getVisibility());

        screen.findViewById(R.id.notification_tab_system).performClick();
        until(() -> titles(screen, "1").equals("退票到账|打卡提醒|出票成功|"));
        ListView system = list(screen, "1");
        // Position 1 is the second row; opening it must report its push id, P1002, to the server's
        // pushOpenAction.
        system.performItemClick(null, 1, 1);
        // The unread dot turns INVISIBLE rather than GONE, so the check is for that exact value.
        until(() -> row(system, 1).findViewById(R.id.notification_item_unread).getVisibility() == View.INVISIBLE);
        assertEquals("P1002", StandInServer.last("pushOpenAction").param("pushId"));

        // The title bar's right text puts the list into edit mode, which shows the bar with
        // select-all, read and delete.
        screen.findViewById(R.id.tv_TitleBarRightText).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notification_edit_bar).getVisibility());
        screen.findViewById(R.id.notification_select_all).performClick();
        screen.findViewById(R.id.notification_read).performClick();
        until(() -> screen.findViewById(R.id.notification_unread_system).getVisibility() == View.INVISIBLE);

        // In edit mode a row click selects instead of opening, so delete removes only the first
        // message and two titles remain.
        system.performItemClick(null, 0, 0);
        screen.findViewById(R.id.notification_delete).performClick();
        until(() -> titles(screen, "1").equals("打卡提醒|出票成功|"));
        ((MyNotificationListFragment) page(screen, "1")).loadPushList(true);
        until(() -> StandInServer.last("getPushList") != null);
        Thread.sleep(200);
        until(() -> titles(screen, "1").equals("打卡提醒|出票成功|"));
    }

    /** The announcements; one opened is read: the about screen's mark stays until all are. */
    @Test
    public void announcementsOpenedAreRead() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The about screen's new mark is visible while any of the three announcements is unread.
        until(() -> about.findViewById(R.id.about_announcement_new).getVisibility() == View.VISIBLE);
        about.findViewById(R.id.about_announcement).performClick();
        Activity announcements = started(about);
        ListView list = (ListView) announcements.findViewById(R.id.announcement_list);
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        for (int i = 0; i < 3; i++) {
            list.performItemClick(null, i, i);
            Activity detail = started(announcements);
            // ShadowWebView reports the last URL passed to the web view; it must carry the
            // member's userId.
            String url = shadowOf((android.webkit.WebView) detail.findViewById(R.id.announcement_web)).getLastLoadedUrl();
            assertTrue(url, url.contains("noticeInfo") && url.contains("userId=U10001"));
            // the page, as the web view fetches it
            assertTrue(fetch(url).contains(((TextView) detail.findViewById(R.id.announcement_detail_title)).getText()));
        }
        // A fresh about screen queries noticeNew again; also waiting for mLoading to be false
        // makes GONE the settled result after the answer, not a state seen before it.
        AboutUsActivity again = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        until(() -> StandInServer.last("noticeNew") != null && again.findViewById(R.id.about_announcement_new).getVisibility() == View.GONE
                && !again.mLoading.get());
    }

    /**
     * Reads the whole response body as UTF-8: the \A delimiter matches only at the start of input,
     * so next returns everything; an empty body makes next throw NoSuchElementException.
     */
    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return scanner.useDelimiter("\\A").next();
        }
    }

    /**
     * Returns the MyNotificationListFragment whose message_type argument equals type and whose
     * view exists, or null while none has a view yet.
     */
    private static Fragment page(MyNotificationListActivity screen, String type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyNotificationListFragment && type.equals(fragment.getArguments().getString("message_type"))
                    && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    private static ListView list(MyNotificationListActivity screen, String type) {
        Fragment page = page(screen, type);
        return page == null ? null : (ListView) page.getView().findViewById(R.id.notification_list);
    }

    /**
     * Measuring at 1080 wide and up to 4000 high and laying out makes ListView create its child
     * views; getChildAt counts visible children, which match adapter positions only while the list
     * sits at the top and rows fit in 4000 pixels.
     */
    private static View row(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    /** The titles of a page's messages, each followed by "|". */
    private static String titles(MyNotificationListActivity screen, String type) {
        ListView list = list(screen, type);
        StringBuilder titles = new StringBuilder();
        // A null list stops the loop at once and gives ""; titles a and b give "a|b|".
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            titles.append(((TextView) row(list, i).findViewById(R.id.notification_item_title)).getText()).append('|');
        }
        return titles.toString();
    }
}
