/*
 * Walks one hotel search from the home to the result list. A city is picked through the picker's
 * typed search and then its full list, followed by a check-in and a keyword. The test then checks
 * the intent the search starts, the list, its chip and a re-sort. Each picker is started from the
 * intent Robolectric recorded, and its result is passed back with returnResult. Last, it reads the
 * recent keywords on the key page, first for the searched city and then after a switch to the city
 * typed as "hz".
 */
package com.melritix.hotel;

import static com.melritix.trip.Device.laidOut;
import static com.melritix.trip.Device.text;
import static com.melritix.hotel.HotelSteps.cell;
import static com.melritix.hotel.HotelSteps.clickRow;
import static com.melritix.hotel.HotelSteps.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.hotel.home.HotelHomeActivity;
import com.melritix.hotel.home.bean.HotelCityBean;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hotel.search.HotelSearchResultActivity;
import com.melritix.hotel.search.bean.HotelListBean;
import com.melritix.hotel.widgetForHotel.flowLayout.MyFlowView;
import com.melritix.hybird.R;
import com.melritix.trip.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** J22: search hotels from the hotel home (city, stay, keyword) to the result list and its sort. */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchJobTest {

    private final Device device = new Device();

    @Before
    public void setUp() {
        // Starts from the same cleared server state as HotelRulesTest, with no hotel orders or
        // history.
        HotelSteps.freshServer();
    }

    @Test
    public void cityStayAndKeywordThenSortedResults() throws Exception {
        final HotelHomeActivity home = (HotelHomeActivity) device.start(
                new Intent(RuntimeEnvironment.getApplication(), HotelHomeActivity.class));
        // The home's city and its ad title both come from the server, so both are waited for.
        until(() -> "南京".equals(text(home, R.id.tv_hotel_home_city)));
        until(() -> "周末酒店 特惠入住".equals(text(home.findViewById(R.id.layout_hotel_home_ads), R.id.title)));

        home.findViewById(R.id.layout_hotel_home_city).performClick();
        Intent toCity = shadowOf(home).getNextStartedActivityForResult().intent;
        final Activity cities = device.start(toCity);
        final ListView cityList = (ListView) cities.findViewById(R.id.lv_hotel_city);
        until(() -> cityList.getAdapter() != null && cityList.getAdapter().getCount() > 6);
        ((EditText) cities.findViewById(R.id.et_hotel_city_search)).setText("hz");
        final ListView typed = (ListView) cities.findViewById(R.id.lv_hotel_city_result);
        // Typing "hz" narrows the separate result list to one row, checked both in the adapter and
        // as a laid-out child.
        until(() -> typed.getAdapter() != null && typed.getAdapter().getCount() == 1 && typed.getChildCount() == 1);
        assertEquals("杭州", ((TextView) typed.getChildAt(0)).getText().toString());
        ((EditText) cities.findViewById(R.id.et_hotel_city_search)).setText("");
        // With the text cleared, the loop counts data rows until it reaches the city's name. It
        // adds the header count only to read items, and clickRow adds that count back, so nanjing
        // stays a position past the headers.
        int nanjing = 0;
        while (!"南京".equals(((HotelCityBean.DetailEntity.AllBookCityListEntity) cityList.getAdapter()
                .getItem(nanjing + cityList.getHeaderViewsCount())).getCityName())) {
            nanjing++;
        }
        clickRow(cityList, nanjing);
        // A city tap finishes the picker with its result.
        assertTrue(cities.isFinishing());
        returnResult(home, toCity, cities);
        assertEquals("南京", text(home, R.id.tv_hotel_home_city));

        final LocalDate monday = HotelSteps.next(DayOfWeek.MONDAY);
        home.findViewById(R.id.tv_hotel_home_checkin).performClick();
        Intent toDate = shadowOf(home).getNextStartedActivityForResult().intent;
        final Activity calendar = device.start(toDate);
        // hasCell turns the missing-cell assertion into false, so the wait lasts until the
        // calendar has drawn the day.
        until(() -> hasCell(calendar, monday));
        cell(calendar, monday).performClick();
        assertTrue(calendar.isFinishing());
        returnResult(home, toDate, calendar);
        assertEquals(String.format("%02d月%02d日", monday.getMonthValue(), monday.getDayOfMonth()),
                text(home, R.id.tv_hotel_home_checkin));
        // With check-in on Monday, the check-out becomes Tuesday, one night, as the search intent
        // below confirms.
        assertEquals("共1晚", text(home, R.id.tv_hotel_home_nights));

        home.findViewById(R.id.layout_hotel_home_key).performClick();
        Intent toKey = shadowOf(home).getNextStartedActivityForResult().intent;
        final Activity keys = device.start(toKey);
        ((EditText) keys.findViewById(R.id.et_hotel_key)).setText("新街");
        final ListView hits = (ListView) keys.findViewById(R.id.lv_hotel_key_result);
        until(() -> hits.getAdapter() != null && hits.getAdapter().getCount() > 0);
        // the typed part is marked up, not shown as tags
        assertEquals("新街口", ((TextView) laidOut(hits).getChildAt(0)).getText().toString());
        clickRow(hits, 0);
        returnResult(home, toKey, keys);
        assertEquals("新街口", text(home, R.id.tv_hotel_home_key));

        // Empties Robolectric's record of started activities, which still holds the pickers'
        // intents, so the start found next is the one the search button makes.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the pickers asked for above
        }
        home.findViewById(R.id.btn_hotel_home_search).performClick();
        // Advances device time for up to two seconds until the search starts a screen.
        Intent toResults = device.runUntilStarted(2000);
        assertEquals(HotelSearchResultActivity.class.getName(), toResults.getComponent().getClassName());
        // The city travels as a serializable CityDetail carrying the picked id.
        assertEquals("390073", ((HotelLocalCityBean.CityDetail) toResults.getSerializableExtra("selectcity")).getCityId());
        assertEquals(monday.toString(), toResults.getStringExtra("checkInDate"));
        assertEquals(monday.plusDays(1).toString(), toResults.getStringExtra("checkOutDate"));

        final HotelSearchResultActivity results = (HotelSearchResultActivity) device.start(toResults);
        final ListView list = (ListView) results.findViewById(R.id.lv_hotel_result);
        // The keyword narrows the list to three hotels and shows as the only chip.
        until(() -> names(list).size() == 3);
        assertEquals(Arrays.asList("金陵饭店", "如家快捷酒店(新街口店)", "南京古南都饭店"), names(list));
        assertEquals(1, ((MyFlowView) results.findViewById(R.id.flow_hotel_result_keywords)).getChildCount());

        results.findViewById(R.id.layout_hotel_tab_sort).performClick();
        // Sort row 1 is sent as px "1" and reorders the same three hotels.
        clickRow((ListView) results.findViewById(R.id.lv_hotel_result_sort), 1);
        until(() -> names(list).get(0).startsWith("如家"));
        assertEquals(Arrays.asList("如家快捷酒店(新街口店)", "南京古南都饭店", "金陵饭店"), names(list));
        assertEquals("1", standin.StandInServer.last("queryHotelList").param("px"));

        // the keyword searched is recent on the key page of 南京, not on that of 杭州
        assertEquals(Arrays.asList("南京\r\n新街口", "", "", ""), recentKeys(home));
        home.findViewById(R.id.layout_hotel_home_city).performClick();
        toCity = shadowOf(home).getNextStartedActivityForResult().intent;
        final Activity again = device.start(toCity);
        ((EditText) again.findViewById(R.id.et_hotel_city_search)).setText("hz");
        final ListView hangzhou = (ListView) again.findViewById(R.id.lv_hotel_city_result);
        until(() -> hangzhou.getAdapter() != null && hangzhou.getAdapter().getCount() == 1);
        clickRow(hangzhou, 0);
        returnResult(home, toCity, again);
        assertEquals("杭州", text(home, R.id.tv_hotel_home_city));
        // After the switch to the "hz" city, the page shows no recent keywords at all.
        assertEquals(new ArrayList<String>(), recentKeys(home));
    }

    /** The key page of the home's city once its keyword groups came: the recent keywords it shows. */
    private List<String> recentKeys(HotelHomeActivity home) throws Exception {
        home.findViewById(R.id.layout_hotel_home_key).performClick();
        Intent toKey = shadowOf(home).getNextStartedActivityForResult().intent;
        final Activity keys = device.start(toKey);
        final ListView groups = (ListView) keys.findViewById(R.id.lv_hotel_key_groups);
        // Waits only for the groups list's adapter; the recent grid may be absent, and then the
        // result is an empty list.
        until(() -> groups.getAdapter() != null);
        GridView recent = (GridView) keys.findViewById(R.id.hotel_key_gridview);
        List<String> shown = new ArrayList<String>();
        for (int i = 0; recent != null && i < recent.getAdapter().getCount(); i++) {
            // Each cell is built straight from the adapter, and its text is read instead of a
            // laid-out child's.
            shown.add(((TextView) recent.getAdapter().getView(i, null, recent)).getText().toString());
        }
        // Closes the page without handing anything back to the home.
        keys.finish();
        return shown;
    }

    static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        // An absent adapter gives an empty list, so waits can call this before the list loads.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            names.add(((HotelListBean.Detail) list.getAdapter().getItem(i)).getHotelname());
        }
        return names;
    }

    private static boolean hasCell(Activity calendar, LocalDate day) {
        try {
            // cell asserts that the cell exists; catching its AssertionError turns that into a
            // yes/no check for polling.
            cell(calendar, day);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    private void until(Callable<Boolean> condition) throws Exception {
        HotelSteps.until(device, condition);
    }
}
