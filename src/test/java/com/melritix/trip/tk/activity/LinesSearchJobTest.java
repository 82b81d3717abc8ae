/*
 * Robolectric tests of LinesSearchResultActivity, run against StandInServer's data for Nanjing to
 * Shanghai and for a route without lines. Each test calls open. It first loads the start city's
 * sale period through PreSaleLoader, puts the cities, date, sale period and line type into an
 * intent, and lets 1 s of device time pass after start. The list is read through lines, which
 * walks the adapter's items, and through row, which builds a row view from the adapter. until
 * polls a condition while device time passes, and filter drives the filter panel: open it, pick a
 * tab and option, confirm. Screens started from the list are taken from the activity's shadow
 * queue or from Device.runUntilStarted.
 */
package com.melritix.trip.tk.activity;

import static com.melritix.trip.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.MapsInitializer;
import com.google.gson.JsonObject;
import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.utils.PreSaleLoader;
import com.melritix.trip.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandInServer;
import standin.UserStore;
import standin.commands.LineCommands;

/** J03: choose a bus from the search results, against the stand-in server (Nanjing - Shanghai). */
@RunWith(RobolectricTestRunner.class)
public class LinesSearchJobTest {

    /**
     * The city ids must match the server's data; 390001 later comes back as the order's end city.
     */
    private static final CityBean NANJING = new CityBean("390073", "南京", "2");
    private static final CityBean SHANGHAI = new CityBean("390001", "上海", "2");
    private final Device device = new Device();
    /**
     * An ISO date string; schedule ids use it with the dashes removed, as in L0001_<date>_0700.
     */
    private final String tomorrow = LocalDate.now().plusDays(1).toString();

    @Before
    public void setUp() {
        StandInServer.start();
        // the map draws without fetching tiles from the map maker's servers
        MapsInitializer.setNetworkEnable(false);
    }

    /** The lines of the day with time, stations, price and seats; tips, map; a line to the order form. */
    @Test
    public void chooseABusOpensTheOrderForm() throws Exception {
        Activity list = open(NANJING, SHANGHAI, tomorrow);
        List<LineItemBean> lines = lines(list);
        // The server's data holds 10 lines on this route for the day.
        assertEquals(10, lines.size());
        View first = row(list, 0);
        assertEquals("06:40", text(first, R.id.tv_line_time));
        assertEquals("南京长途汽车东站", text(first, R.id.tv_line_carry));
        assertEquals("上海长途客运南站", text(first, R.id.tv_line_stop));
        assertEquals("¥90.00", text(first, R.id.tv_line_price));
        assertEquals("余33张", text(first, R.id.tv_line_seats));

        // The row opens the line's tips, the title bar the map of the start stations.
        row(list, 1).performClick();
        // getNextStartedActivity removes the intent from the queue, so each later check sees only
        // screens started after it.
        Intent tips = shadowOf(list).getNextStartedActivity();
        assertEquals(TripsDetailActivity.class.getName(), tips.getComponent().getClassName());
        // device.start turns the intent into a live screen, so its loaded content can be waited
        // for.
        TripsDetailActivity detail = (TripsDetailActivity) device.start(tips);
        // The station name arrives after loading, hence the wait rather than a direct assert.
        until(() -> "南京汽车客运站".equals(text(detail.getWindow().getDecorView(), R.id.tv_startStationName)));
        assertEquals("025-5550101", text(detail.getWindow().getDecorView(), R.id.textView70));
        list.findViewById(R.id.tv_TitleBarRightText).performClick();
        Intent map = shadowOf(list).getNextStartedActivity();
        assertEquals(LinesSearchResultMapActivity.class.getName(), map.getComponent().getClassName());
        // The map receives the ids of the start stations as a comma-terminated list.
        assertEquals("1001,1002,", map.getStringExtra("stationIdStr"));

        row(list, 1).findViewById(R.id.btn_line_buy).performClick();
        // The order form is not started at once, so runUntilStarted lets up to 5000 ms of device
        // time pass until a start is queued.
        Intent order = device.runUntilStarted(5000);
        assertEquals(OrderFillinActivity.class.getName(), order.getComponent().getClassName());
        FilterOneSchBean chosen = (FilterOneSchBean) order.getSerializableExtra("lineItemSingleOrInbound");
        // Row 1 is the 07:00 departure of L0001; its id joins the line, tomorrow without dashes,
        // and the time.
        assertEquals("L0001_" + tomorrow.replace("-", "") + "_0700", chosen.getDetail().getSchMap().getId());
        assertEquals(5, chosen.getDetail().getMaxTicketNum());
        assertEquals("390001", ((CityBean) order.getSerializableExtra("endcity")).getCityId());
        assertNotNull(order.getSerializableExtra("pre"));
    }

    /** Start-station, stop-station and time filters narrow the list; the sort orders it. */
    @Test
    public void filtersAndSortNarrowAndOrderTheList() throws Exception {
        Activity list = open(NANJING, SHANGHAI, tomorrow);
        // Start-station option 1 keeps only lines from 南京长途汽车东站, 4 of them.
        filter(list, R.id.layout_startstation, R.id.lv_filter_start, 1);
        for (LineItemBean line : lines(list)) {
            assertEquals("南京长途汽车东站", line.getCarryStaName());
        }
        assertEquals(4, lines(list).size());
        // Adding stop-station option 1 narrows these 4 to 2.
        filter(list, R.id.layout_endstation, R.id.lv_filter_stop, 1);
        assertEquals(2, lines(list).size());
        assertEquals("上海长途客运南站", lines(list).get(0).getStopName());
        // again without stations, afternoon departures only (12:00-18:00)
        filter(list, R.id.layout_clear, 0, 0);
        // Time option 2 leaves 3 lines, the earliest at 13:30.
        filter(list, R.id.layout_starttime, R.id.lv_filter_time, 2);
        assertEquals(3, lines(list).size());
        assertEquals("13:30", lines(list).get(0).getDrvTime());

        filter(list, R.id.layout_clear, 0, 0);
        // The first tap on the price sort yields the full list of 10, with 90.00 second and 92.00
        // third.
        list.findViewById(R.id.layout_price).performClick();
        until(() -> lines(list).size() == 10 && "90.00".equals(lines(list).get(1).getFullPrice()));
        assertEquals("92.00", lines(list).get(2).getFullPrice());
        // A second tap reverses the order, putting 98.00 first.
        list.findViewById(R.id.layout_price).performClick();
        until(() -> "98.00".equals(lines(list).get(0).getFullPrice()));
        // the same day picked again keeps the list and its order
        list.findViewById(R.id.layout_date).performClick();
        Intent picker = shadowOf(list).getNextStartedActivity();
        // The picker's reply is simulated with result code 202 and a date extra holding the same
        // day.
        shadowOf(list).receiveResult(picker, 202, new Intent().putExtra("date", tomorrow));
        device.run(500);
        // The header still reads "价格 ↓", so the descending price sort survived the reload.
        assertEquals("价格 ↓", ((TextView) list.findViewById(R.id.TextView04)).getText().toString());
        assertEquals("98.00", lines(list).get(0).getFullPrice());
        // The time sort puts 06:40 first on the first tap and 19:10 first on the second.
        list.findViewById(R.id.layout_time).performClick();
        until(() -> "06:40".equals(lines(list).get(0).getDrvTime()));
        list.findViewById(R.id.layout_time).performClick();
        until(() -> "19:10".equals(lines(list).get(0).getDrvTime()));
    }

    /** The day buttons stop at the first day on sale and at the last day a line can be reserved. */
    @Test
    public void dayChangeStopsAtTheEdgesOfTheSalePeriod() throws Exception {
        // Today is the first day on sale, so the previous-day button starts disabled.
        Activity list = open(NANJING, SHANGHAI, LocalDate.now().toString());
        View prev = list.findViewById(R.id.TextView03);
        View next = list.findViewById(R.id.textView3);
        assertFalse(prev.isEnabled());
        assertTrue(next.isEnabled());
        next.performClick();
        // The header date, the count of 10 and the first line's drive date must all show tomorrow,
        // so the list really belongs to the new day.
        until(() -> tomorrow.equals(((TextView) list.findViewById(R.id.TextView02)).getText().toString())
                && lines(list).size() == 10 && tomorrow.equals(lines(list).get(0).getDrvDate()));
        assertTrue(prev.isEnabled());

        // Nanjing sells 10 days ahead and reserves 5 days more: the last day offers reservations.
        String last = LocalDate.now().plusDays(14).toString();
        // At today plus 14 the next-day button is disabled, and the first line carries book flag
        // "1" with a buy button labelled 预约.
        Activity end = open(NANJING, SHANGHAI, last);
        assertFalse(end.findViewById(R.id.textView3).isEnabled());
        assertEquals("1", lines(end).get(0).getBookFlag());
        assertEquals("预约", ((TextView) row(end, 0).findViewById(R.id.btn_line_buy)).getText().toString());
        // The previous-day button still works at the edge: the list moves back exactly one day,
        // computed with DateUtil.getSpecifiedDayAfterX(last, -1).
        end.findViewById(R.id.TextView03).performClick();
        until(() -> DateUtil.getSpecifiedDayAfterX(last, -1).equals(lines(end).get(0).getDrvDate()));
    }

    /** No line on the route, or none left by the filter: a page that says so. */
    @Test
    public void emptyResultSaysSo() throws Exception {
        // The server has no lines to 台州, so the no-line layout appears.
        Activity list = open(NANJING, new CityBean("390203", "台州", "2"), tomorrow);
        until(() -> list.findViewById(R.id.layout_noline).isShown());
        // The message is HTML loaded into the WebView; the shadow's last loadDataWithBaseURL call
        // gives its text.
        String page = shadowOf((WebView) list.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("没有查到"));

        Activity shanghai = open(NANJING, SHANGHAI, tomorrow);
        // Time option 0 leaves no line on a route that has lines, so the page says 符合该条件 rather
        // than 没有查到.
        filter(shanghai, R.id.layout_starttime, R.id.lv_filter_time, 0);
        until(() -> shanghai.findViewById(R.id.layout_noline).isShown());
        page = shadowOf((WebView) shanghai.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("符合该条件"));
    }

    /** A sold-out line offers the SMS subscription, which the server records. */
    @Test
    public void soldOutLineOffersTheSmsSubscription() throws Exception {
        Activity list = open(NANJING, SHANGHAI, tomorrow);
        // Row 8 is sold out in the server's data, so its buy button reads 订阅.
        View soldOut = row(list, 8);
        assertEquals("已售完", text(soldOut, R.id.tv_line_seats));
        assertEquals("订阅", text(soldOut, R.id.btn_line_buy));
        soldOut.findViewById(R.id.btn_line_buy).performClick();
        // chooseDialog stays null until the dialog is made, hence the null check before isShowing.
        until(() -> ((LinesSearchResultActivity) list).chooseDialog != null
                && ((LinesSearchResultActivity) list).chooseDialog.isShowing());
        View dialog = ((LinesSearchResultActivity) list).chooseDialog.getWindow().getDecorView();
        assertEquals("余票不足", text(dialog, R.id.dialog_update_title));
        // The first choice in the dialog leads to SubscribeActivity.
        dialog.findViewById(R.id.dialog_update_choose_first).performClick();
        Intent toSubscribe = shadowOf(list).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), toSubscribe.getComponent().getClassName());

        Activity subscribe = device.start(toSubscribe);
        // The number is "139" plus 8 zero-padded digits of nanoTime (12345 gives 13900012345), so
        // each run uses a number without earlier subscriptions, and exactly one is expected.
        String mobile = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        // "1234" is too short for a mobile number, so the format tip must appear before any code
        // is sent.
        type(subscribe, R.id.editText1, "1234");
        subscribe.findViewById(R.id.button1).performClick();
        assertEquals("手机号码格式错误，请重新输入", text(subscribe.getWindow().getDecorView(), R.id.tv_subscribe_tip));
        type(subscribe, R.id.editText1, mobile);
        subscribe.findViewById(R.id.button1).performClick();
        // The wait lasts until the server has issued a code for this number and the code field is
        // enabled.
        until(() -> UserStore.lastCode(mobile) != null && subscribe.findViewById(R.id.editText2).isEnabled());
        // This guarantees a wrong code: 111111 if the issued code happens to be 000000, otherwise
        // 000000.
        type(subscribe, R.id.editText2, "000000".equals(UserStore.lastCode(mobile)) ? "111111" : "000000");
        subscribe.findViewById(R.id.button2).performClick();
        until(() -> text(subscribe.getWindow().getDecorView(), R.id.tv_subscribe_tip).contains("验证码错误"));
        type(subscribe, R.id.editText2, UserStore.lastCode(mobile));
        subscribe.findViewById(R.id.button2).performClick();
        until(subscribe::isFinishing);
        List<JsonObject> recorded = LineCommands.subscriptions(mobile);
        assertEquals(1, recorded.size());
        assertEquals("3", recorded.get(0).get("type").getAsString());
        // The subscription targets the 18:30 departure of row 8.
        assertEquals("L0001_" + tomorrow.replace("-", "") + "_1830", recorded.get(0).get("target").getAsString());
    }

    /** A round trip: the outbound line, then the return leg, which must leave after it, to the order form. */
    @Test
    public void roundTripShowsTheReturnLegAfterTheOutbound() throws Exception {
        // MULTIRETURN mode, with the return date and the last sellable return day (today plus 9)
        // passed as extras.
        Intent outboundIntent = intent(NANJING, SHANGHAI, tomorrow, LinesSearchResultActivity.MULTIRETURN);
        outboundIntent.putExtra(LinesSearchResultActivity.EXTRA_RETURN_DATE, tomorrow);
        outboundIntent.putExtra(LinesSearchResultActivity.EXTRA_RETURN_MAX_CAN_SELL, LocalDate.now().plusDays(9).toString());
        Activity outbound = device.start(outboundIntent);
        // In this mode, buying on row 2 opens the return-leg screen instead of the order form.
        row(outbound, 2).findViewById(R.id.btn_line_buy).performClick();
        Intent back = device.runUntilStarted(5000);
        assertEquals(LinesSearchBackResultActivity.class.getName(), back.getComponent().getClassName());

        LinesSearchBackResultActivity returnLeg = (LinesSearchBackResultActivity) device.start(back);
        until(() -> !lines(returnLeg).isEmpty());
        assertEquals("上海长途汽车客运总站", lines(returnLeg).get(0).getCarryStaName());
        assertEquals("08:30", text(returnLeg.getWindow().getDecorView(), R.id.tv_gotime));
        // 07:30 leaves before the outbound 08:30 on the same day
        row(returnLeg, 0).findViewById(R.id.btn_line_buy).performClick();
        // Row 0 leaves too early, so the dialog shows; dismissChooseDialog closes it before the
        // next tap.
        assertTrue(returnLeg.chooseDialog.isShowing());
        returnLeg.dismissChooseDialog();
        row(returnLeg, 1).findViewById(R.id.btn_line_buy).performClick();
        Intent order = device.runUntilStarted(5000);
        assertEquals(OrderFillinActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(53, order.getIntExtra("ticketIdentification", 0));
        assertEquals("08:30", ((FilterOneSchBean) order.getSerializableExtra("lineItemSingleOrInbound")).getDetail()
                .getSchMap().getDrvTime());
        assertEquals("09:00", ((FilterOneSchBean) order.getSerializableExtra("lineItemOutbound")).getDetail()
                .getSchMap().getDrvTime());
        // The round-trip order keeps Nanjing as its start city.
        assertEquals("390073", ((CityBean) order.getSerializableExtra("startcity")).getCityId());
    }

    /** The result screen for a route and day, as the search form opens it (with its sale period). */
    private Activity open(CityBean from, CityBean to, String date) throws Exception {
        // open always uses the SINGLE line type; device.run(1000) gives the list time to load.
        Activity list = device.start(intent(from, to, date, LinesSearchResultActivity.SINGLE));
        device.run(1000);
        return list;
    }

    private Intent intent(CityBean from, CityBean to, String date, String lineType) throws Exception {
        List<PreSaleBean> preSale = new ArrayList<PreSaleBean>();
        // Any message on this main-looper handler marks the load as finished; the null added to
        // the list serves only as that flag.
        PreSaleLoader loader = new PreSaleLoader(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                preSale.add(null);
            }
        });
        loader.requestPreSale(from.getCityId());
        // Waiting for the callback ensures loader.preSale is filled before it goes into the
        // intent.
        until(() -> !preSale.isEmpty());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinesSearchResultActivity.class);
        intent.putExtra(LinesSearchResultActivity.START_CITY_EXTRA, from);
        intent.putExtra(LinesSearchResultActivity.END_CITY_EXTRA, to);
        intent.putExtra(LinesSearchResultActivity.DRIVE_DATE_EXTRA, date);
        intent.putExtra(LinesSearchResultActivity.PRESALE_EXTRA, loader.preSale);
        intent.putExtra(LinesSearchResultActivity.LINETYPE_KEY, lineType);
        return intent;
    }

    /** Opens the filter, picks row `row` of list `listId` on tab `tab` (or clears), confirms, waits. */
    private void filter(Activity list, int tab, int listId, int row) throws Exception {
        // The filter panel opens, and the short run lets it lay out.
        list.findViewById(R.id.layout_filter).performClick();
        device.run(200);
        list.findViewById(tab).performClick();
        if (listId != 0) {
            ListView options = (ListView) list.findViewById(listId);
            device.run(100);
            // getChildAt needs the options to be laid out, hence the device.run(100) just before.
            View option = options.getChildAt(row);
            CheckBox box = (CheckBox) option.findViewById(R.id.cb_filter_station);
            // Station options hold a checkbox and take a click on the row; time options have none
            // and take an item click on the list.
            if (box != null) {
                option.performClick();
            } else {
                options.performItemClick(option, row, row);
            }
        }
        list.findViewById(R.id.layout_confirm).performClick();
        // Confirming reloads the list, which is given 1500 ms.
        device.run(1500);
    }

    private List<LineItemBean> lines(Activity list) {
        ListView view = (ListView) list.findViewById(R.id.lv_lines);
        // the return leg's list comes once its sale period is known
        ListAdapter adapter = view == null ? null : view.getAdapter();
        List<LineItemBean> out = new ArrayList<LineItemBean>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.add((LineItemBean) adapter.getItem(i));
        }
        return out;
    }

    private View row(Activity list, int position) throws Exception {
        until(() -> !lines(list).isEmpty());
        ListView view = (ListView) list.findViewById(R.id.lv_lines);
        // getView with a null convertView builds a fresh row from the adapter, so rows below the
        // visible area work too.
        return view.getAdapter().getView(position, null, view);
    }


    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets device time pass until the condition holds (at most 10 s). */
    private void until(Callable<Boolean> condition) throws Exception {
        // Up to 200 steps of 50 ms of device time each.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            device.run(50);
        }
        // The condition is checked once more, so a timeout fails the test instead of passing
        // silently.
        assertTrue("condition not reached", condition.call());
    }
}
