package com.melritix.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.events.MyEventsActivity;
import com.melritix.trip.home.BusTicketActivity;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.my.MyActivity;
import com.melritix.trip.orders.MyOrderActivity;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** Starting the app: splash, guide on a first run, the home tabs; a later run goes straight home. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    private final Device device = new Device();

    private static String started(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstRunGuideThenHomeTabsLaterRunHomeWithRememberedUser() throws Exception {
        StandInServer.start();
        // A fresh install: no user held or remembered (Robolectric keeps the app's statics between tests,
        // PreferencesUtil's stored preferences among them: an earlier test's login would sign in silently).
        UserInfoManger.logOff();
        device.start(device.launcher());
        Intent next = device.runUntilStarted(6000);
        assertEquals(GuideActivity.class.getName(), started(next));

        device.start(next).findViewById(R.id.guide_btn).performClick();
        next = device.runUntilStarted(500);
        assertEquals(HomeActivity.class.getName(), started(next));

        HomeActivity home = (HomeActivity) device.start(next);
        device.run(1500);
        TabHost tabs = (TabHost) home.findViewById(R.id.tab_BinHaiBureau);
        assertEquals(4, tabs.getTabWidget().getTabCount());
        assertTrue(home.getLocalActivityManager().getCurrentActivity() instanceof BusTicketActivity);
        // The tab names and colours come from the server (getQuickEntrys).
        RadioButton mine = (RadioButton) home.findViewById(R.id.mineRB);
        assertEquals("我的", mine.getText().toString());

        home.findViewById(R.id.eventsRB).performClick();
        assertTrue(home.getLocalActivityManager().getCurrentActivity() instanceof MyEventsActivity);
        // The events tab lists its five entries; one opens its bundled page.
        ListView events = (ListView) home.getLocalActivityManager().getCurrentActivity().findViewById(R.id.adsLV);
        assertEquals(5, events.getCount());
        View post = events.getAdapter().getView(0, null, events);
        assertEquals("邮政网点", ((TextView) post.findViewById(R.id.event_title)).getText().toString());
        events.performItemClick(post, 0, 0);
        assertEquals("file:///android_asset/daqing.html", device.runUntilStarted(100).getStringExtra("url"));
        mine.performClick();
        assertTrue(home.getLocalActivityManager().getCurrentActivity() instanceof MyActivity);
        assertEquals(0xFFF58000, mine.getCurrentTextColor());
        // Orders without a user: the tab shows and the login screen opens.
        home.findViewById(R.id.orderRB).performClick();
        assertTrue(home.getLocalActivityManager().getCurrentActivity() instanceof MyOrderActivity);
        assertEquals(LoginActivity.class.getName(), started(device.runUntilStarted(100)));

        // A later run, with the user the login screen remembered: no guide, signed in silently.
        device.closeAll();
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        device.start(device.launcher());
        assertEquals(HomeActivity.class.getName(), started(device.runUntilStarted(6000)));
        assertTrue(UserInfoManger.isLogin());
        assertEquals("U10001", UserInfoManger.getUserId());
    }

    /** Turning the phone during the splash: the next screen opens once, from the new splash. */
    @Test
    public void turnDuringTheSplashOpensTheNextScreenOnce() throws Exception {
        StandInServer.start();
        UserInfoManger.logOff();
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class, device.launcher()).setup();
        device.run(1500);
        splash.recreate();
        assertNotNull(device.runUntilStarted(6000));
        assertNull(device.runUntilStarted(6000));
    }
}
