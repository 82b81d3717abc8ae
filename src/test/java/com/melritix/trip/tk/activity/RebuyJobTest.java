/*
 * Checks the rebuy button of a round trip's pay result. It stores two ticketed orders: the
 * outbound leg tomorrow and the return three days ahead with the cities swapped. It opens
 * OrderPayFinishActivity on both ids, checks the status and the button, and clicks it. It then
 * checks the route, dates and line type carried by the LinesSearchResultActivity intent, and
 * finally starts that screen and waits for its list to fill.
 */
package com.melritix.trip.tk.activity;

import static com.melritix.trip.Device.text;
import static com.melritix.trip.tk.activity.PaySteps.order;
import static com.melritix.trip.tk.activity.PaySteps.shown;
import static com.melritix.trip.tk.activity.PaySteps.started;
import static com.melritix.trip.tk.activity.PaySteps.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.LineItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** A round trip's pay result: 再次购买 opens the line search of the same route, days and return day. */
@RunWith(RobolectricTestRunner.class)
public class RebuyJobTest {

    private final Device device = new Device();

    @Test
    public void rebuyOpensTheResultsOfTheSameRoute() throws Exception {
        PaySteps.logIn("traveler", "123456");
        String outDay = LocalDate.now().plusDays(1).toString();
        String backDay = LocalDate.now().plusDays(3).toString();
        // The outbound leg keeps order's defaults: Nanjing to Shanghai, planned tomorrow, which
        // equals outDay.
        order("B701", "U10001", "98.00", 30).addProperty("status", "ticketed");
        // The return leg reuses the same fare and swaps start and end city ids and names.
        JsonObject back = order("B702", "U10001", "98.00", 30);
        back.addProperty("status", "ticketed");
        back.addProperty("planDate", backDay);
        back.addProperty("startCityId", "390001");
        back.addProperty("startCity", "上海");
        back.addProperty("endCityId", "390073");
        back.addProperty("endCity", "南京");
        // the pay result as the pay screen opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayFinishActivity.class);
        // Passes both order ids as one comma-joined extra.
        intent.putExtra("orderid", "B701,B702");
        intent.putExtra("startcity", new CityBean("390073", "南京", "2"));
        intent.putExtra("endcity", new CityBean("390001", "上海", "2"));
        final OrderPayFinishActivity result = (OrderPayFinishActivity) device.start(intent);
        // The result screen loads the orders over the network, so the test waits until button2 is
        // actually shown before reading any text.
        until(() -> shown(result, R.id.button2));
        assertEquals("订单成功", text(result, R.id.tv_order_status));
        assertEquals("再次购买", text(result, R.id.button2));

        result.findViewById(R.id.button2).performClick();
        // started takes activity starts off the queue until one of LinesSearchResultActivity
        // appears.
        Intent search = started(LinesSearchResultActivity.class);
        assertEquals("南京", ((CityBean) search.getSerializableExtra(LinesSearchResultActivity.START_CITY_EXTRA)).getCityName());
        assertEquals("上海", ((CityBean) search.getSerializableExtra(LinesSearchResultActivity.END_CITY_EXTRA)).getCityName());
        assertEquals(outDay, search.getStringExtra(LinesSearchResultActivity.DRIVE_DATE_EXTRA));
        // The return date comes from the second order, B702, and the line type is MULTIRETURN.
        assertEquals(backDay, search.getStringExtra(LinesSearchResultActivity.EXTRA_RETURN_DATE));
        assertEquals(LinesSearchResultActivity.MULTIRETURN, search.getStringExtra(LinesSearchResultActivity.LINETYPE_KEY));

        final LinesSearchResultActivity lines = (LinesSearchResultActivity) device.start(search);
        final ListView list = (ListView) lines.findViewById(R.id.lv_lines);
        // The list fills from a network answer, so the test waits for a non-empty adapter.
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The first line found runs on the outbound date.
        assertEquals(outDay, ((LineItemBean) list.getAdapter().getItem(0)).getDrvDate());
        assertEquals("上海长途客运南站", ((LineItemBean) list.getAdapter().getItem(0)).getStopName());
    }
}
