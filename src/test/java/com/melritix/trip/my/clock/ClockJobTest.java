package com.melritix.trip.my.clock;

import static com.melritix.trip.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.MapsInitializer;
import com.melritix.hybird.R;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.my.clock.bean.ClockRecordBean;
import com.melritix.trip.my.clock.location.ClockLocationTask;
import com.melritix.trip.my.clock.service.LocationProviderService;
import com.melritix.trip.statistics.service.StatisticianService;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import standin.StandInServer;
import standin.State;

/** J16: clock in at the stations of a trip and see its track, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ClockJobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        StandInServer.start();
        // the map draws without fetching tiles from the map maker's servers
        MapsInitializer.setNetworkEnable(false);
        State.table("stationChecks").clear();
        UserInfoManger.logOff();
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }

    /**
     * A trip from its start to its end: clock in at the start station, the positions on the way are
     * recorded, clock in at the end station (the positions go up), then the trip in the history
     * with its track.
     */
    @Test
    public void clockInAtBothEndsAndSeeTheTrack() throws Exception {
        ActivityController<MyClockActivity> list = Robolectric.buildActivity(MyClockActivity.class).setup();
        MyClockActivity screen = list.get();
        until(() -> row(screen, "南京 - 上海") != null);
        View trip = row(screen, "南京 - 上海");
        assertEquals("出发打卡", text(trip, R.id.clock_item_action));
        assertEquals("南京汽车客运站 → 上海长途汽车客运总站", text(trip, R.id.clock_item_address));
        assertFalse(row(screen, "南京 - 苏州").findViewById(R.id.clock_item_action).isEnabled());
        assertEquals("未到打卡时间", text(row(screen, "南京 - 苏州"), R.id.clock_item_action));

        // at the start station: the fix as the location SDK hands it to the screen, 60 m away
        clockIn(screen, trip, 32.0899, 118.7964);
        Activity success = started(lastScreen);
        assertTrue(text(success.getWindow().getDecorView(), R.id.clock_success_status).startsWith("出发打卡成功"));

        // the recording task runs in the location service: two fixes on the way
        Intent task = nextService(LocationProviderService.class);
        LocationProviderService service = Robolectric.buildService(LocationProviderService.class, task).create().get();
        service.onStart(task, 1);
        service.onLocationChanged(fix(31.9800, 119.5800));
        service.onLocationChanged(fix(31.5800, 120.3000));
        // the statistics service writes them to the task's file
        Intent write;
        while ((write = shadowOf(app).getNextStartedService()) != null) {
            if (StatisticianService.class.getName().equals(write.getComponent().getClassName())) {
                Robolectric.buildService(StatisticianService.class, write).create().startCommand(0, 1);
            }
        }
        File recorded = new File(((ClockLocationTask) task.getSerializableExtra("TASK")).filePath);
        until(() -> recorded.exists() && java.nio.file.Files.readAllLines(recorded.toPath()).size() == 2);
        // followed on the map: what was recorded, then each new fix
        success.findViewById(R.id.clock_success_follow).performClick();
        UserFollowMapActivity follow = (UserFollowMapActivity) started(success);
        until(() -> text(follow.getWindow().getDecorView(), R.id.follow_action).equals("轨迹纠偏（2个位置）"));
        follow.onLocationChanged(fix(31.5000, 120.4000));
        assertEquals("轨迹纠偏（3个位置）", text(follow.getWindow().getDecorView(), R.id.follow_action));

        list.pause().stop().restart().start().resume();
        until(() -> "到达打卡".equals(text(row(screen, "南京 - 上海"), R.id.clock_item_action)));
        clockIn(screen, row(screen, "南京 - 上海"), 31.2510, 121.4553);
        assertTrue(text(started(lastScreen).getWindow().getDecorView(), R.id.clock_success_status).startsWith("到达打卡成功"));
        until(() -> StandInServer.last("recordStereoscopicMonitoring") != null);
        // both fixes of the way go up, each one line of the task's file
        assertTrue(StandInServer.last("recordStereoscopicMonitoring").param("locations").contains("31.98"));
        assertTrue(StandInServer.last("recordStereoscopicMonitoring").param("locations").contains("31.58"));
        // the fixes name the member who clocked in
        assertTrue(StandInServer.last("recordStereoscopicMonitoring").param("locations")
                .contains("\"userId\":\"" + UserInfoManger.getUserId() + "\""));

        // the history: this year's trips, the trip's track
        MyClockRecordActivity history = Robolectric.buildActivity(MyClockRecordActivity.class).setup().get();
        ExpandableListView years = (ExpandableListView) history.findViewById(R.id.clock_record_list);
        until(() -> years.getExpandableListAdapter().getGroupCount() > 0 && years.isGroupExpanded(0)
                && years.getExpandableListAdapter().getChildrenCount(0) > 0);
        assertEquals(new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date()),
                years.getExpandableListAdapter().getGroup(0));
        int child = -1;
        for (int i = 0; i < years.getExpandableListAdapter().getChildrenCount(0); i++) {
            if ("SC9001".equals(((ClockRecordBean.ClockRecordDetailBean) years.getExpandableListAdapter().getChild(0, i)).getStationCheckId())) {
                child = i;
            }
        }
        assertTrue(child >= 0);
        years.performItemClick(null, years.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, child)), 0);
        UserTrajectoryActivity track = (UserTrajectoryActivity) started(history);
        // start, the position recorded on the way, end
        until(() -> track.pointsText.getText().toString().matches("记录[3-9]个位置"));
        assertTrue(track.distanceText.getText().toString().startsWith("全程约"));
    }

    /** Too far from the station the server refuses the clock-in and says how far; at the station it is taken. */
    @Test
    public void aClockInFarFromTheStationIsRefused() throws Exception {
        MyClockActivity screen = Robolectric.buildActivity(MyClockActivity.class).setup().get();
        until(() -> row(screen, "南京 - 杭州") != null);
        View trip = row(screen, "南京 - 杭州");
        assertEquals("到达打卡", text(trip, R.id.clock_item_action));
        trip.findViewById(R.id.clock_item_action).performClick();
        ClockDetailActivity detail = (ClockDetailActivity) started(screen);
        // still at the start: Nanjing, about 230 km from the Hangzhou station
        detail.onLocationChanged(fix(32.0899, 118.7964));
        detail.findViewById(R.id.clock_detail_action).performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("您距离杭州汽车客运中心站约"));
        assertTrue(detail.findViewById(R.id.clock_detail_action).isEnabled());
        assertFalse(detail.isFinishing());

        detail.onLocationChanged(fix(30.3085, 120.2795));
        detail.findViewById(R.id.clock_detail_action).performClick();
        until(detail::isFinishing);
        Activity success = started(detail);
        assertEquals("到达打卡成功，获得10积分", text(success.getWindow().getDecorView(), R.id.clock_success_points));
    }

    /** The last screen clockIn opened on (its success screen is its next started activity). */
    private Activity lastScreen;

    /** The trip's clock-in screen, the fix at lat/lng, the button; the screen closes on success. */
    private void clockIn(MyClockActivity screen, View trip, double lat, double lng) throws Exception {
        trip.findViewById(R.id.clock_item_action).performClick();
        ClockDetailActivity detail = (ClockDetailActivity) started(screen);
        detail.onLocationChanged(fix(lat, lng));
        detail.findViewById(R.id.clock_detail_action).performClick();
        until(detail::isFinishing);
        lastScreen = detail;
    }

    private Intent nextService(Class<? extends Service> type) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError("not started: " + type.getName());
    }

    private static AMapLocation fix(double lat, double lng) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setErrorCode(0);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The list's row with this title, or null. */
    private static View row(Activity screen, String title) {
        ListView list = (ListView) screen.findViewById(R.id.clock_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.clock_item_title);
            if (name != null && title.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }


    /** The activity the screen started, created and shown. */
    private static Activity started(Activity screen) throws Exception {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNotNull(intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets device time pass (main looper, real network threads) until the condition holds. */
    private static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(15);
        }
        assertTrue("condition not reached", condition.call());
    }
}
