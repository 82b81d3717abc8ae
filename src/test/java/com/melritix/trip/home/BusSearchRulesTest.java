/*
 * Drives the bus search screens under Robolectric against StandInServer, which is started before
 * each test: the start-city picker's letter index and keyword search, the date picker's enabled
 * days and its result, and the home form's checks before it launches a search. Each test opens a
 * screen through Device, then polls with until, which lets device time pass in 50 ms steps until
 * the answers have reached the views. The home-screen tests hand picker results back themselves
 * through receiveResult, with result code 198 for a city and 202 for a date. They then drain the
 * started-activity queue, so the only launch seen afterwards is the search's own.
 */
package com.melritix.trip.home;

import static com.melritix.trip.Device.text;
import static com.melritix.trip.home.BusSearchJobTest.cell;
import static com.melritix.trip.home.BusSearchJobTest.positionOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.tk.activity.SelectCityListActivity;
import com.melritix.trip.tk.activity.SelectDateActivity;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.SideBar;
import com.melritix.trip.utils.SortModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandInServer;

/** The rules the search form rests on: city index and typed match, calendar limits, the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class BusSearchRulesTest {

    /**
     * Every test goes through this one Device: start opens a screen, run lets device time pass,
     * and runUntilStarted waits for the next launch.
     */
    private final Device device = new Device();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Started before each test, so the city lists, calendar days and station answers that the
        // screens request have something to come from.
        StandInServer.start();
    }

    /** Start cities carry a letter index in order; a typed keyword is matched by the server, or told not found. */
    @Test
    public void cityIndexAndTypedMatch() throws Exception {
        // The picker is opened with the "type" extra 201, and its list and side bar are read
        // straight from its views.
        Activity picker = device.start(new Intent(app, SelectCityListActivity.class).putExtra("type", 201));
        final ListView list = (ListView) picker.findViewById(R.id.searchLV);
        final SideBar bar = (SideBar) picker.findViewById(R.id.sidebar);
        // the hot cities come by their own request: the index has them once that answers
        until(() -> positionOf(list, "南京") >= 0 && bar.letters != null && Arrays.asList(bar.letters).contains("热门"));
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
        // remove on it would throw UnsupportedOperationException.
        List<String> letters = new ArrayList<String>(Arrays.asList(bar.letters));
        // "热门" must be there, since its remove is asserted, while "历史" may or may not be, so only
        // the remaining nine letters are compared, in order.
        assertTrue(letters.remove("热门"));
        letters.remove("历史");
        assertEquals(Arrays.asList("C", "H", "N", "S", "T", "W", "X", "Y", "Z"), letters);

        EditText search = (EditText) picker.findViewById(R.id.searchET);
        // "tz" has to bring up both 泰州 and 台州, so the server's match returns every city for the
        // keyword, not just the first.
        search.setText("tz");
        until(() -> positionOf(list, "泰州") >= 0 && positionOf(list, "台州") >= 0);
        search.setText("xyz");
        // The not-found row sits at the first position after the header views and is recognised by
        // its id "-1", not by its text.
        until(() -> "-1".equals(((SortModel) list.getAdapter().getItem(list.getHeaderViewsCount())).getId()));
        String notFound = ((SortModel) list.getAdapter().getItem(list.getHeaderViewsCount())).getName();
        // The row's name is passed as the failure message, so a wrong text shows up in the report.
        assertTrue(notFound, notFound.startsWith("找不到") && notFound.contains("xyz"));
        // spaces around a keyword: the trimmed word is asked for, and its answer is shown
        search.setText(" nj ");
        until(() -> positionOf(list, "南京") >= 0);
    }

    /** No past day and no day after the city's sale period; a return leg not before the outbound day. */
    @Test
    public void calendarLimits() throws Exception {
        final LocalDate today = LocalDate.now();
        final Activity outbound = device.start(new Intent(app, SelectDateActivity.class)
                .putExtra("startcity", new CityBean("390073", "南京", "2")).putExtra("date", today.plusDays(1).toString()));
        // Cells exist only once the calendar has loaded, so wait for today's cell before checking
        // which days are enabled.
        until(() -> cell(outbound, today.toString()) != null);
        assertTrue(cell(outbound, today.toString()).isEnabled());
        // For Nanjing, today and today+9 are enabled and today+10 is not: ten selectable days,
        // counting today.
        assertTrue(cell(outbound, today.plusDays(9).toString()).isEnabled());
        assertFalse(cell(outbound, today.plusDays(10).toString()).isEnabled());
        // On the first of the month yesterday falls in the previous month, which cell may not
        // find, so this check runs only from the 2nd on.
        if (today.getDayOfMonth() > 1) {
            assertFalse(cell(outbound, today.minusDays(1).toString()).isEnabled());
        }
        // Clicking a disabled day picks nothing, so the picker stays open.
        cell(outbound, today.plusDays(10).toString()).performClick();
        assertFalse(outbound.isFinishing());

        final String outboundDay = today.plusDays(3).toString();
        final Activity back = device.start(new Intent(app, SelectDateActivity.class)
                .putExtra("startcity", new CityBean("390001", "上海", "2")).putExtra("date", outboundDay)
                .putExtra("linetype", "multi"));
        until(() -> cell(back, outboundDay) != null);
        // With the outbound day at today+3, today+2 is disabled for the return leg, while today+14
        // is enabled for Shanghai even though it lies past Nanjing's ten days.
        assertFalse(cell(back, today.plusDays(2).toString()).isEnabled());
        assertTrue(cell(back, today.plusDays(14).toString()).isEnabled());
        // The outbound day itself is accepted as the return day: the result is 202, and both the
        // date and "multi" come back.
        cell(back, outboundDay).performClick();
        assertEquals(202, shadowOf(back).getResultCode());
        assertEquals(outboundDay, shadowOf(back).getResultIntent().getStringExtra("date"));
        assertEquals("multi", shadowOf(back).getResultIntent().getStringExtra("linetype"));

        // another app comes to the front while the days load: back again, the calendar is there
        ActivityController<SelectDateActivity> away = Robolectric.buildActivity(SelectDateActivity.class,
                new Intent(app, SelectDateActivity.class).putExtra("startcity", new CityBean("390073", "南京", "2"))
                        .putExtra("date", today.plusDays(1).toString())).create().start();
        // The state is saved before stop, as it is when another app comes to the front, and 1.5 s
        // pass while the screen is stopped, so the day load finishes off-screen.
        away.saveInstanceState(new Bundle()).stop();
        device.run(1500);
        away.restart().start().resume().visible();
        // isShown is checked as well as existence, so a calendar that was filled but not shown
        // after the restart fails.
        until(() -> cell(away.get(), today.toString()) != null && cell(away.get(), today.toString()).isShown());
    }

    /** No search without an end city; a return day before the outbound day is refused; a round trip searches both. */
    @Test
    public void formChecksAndRoundTrip() throws Exception {
        final BusTicketActivity home = (BusTicketActivity) device.start(new Intent(app, BusTicketActivity.class));
        // The form gets its default date asynchronously, so wait for it before pressing search.
        until(() -> !text(home, R.id.tv_home_date).isEmpty());
        home.findViewById(R.id.btn_home_search).performClick();
        assertEquals("请选择到达城市", ShadowToast.getTextOfLatestToast());
        // The refused search starts no screen at all.
        assertNull(shadowOf(app).getNextStartedActivity());

        home.findViewById(R.id.tv_home_to).performClick();
        // The launch the form asked for is taken from the shadow, so receiveResult can answer that
        // same request.
        Intent toEnd = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(toEnd, 198, new Intent().putExtra("city", new CityBean("390001", "上海", "2")));
        final CheckBox roundTrip = (CheckBox) home.findViewById(R.id.cb_home_round_trip);
        // The round-trip box becomes visible only after an end city is set.
        until(() -> roundTrip.getVisibility() == View.VISIBLE);
        roundTrip.performClick();
        home.findViewById(R.id.tv_home_return_date).performClick();
        Intent toReturn = shadowOf(home).getNextStartedActivityForResult().intent;
        // The return picker receives the outbound day as "date"; every later date in this test is
        // counted from it.
        String outbound = toReturn.getStringExtra("date");
        assertEquals("multi", toReturn.getStringExtra("linetype"));
        // A return one day before the outbound day is refused with a toast, and the return field
        // stays empty.
        shadowOf(home).receiveResult(toReturn, 202, new Intent().putExtra("date", LocalDate.parse(outbound).minusDays(1).toString()));
        assertEquals("返程日期不能早于去程日期", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(home, R.id.tv_home_return_date));

        // For example, outbound today+1 gives back today+3.
        String back = LocalDate.parse(outbound).plusDays(2).toString();
        shadowOf(home).receiveResult(toReturn, 202, new Intent().putExtra("date", back));
        // The empty loop body is enough: each call removes one queued launch, so the search
        // started next is the first one left.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the pickers asked for above
        }
        home.findViewById(R.id.btn_home_search).performClick();
        // Waits up to 5 s of device time for the results screen to be started.
        Intent results = device.runUntilStarted(5000);
        assertEquals("multireturn", results.getStringExtra("linetype"));
        assertEquals(outbound, results.getStringExtra("drvdate"));
        assertEquals(back, results.getStringExtra("backdate"));
        // maxcansell is today+9, the same last day the Nanjing calendar enabled above.
        assertEquals(LocalDate.now().plusDays(9).toString(), results.getStringExtra("maxcansell"));
    }

    /** A day past the days Nanjing's lines can be reserved (10 on sale, 5 reserved) is refused. */
    @Test
    public void dayPastTheReservationDaysIsRefused() throws Exception {
        final BusTicketActivity home = (BusTicketActivity) device.start(new Intent(app, BusTicketActivity.class));
        until(() -> !text(home, R.id.tv_home_date).isEmpty());
        home.findViewById(R.id.tv_home_to).performClick();
        Intent toEnd = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(toEnd, 198, new Intent().putExtra("city", new CityBean("390001", "上海", "2")));
        home.findViewById(R.id.layout_home_date).performClick();
        Intent toDate = shadowOf(home).getNextStartedActivityForResult().intent;
        // With 10 days on sale and 5 reserved, counting from today, the last day that can be
        // reserved is today+14, so today+15 is the first one refused.
        shadowOf(home).receiveResult(toDate, 202, new Intent().putExtra("date", LocalDate.now().plusDays(15).toString()));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the pickers asked for above
        }
        home.findViewById(R.id.btn_home_search).performClick();
        // The refusal arrives asynchronously, so it is polled for rather than read right after the
        // click.
        until(() -> "日期超过城市预售期，请重选".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A refused request shows the server's note: an unknown station. */
    @Test
    public void unknownStationShowsTheServerNote() throws Exception {
        // Station id "0" is one the server does not know, so it refuses the request.
        final Activity detail = device.start(new Intent(app, BusStationDetailActivity.class).putExtra("stationid", "0"));
        until(() -> "车站不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_error_display).getVisibility());
    }

    /** Lets device time pass until the condition holds (at most 10 s). */
    private void until(Callable<Boolean> condition) throws Exception {
        // 200 rounds of 50 ms give at most 10 s of device time; the condition is checked once more
        // afterwards, so running out of time fails through the assertion.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            device.run(50);
        }
        assertTrue("condition not reached", condition.call());
    }
}
