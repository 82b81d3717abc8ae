/*
 * Drives the hotel screens under Robolectric against StandInServer and checks what they show and
 * what the server received. Each test starts from freshServer's state and ends logged off. A
 * shared Device runs the activities and advances time, and the private until polls a condition
 * while that time passes. The first test drives the check-out calendar and then the home's date
 * fields. The second applies star, price and brand filters to a result list and removes them
 * through their chips, the third lets the server refuse a zero-night stay, and the fourth logs in,
 * prices and checks a fill-in, then taps a full room.
 */
package com.melritix.hotel;

import static com.melritix.trip.Device.laidOut;
import static com.melritix.trip.Device.text;
import static com.melritix.hotel.HotelSearchJobTest.names;
import static com.melritix.hotel.HotelSteps.cell;
import static com.melritix.hotel.HotelSteps.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.melritix.hotel.detail.HotelSelectDateActivity;
import com.melritix.hotel.home.HotelHomeActivity;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hotel.orders.activity.HotelOrderFillinActivity;
import com.melritix.hotel.search.HotelSearchResultActivity;
import com.melritix.hotel.widgetForHotel.flowLayout.MyFlowView;
import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.loadService.LoginService;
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

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.Callable;

import standin.StandInServer;

/** The rules hotel search and booking rest on: the stay, the filters, the nights' prices, the fill-in's checks. */
@RunWith(RobolectricTestRunner.class)
public class HotelRulesTest {

    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own Device.
     */
    private final Device device = new Device();
    /**
     * The Monday strictly after today, so a stay starting on it is always in the future; the
     * searches here check in on it.
     */
    private final LocalDate monday = HotelSteps.next(DayOfWeek.MONDAY);

    @Before
    public void setUp() {
        // Starts the server and removes hotel orders and the hotelBooked and hotelHistory tables,
        // so counts such as hotelOrders start from nothing.
        HotelSteps.freshServer();
    }

    @After
    public void logOff() {
        // Logs off so the fourth test's login does not carry into the next test.
        UserInfoManger.logOff();
    }

    /** A check-out comes after the check-in; a check-in on or after the check-out moves it; the nights follow. */
    @Test
    public void checkOutAfterCheckInAndStayLength() throws Exception {
        // Always the tenth of next month, so the ninth through the fourteenth used below lie in
        // one month card, and the day falls well inside the 90 bookable days passed below.
        LocalDate tenth = LocalDate.now().plusMonths(1).withDayOfMonth(10);
        Intent toCheckOut = new Intent(RuntimeEnvironment.getApplication(), HotelSelectDateActivity.class);
        // With checkType 1 the calendar gets the tenth as check-in and the eleventh as its current
        // pick; the taps below show which days it accepts.
        toCheckOut.putExtra("checkType", 1);
        toCheckOut.putExtra("maxBookDays", 90);
        toCheckOut.putExtra("checkInDate", tenth.toString());
        toCheckOut.putExtra("date", tenth.plusDays(1).toString());
        final Activity calendar = device.start(toCheckOut);
        until(() -> calendar.getWindow().getDecorView().findViewById(R.id.hotel_calendar_card) != null);
        // Tapping the check-in day and then the day before it leaves the calendar open; only the
        // tap on the thirteenth, three nights later, finishes it.
        cell(calendar, tenth).performClick();
        cell(calendar, tenth.minusDays(1)).performClick();
        assertFalse(calendar.isFinishing());
        cell(calendar, tenth.plusDays(3)).performClick();
        assertTrue(calendar.isFinishing());
        // The chosen day comes back under "date" in the same ISO form that LocalDate.toString
        // gives.
        assertEquals(tenth.plusDays(3).toString(), shadowOf(calendar).getResultIntent().getStringExtra("date"));

        HotelHomeActivity home = (HotelHomeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(),
                HotelHomeActivity.class));
        // Setting the home's check-in to the tenth makes its check-out follow to the eleventh,
        // shown in day()'s format, with one night.
        pick(home, R.id.tv_hotel_home_checkin, tenth);
        assertEquals(day(tenth.plusDays(1)), text(home, R.id.tv_hotel_home_checkout));
        assertEquals("共1晚", text(home, R.id.tv_hotel_home_nights));
        // A check-out on the fourteenth gives four nights: tenth to fourteenth.
        pick(home, R.id.tv_hotel_home_checkout, tenth.plusDays(4));
        assertEquals("共4晚", text(home, R.id.tv_hotel_home_nights));
    }

    /** Star levels, price ranges and brands filter the city's hotels on the server; a chip's click takes its filter away. */
    @Test
    public void starPriceAndBrandFilters() throws Exception {
        // A one-night stay from Monday to Tuesday; the unfiltered city list holds six hotels.
        final HotelSearchResultActivity results = results(monday.plusDays(1));
        final ListView list = (ListView) results.findViewById(R.id.lv_hotel_result);
        // names returns an empty list until the adapter is set, so the poll can start before the
        // list loads.
        until(() -> names(list).size() == 6);
        results.findViewById(R.id.layout_hotel_tab_star).performClick();
        // Cell 4 of the star grid is sent to the server as rank 5, and two hotels match.
        clickCell((GridView) results.findViewById(R.id.gv_hotel_result_star), 4);
        results.findViewById(R.id.btn_hotel_result_filter_ok).performClick();
        until(() -> names(list).size() == 2);
        assertEquals(Arrays.asList("金陵饭店", "南京希尔顿酒店"), names(list));
        // StandInServer.last gives the latest queryHotelList request, so this checks the parameter
        // the filter produced and not only the list's contents.
        assertEquals("5", StandInServer.last("queryHotelList").param("rank"));

        MyFlowView chips = (MyFlowView) results.findViewById(R.id.flow_hotel_result_keywords);
        // Each applied filter becomes a chip in the keyword flow, its text ending in " ×".
        assertEquals("五星/豪华 ×", ((android.widget.TextView) chips.getChildAt(0)).getText().toString());
        // Removing the only chip fetches the six unfiltered hotels again.
        chips.getChildAt(0).performClick();
        until(() -> names(list).size() == 6);
        // no filter left: the title bar is back in place of an empty keyword bar
        assertEquals(View.VISIBLE, results.findViewById(R.id.layout_hotel_result_title).getVisibility());
        assertEquals(View.GONE, results.findViewById(R.id.layout_hotel_result_keywords).getVisibility());

        results.findViewById(R.id.layout_hotel_tab_star).performClick();
        // The price grid is also reached through the star tab's panel; cells 1 and 2 are sent
        // together as "1,2" and leave three hotels.
        clickCell((GridView) results.findViewById(R.id.gv_hotel_result_price), 1);
        clickCell((GridView) results.findViewById(R.id.gv_hotel_result_price), 2);
        results.findViewById(R.id.btn_hotel_result_filter_ok).performClick();
        until(() -> names(list).size() == 3);
        assertEquals(Arrays.asList("如家快捷酒店(新街口店)", "汉庭酒店(夫子庙店)", "全季酒店(南京南站店)"), names(list));
        assertEquals("1,2", StandInServer.last("queryHotelList").param("priceSelec"));

        // The brand tab starts a separate picker for a result; the test starts it from the
        // recorded intent, picks row 1 and hands the result back with returnResult.
        results.findViewById(R.id.layout_hotel_tab_brand).performClick();
        Intent toBrands = shadowOf(results).getNextStartedActivityForResult().intent;
        final Activity brands = device.start(toBrands);
        final ListView names = (ListView) brands.findViewById(R.id.lv_hotel_brands_names);
        until(() -> names.getAdapter() != null && names.getAdapter().getCount() == 3);
        clickRow(names, 1);
        brands.findViewById(R.id.btn_hotel_brands_ok).performClick();
        HotelSteps.returnResult(results, toBrands, brands);
        until(() -> names(list).size() == 1);
        assertEquals("如家快捷酒店(新街口店)", names(list).get(0));
        assertEquals("如家", text(results, R.id.tv_hotel_tab_brand));
        MyFlowView chips2 = (MyFlowView) results.findViewById(R.id.flow_hotel_result_keywords);
        // Three chips: the two price cells and the brand, so index 2 is the brand chip; removing
        // it restores the three price-filtered hotels and the tab's default label.
        assertEquals(3, chips2.getChildCount());
        chips2.getChildAt(2).performClick();
        until(() -> names(list).size() == 3);
        assertEquals("品牌", text(results, R.id.tv_hotel_tab_brand));
    }

    /** A stay that ends where it starts is refused with the server's note. */
    @Test
    public void refusedStayShowsItsNote() throws Exception {
        final HotelSearchResultActivity results = results(monday);
        // results(monday) makes check-out equal check-in; the server's refusal text lands in the
        // empty-list view, which until polls for.
        until(() -> "离店日期须晚于入住日期".equals(text(results, R.id.tv_hotel_result_empty)));
    }

    /** The price is each night's (weekend nights dearer) times the rooms; every room needs a guest named in letters; full rooms can't be booked. */
    @Test
    public void nightsPricesRoomsAndGuestCheck() throws Exception {
        // Stores the account with its password passed through MD5.convertMD5, then runs
        // LoginService once so it logs in with them; until waits for the login to finish.
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
        // Thursday check-in and Sunday check-out give three nights: Thursday, Friday and Saturday.
        LocalDate thursday = HotelSteps.next(DayOfWeek.THURSDAY);
        Intent toFill = new Intent(RuntimeEnvironment.getApplication(), HotelOrderFillinActivity.class);
        toFill.putExtra("hotelId", "H1001");
        toFill.putExtra("roomId", "R1");
        toFill.putExtra("checkInDate", thursday.toString());
        toFill.putExtra("checkOutDate", thursday.plusDays(3).toString());
        final HotelOrderFillinActivity fill = (HotelOrderFillinActivity) device.start(toFill);
        // One room's three nights total ¥2880, with a ¥30 member bonus.
        until(() -> "¥2880".equals(text(fill, R.id.tv_hotel_fill_total)));
        until(() -> "会员入住可返现¥30".equals(text(fill, R.id.tv_hotel_fill_bonus)));

        fill.findViewById(R.id.layout_hotel_fill_rooms).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 1 of the room-count popup doubles both: 2 × ¥2880 = ¥5760 and 2 × ¥30 = ¥60. One
        // guest row appears per room.
        clickRow((ListView) popup.getContentView().findViewById(R.id.lv_hotel_fill_popup), 1);
        assertEquals("¥5760", text(fill, R.id.tv_hotel_fill_total));
        until(() -> "会员入住可返现¥60".equals(text(fill, R.id.tv_hotel_fill_bonus)));
        // laidOut is used so that getChildAt has real guest rows to return.
        ListView guests = laidOut((ListView) fill.findViewById(R.id.lv_hotel_fill_guests));
        assertEquals(2, guests.getChildCount());
        ((EditText) guests.getChildAt(0).findViewById(R.id.et_hotel_guest)).setText("李明");
        // The submits run the checks in turn: a blank second guest, then a name containing a
        // comma, then a seven-digit mobile, each answered with its own toast.
        fill.findViewById(R.id.btn_hotel_fill_submit).performClick();
        assertEquals("请填写入住人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) guests.getChildAt(1).findViewById(R.id.et_hotel_guest)).setText("王芳,李明");
        fill.findViewById(R.id.btn_hotel_fill_submit).performClick();
        assertEquals("入住人姓名只能含中文或英文字母，不超过20个汉字", ShadowToast.getTextOfLatestToast());
        ((EditText) guests.getChildAt(1).findViewById(R.id.et_hotel_guest)).setText("王芳");
        ((EditText) fill.findViewById(R.id.et_hotel_fill_mobile)).setText("1380000");
        fill.findViewById(R.id.btn_hotel_fill_submit).performClick();
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Half a second of device time lets any request a submit sent reach the server; none of
        // the three submits created a hotel order.
        device.run(500);
        assertEquals(0, HotelSteps.hotelOrders());

        // H1002 on a one-night Monday stay lists two rooms, the second of them full.
        final Activity full = device.start(HotelBookingJobTest.stay("H1002", monday, monday.plusDays(1)));
        final ListView rooms = (ListView) full.findViewById(R.id.lv_hotel_detail_rooms);
        until(() -> rooms.getAdapter().getCount() == 2);
        assertEquals("满房", text(laidOut(rooms).getChildAt(1), R.id.tv_hotel_room_status));
        clickRow(rooms, 1);
        assertEquals("该房型已满房", ShadowToast.getTextOfLatestToast());
        // Tapping the full room only shows a toast; no screen is started.
        assertNull(shadowOf(full).getNextStartedActivity());
    }

    /**
     * Opens the result list for city 390073 with check-in on monday and the given check-out; the
     * city goes in as a serializable CityDetail under "selectcity".
     */
    private HotelSearchResultActivity results(LocalDate checkOut) throws Exception {
        HotelLocalCityBean.CityDetail city = new HotelLocalCityBean.CityDetail();
        city.setCityId("390073");
        city.setCityName("南京");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelSearchResultActivity.class);
        intent.putExtra("selectcity", city);
        intent.putExtra("checkInDate", monday.toString());
        intent.putExtra("checkOutDate", checkOut.toString());
        return (HotelSearchResultActivity) device.start(intent);
    }

    /** Picks a day on the calendar the field opens and hands it back to the home. */
    private void pick(HotelHomeActivity home, int field, LocalDate day) throws Exception {
        home.findViewById(field).performClick();
        // The field's click starts the calendar for a result; its intent is taken from
        // Robolectric's record and started here, because Robolectric does not start it.
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        final Activity calendar = device.start(asked);
        until(() -> calendar.getWindow().getDecorView().findViewById(R.id.hotel_calendar_card) != null);
        // Tapping the day finishes the calendar with its result, which returnResult then delivers
        // to the home.
        cell(calendar, day).performClick();
        HotelSteps.returnResult(home, asked, calendar);
    }

    private static String day(LocalDate day) {
        // Both fields are zero-padded to two digits; for example, 3 March gives "03月03日".
        return String.format("%02d月%02d日", day.getMonthValue(), day.getDayOfMonth());
    }

    private static void clickCell(GridView grid, int position) {
        // A fresh view from the adapter serves as the tapped cell, and the position doubles as the
        // item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private void until(Callable<Boolean> condition) throws Exception {
        // Polls every 50 ms of device time, at most 200 times, and fails with an AssertionError if
        // the condition never holds.
        HotelSteps.until(device, condition);
    }
}
