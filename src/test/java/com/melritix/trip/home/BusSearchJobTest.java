/*
 * Drives the bus-ticket home screen, its city and date pickers, the search results and the station
 * screens, starting each screen from the intent the screen before it sent. The pickers are opened
 * from the intent the home started for a result, worked like a user would work them, and then
 * their result code and intent are handed back to the home. Waits for screens that load data go
 * through until, which lets device time pass in 50 ms steps. Intents that nothing waits for are
 * read from Robolectric's records of started activities.
 */
package com.melritix.trip.home;

import static com.melritix.trip.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.tk.activity.LinesSearchResultActivity;
import com.melritix.trip.tk.activity.OrderFillinActivity;
import com.melritix.trip.tk.activity.SelectCityListActivity;
import com.melritix.trip.tk.activity.SelectDateActivity;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.SortModel;
import com.melritix.trip.widget.cal.CheckableLayout;
import com.melritix.trip.widget.cal.DayCell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Locale;
import java.util.concurrent.Callable;

import standin.StandInServer;

/** J02 search bus tickets from the home tab; J10 look up a city's stations. */
@RunWith(RobolectricTestRunner.class)
public class BusSearchJobTest {

    /**
     * Starts screens and lets device time pass for every test here.
     */
    private final Device device = new Device();

    @Before
    public void setUp() {
        // Runs before each test, so the server is up before any screen opens.
        StandInServer.start();
    }

    /** Start city from the list, end city by typing, a day on the calendar, search; the search is in the history next time. */
    @Test
    public void pickCitiesAndDayThenSearchOpensResultsAndHistory() throws Exception {
        // openHome returns only after the date shows, with Nanjing as the start city.
        final BusTicketActivity home = openHome();

        // The click only asks for the picker; pickCity takes the intent that the click left
        // behind.
        home.findViewById(R.id.tv_home_from).performClick();
        pickCity(home, 201, null, "上海");
        assertEquals("上海", text(home, R.id.tv_home_from));

        home.findViewById(R.id.tv_home_to).performClick();
        // Type 198 marks the destination picker, and typing "hz" filters the list before the pick.
        pickCity(home, 198, "hz", "杭州");
        assertEquals("杭州", text(home, R.id.tv_home_to));

        // LocalDate.toString gives yyyy-MM-dd, the form pickDay and the results intent use.
        final String day = LocalDate.now().plusDays(2).toString();
        pickDay(home, day);
        // The home shows the same day as MM月dd日 with two-digit month and day;
        // java.sql.Date.valueOf parses the yyyy-MM-dd text.
        assertEquals(new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(java.sql.Date.valueOf(day)),
                text(home, R.id.tv_home_date));

        // The pickers' intents were taken from the for-result list, but they are still in the
        // application's list of started activities. Emptying that list here means the next intent
        // seen after the search is the results screen.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the pickers asked for above
        }
        home.findViewById(R.id.btn_home_search).performClick();
        Intent results = device.runUntilStarted(5000);
        assertEquals(LinesSearchResultActivity.class.getName(), results.getComponent().getClassName());
        // The start city travels as a CityBean, and its id is checked, not just its name.
        assertEquals("390001", ((CityBean) results.getSerializableExtra("startcity")).getCityId());
        assertEquals("杭州", ((CityBean) results.getSerializableExtra("endcity")).getCityName());
        assertEquals(day, results.getStringExtra("drvdate"));
        assertEquals("single", results.getStringExtra("linetype"));
        assertNotNull(results.getSerializableExtra("presale"));

        // A new home instance, so the history has to come from what the first search stored, not
        // from the first screen's fields.
        final BusTicketActivity next = (BusTicketActivity) device.start(new Intent(RuntimeEnvironment.getApplication(),
                BusTicketActivity.class));
        // The history line stays hidden until it has loaded.
        until(() -> next.findViewById(R.id.tv_home_history).getVisibility() == View.VISIBLE);
        assertEquals("最近搜索：上海-杭州", text(next, R.id.tv_home_history));
    }

    /**
     * A reservation day (Nanjing sells 10 days ahead and reserves 5 more) picked on the home's calendar searches; its
     * lines offer 预约, which says when tickets go on sale, then goes on to book.
     */
    @Test
    public void reservationDaySearchesAndBooksThroughReservation() throws Exception {
        final BusTicketActivity home = openHome();
        home.findViewById(R.id.tv_home_to).performClick();
        pickCity(home, 198, "sh", "上海");

        // Fourteen days ahead is past the ten selling days but within the five reserved after them
        // (10 + 5 = 15), so the day is a reservation day.
        final String day = LocalDate.now().plusDays(14).toString();
        pickDay(home, day);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the pickers asked for above
        }
        home.findViewById(R.id.btn_home_search).performClick();
        Intent results = device.runUntilStarted(5000);
        assertEquals(LinesSearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(day, results.getStringExtra("drvdate"));

        final LinesSearchResultActivity list = (LinesSearchResultActivity) device.start(results);
        final ListView lines = (ListView) list.findViewById(R.id.lv_lines);
        // The result lines load after the screen opens, so the test waits for at least one row.
        until(() -> lines.getAdapter() != null && lines.getAdapter().getCount() > 0);
        // getView with a null convertView builds a new first row, whose button carries the row's
        // action.
        TextView book = (TextView) lines.getAdapter().getView(0, null, lines).findViewById(R.id.btn_line_buy);
        assertEquals("预约", book.getText().toString());
        book.performClick();
        // The dialog is read from the activity's chooseDialog field once it shows.
        until(() -> list.chooseDialog != null && list.chooseDialog.isShowing());
        LocalDate onSale = LocalDate.now().plusDays(5);
        // Month and day come from getMonthValue and getDayOfMonth, so neither is padded with zeros
        // here.
        assertEquals("预售期未到，预计" + onSale.getMonthValue() + "月" + onSale.getDayOfMonth() + "日开始出票",
                ((TextView) list.chooseDialog.findViewById(R.id.dialog_update_title)).getText().toString());
        // The dialog's second button goes on to booking.
        list.chooseDialog.findViewById(R.id.dialog_update_choose_second).performClick();
        Intent order = device.runUntilStarted(5000);
        assertEquals(OrderFillinActivity.class.getName(), order.getComponent().getClassName());
        // The default of 0 would fail the check, so the extra must be present and equal 55.
        assertEquals(55, order.getIntExtra("ticketIdentification", 0));
        assertEquals(day, ((LineItemBean) order.getSerializableExtra("lineitem")).getDrvDate());
    }

    /**
     * A route on the home's floors searches its buses; the home's "汽车站" entry (deep link A00009) lists a city's
     * stations; a station's address, lines and position, its map.
     */
    @Test
    public void cityStationsThenStationDetail() throws Exception {
        // Started directly instead of through openHome, because this test needs the home's
        // entries, not its date.
        final BusTicketActivity home = (BusTicketActivity) device.start(new Intent(RuntimeEnvironment.getApplication(),
                BusTicketActivity.class));
        until(() -> find(home.getWindow().getDecorView(), "南京 → 上海") != null);
        ((View) find(home.getWindow().getDecorView(), "南京 → 上海").getParent().getParent()).performClick();
        Intent toRoute = device.runUntilStarted(5000);
        assertEquals(LinesSearchResultActivity.class.getName(), toRoute.getComponent().getClassName());
        assertEquals("390001", ((CityBean) toRoute.getSerializableExtra("endcity")).getCityId());
        until(() -> find(home.getWindow().getDecorView(), "汽车站") != null);
        ((View) find(home.getWindow().getDecorView(), "汽车站").getParent()).performClick();
        // The entry starts its screen without a long wait, so 500 ms of device time is enough.
        Intent toList = device.runUntilStarted(500);
        assertEquals("390073", toList.getStringExtra("cityId"));
        final BusStationListActivity list = (BusStationListActivity) device.start(toList);
        // filteredStations is read straight from the activity to wait until all three stations
        // have loaded.
        until(() -> list.filteredStations.size() == 3);
        ListView rows = (ListView) list.findViewById(R.id.lv_stations);
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("南京汽车客运站", ((TextView) first.findViewById(R.id.tv_station_item_name)).getText().toString());
        assertEquals("发往6个城市 网上购票 电子票", ((TextView) first.findViewById(R.id.tv_station_item_lines)).getText().toString());
        rows.performItemClick(first, 0, 0);

        // Read from the list activity's own record; the item click has started the detail screen
        // by the time it returns.
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals("1001", toDetail.getStringExtra("stationid"));
        final BusStationDetailActivity detail = (BusStationDetailActivity) device.start(toDetail);
        until(() -> detail.findViewById(R.id.layout_station_content).getVisibility() == View.VISIBLE);
        assertEquals("南京汽车客运站", text(detail, R.id.tv_station_name));
        assertEquals("南京市玄武区龙蟠路1号", text(detail, R.id.tv_station_address));
        assertEquals("发往6个城市，每天21班\n公交：1路、13路、33路", text(detail, R.id.tv_station_routes));
        // Longitude comes before latitude, each with four decimals, and the same strings go to the
        // map as lat and lng.
        assertEquals("经度 118.7960  纬度 32.0894", text(detail, R.id.tv_station_position));

        detail.findViewById(R.id.layout_station_map).performClick();
        Intent toMap = shadowOf(detail).getNextStartedActivity();
        assertEquals(GeoMapActivity.class.getName(), toMap.getComponent().getClassName());
        assertEquals("32.0894", toMap.getStringExtra("lat"));
        assertEquals("118.7960", toMap.getStringExtra("lng"));
    }

    /** A city of more than a hundred stations (Wuhu, 101): pulled up ten times, the list shows the last of them. */
    @Test
    public void cityOfManyStationsListsThemAll() throws Exception {
        // The city id is given in the intent directly, without going through the home.
        final BusStationListActivity list = (BusStationListActivity) device.start(new Intent(RuntimeEnvironment.getApplication(),
                BusStationListActivity.class).putExtra("cityId", "390302"));
        final ListView rows = (ListView) list.findViewById(R.id.lv_stations);
        // The first page holds ten stations.
        until(() -> rows.getAdapter().getCount() == 10);
        // Each call loads one more page of up to ten stations, so ten calls give 10 + 100 rows, of
        // which the city has 101. This makes the last page a single row.
        for (int i = 0; i < 10; i++) {
            list.onFooterRefresh(null);
        }
        assertEquals(101, rows.getAdapter().getCount());
        // Position 100 is the 101st row, the last station.
        View last = rows.getAdapter().getView(100, null, rows);
        assertEquals("芜湖城乡客运站101", ((TextView) last.findViewById(R.id.tv_station_item_name)).getText().toString());
    }

    /** Opens the city picker the home just asked for, types (when given) and picks the city; the home gets it. */
    private void pickCity(Activity home, int type, String typed, final String city) throws Exception {
        // Takes and removes the intent the home started for a result, so each picker is read only
        // once.
        Intent toPicker = shadowOf(home).getNextStartedActivityForResult().intent;
        // A missing type reads as 0, so a picker opened without one fails this check.
        assertEquals(type, toPicker.getIntExtra("type", 0));
        Activity picker = device.start(toPicker);
        final ListView list = (ListView) picker.findViewById(R.id.searchLV);
        // Typing filters the list, so the city may appear only after the filtered list loads.
        if (typed != null) {
            ((EditText) picker.findViewById(R.id.searchET)).setText(typed);
        }
        until(() -> positionOf(list, city) >= 0);
        int position = positionOf(list, city);
        // The row's position also serves as its item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Picking a city must finish the picker, or no result would be set.
        assertTrue(picker.isFinishing());
        // Hands the picker's result to the home the way onActivityResult gets it on a device.
        shadowOf(home).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The home tab, once it shows its day, from Nanjing. */
    private BusTicketActivity openHome() throws Exception {
        final BusTicketActivity home = (BusTicketActivity) device.start(new Intent(RuntimeEnvironment.getApplication(),
                BusTicketActivity.class));
        // The date text stays empty until the home has loaded, which is what the wait tests for.
        until(() -> !text(home, R.id.tv_home_date).isEmpty());
        assertEquals("南京", text(home, R.id.tv_home_from));
        return home;
    }

    /** Opens the calendar the home just asked for and picks the day (yyyy-MM-dd) on it; the home gets it. */
    private void pickDay(Activity home, final String day) throws Exception {
        home.findViewById(R.id.layout_home_date).performClick();
        Intent toDate = shadowOf(home).getNextStartedActivityForResult().intent;
        final Activity datePicker = device.start(toDate);
        assertTrue(datePicker instanceof SelectDateActivity);
        until(() -> cell(datePicker, day) != null);
        cell(datePicker, day).performClick();
        assertTrue(datePicker.isFinishing());
        shadowOf(home).receiveResult(toDate, shadowOf(datePicker).getResultCode(), shadowOf(datePicker).getResultIntent());
    }

    /**
     * Starts after the header views, because the adapter's positions include them. Only SortModel
     * items are matched, by exact name. The result is -1 when the name is absent or there is no
     * adapter yet.
     */
    static int positionOf(ListView list, String name) {
        ListAdapter adapter = list.getAdapter();
        for (int i = list.getHeaderViewsCount(); adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof SortModel && name.equals(((SortModel) item).getName())) {
                return i;
            }
        }
        return -1;
    }

    /** The calendar cell of the day (yyyy-MM-dd) on the screen, or null. */
    static CheckableLayout cell(Activity activity, String day) {
        return cell(activity.getWindow().getDecorView(), day);
    }

    /**
     * Searches depth first for a CheckableLayout whose tag is a DayCell for that day. Cells with
     * no date are skipped.
     */
    private static CheckableLayout cell(View view, String day) {
        if (view instanceof CheckableLayout && view.getTag() instanceof DayCell) {
            DayCell item = (DayCell) view.getTag();
            // %tF gives yyyy-MM-dd, and Locale.US keeps the digits ASCII so they match the day
            // string.
            if (item.date != null && day.equals(String.format(Locale.US, "%tF", item.date))) {
                return (CheckableLayout) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckableLayout found = cell(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text view showing the text, or null. */
    private static TextView find(View view, String text) {
        // Matches the whole text exactly and returns the first match in depth-first order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    /** Lets device time pass until the condition holds (at most 10 s). */
    private void until(Callable<Boolean> condition) throws Exception {
        // At most 200 rounds of 50 ms, that is 10 s of device time. The condition is checked once
        // more after the loop, so a timeout fails with the message.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            device.run(50);
        }
        assertTrue("condition not reached", condition.call());
    }
}
