/*
 * Runs one chartered-bus booking end to end in Robolectric, screen by screen, each screen built
 * from the intent the one before it started. It checks the bus detail, fills in places, contact
 * and bus count, and confirms the order. It then reads the stored order from State.orders(), pays
 * it, cancels it from its detail and finds it in the orders tab. Amounts are checked on each
 * screen and in the stored order, so a pricing change shows up where it first goes wrong.
 */
package com.melritix.charteredbus;

import static com.melritix.trip.Device.laidOut;
import static com.melritix.trip.Device.text;
import static com.melritix.charteredbus.CharterSteps.clickRow;
import static com.melritix.charteredbus.CharterSteps.dialogText;
import static com.melritix.charteredbus.CharterSteps.nanjing;
import static com.melritix.charteredbus.CharterSteps.returnResult;
import static com.melritix.charteredbus.CharterSteps.started;
import static com.melritix.charteredbus.CharterSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.melritix.charteredbus.orders.ChartOrderDetailActivity;
import com.melritix.charteredbus.orders.ChartOrderPayActivity;
import com.melritix.charteredbus.orders.activity.ChartBusDetailActivity;
import com.melritix.charteredbus.orders.activity.ChartBusFillingActivity;
import com.melritix.charteredbus.orders.activity.LandmarkSearchActivity;
import com.melritix.charteredbus.orders.bean.ChartBusKeyValueBean;
import com.melritix.hybird.R;
import com.melritix.trip.orders.MyOrderActivity;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import standin.State;

/**
 * J27: book a chartered bus from its detail: places from the map search, contact and bus count,
 * the order at the server's price, Alipay's stand-in leaves it unpaid, its detail cancels it, the
 * orders tab lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class CharterBookingJobTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from fresh server data, with the traveler account logged in before any
        // screen opens.
        CharterSteps.freshServer();
        CharterSteps.logIn("traveler", "123456");
    }

    @After
    public void logOff() {
        // Logging off after each test keeps one test's session from reaching the next.
        UserInfoManger.logOff();
    }

    @Test
    public void bookPayUnpaidCancelAndList() throws Exception {
        // Three days ahead at 09:00 falls inside the booking window. The same string is expected
        // back as the order's startUseDate.
        String day = LocalDate.now().plusDays(3) + " 09:00";
        // Bus P1003 for 2 days, the figures behind every price checked below.
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), ChartBusDetailActivity.class)
                .putExtra("cityBean", nanjing()).putExtra("startDate", day).putExtra("busDetailBeanId", "P1003")
                .putExtra("dayUsed", 2.0);
        final ChartBusDetailActivity detail = Robolectric.buildActivity(ChartBusDetailActivity.class, toDetail).setup().get();
        // The name is waited for before any price field is read.
        until(() -> "金龙33座大巴".equals(text(detail, R.id.tv_chart_detail_name)));
        // The day price is 1300, and 1300 x 2 days = 2600. This screen uses the full-width ￥ sign
        // while the fill-in and pay screens use ¥, and the asserts match each exactly.
        assertEquals("￥2600", text(detail, R.id.tv_chart_detail_price));
        assertEquals("(日租价￥1300x2天)", text(detail, R.id.tv_chart_detail_price_calculate));
        // The first row of the attribute list holds the brand, as a key and value that join into
        // one label.
        ChartBusKeyValueBean brand = (ChartBusKeyValueBean) ((ListView) detail.findViewById(R.id.lv_chart_detail_attrs))
                .getAdapter().getItem(0);
        assertEquals("品牌：金龙", brand.getKey() + brand.getValue());

        detail.findViewById(R.id.btn_chart_detail_book).performClick();
        // The fill-in is built from the intent the detail started on the book click.
        final ChartBusFillingActivity fill = Robolectric.buildActivity(ChartBusFillingActivity.class,
                started(detail, ChartBusFillingActivity.class)).setup().get();
        final WebView notice = (WebView) fill.findViewById(R.id.wv_chart_fill_notice);
        // The notice arrives in the WebView through loadDataWithBaseURL, so its text is read from
        // the shadow's last call.
        until(() -> shadowOf(notice).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains("包车价格含车辆"));
        assertEquals("13800000001", text(fill, R.id.et_chart_fill_phone));
        // One bus for 2 days gives 2600.00 before any change.
        assertEquals("¥2600.00", text(fill, R.id.tv_chart_bar_total));

        // the places found by the map search
        pickPlace(fill, R.id.tv_chart_fill_from, "南京南", "南京南站");
        pickPlace(fill, R.id.tv_chart_fill_to, "中山", "中山陵");
        // The chosen place comes back prefixed with the city name.
        assertEquals("南京 南京南站", text(fill, R.id.tv_chart_fill_from));
        assertEquals("南京 中山陵", text(fill, R.id.tv_chart_fill_to));
        fill.findViewById(R.id.iv_chart_fill_plus).performClick();
        // The plus button raises the count to 2 buses, so 2600 x 2 = 5200.00.
        assertEquals("¥5200.00", text(fill, R.id.tv_chart_bar_total));

        // an empty contact name, then the notice not agreed to, are refused
        fill.findViewById(R.id.btn_chart_bar_confirm).performClick();
        // The name is checked before the agreement, so the first refusal is the missing name.
        assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) fill.findViewById(R.id.et_chart_fill_name)).setText("李明");
        fill.findViewById(R.id.btn_chart_bar_confirm).performClick();
        // With a name set, the next refusal is the unticked notice checkbox.
        assertEquals("请阅读并同意包车须知", ShadowToast.getTextOfLatestToast());
        fill.findViewById(R.id.cb_chart_fill_agree).performClick();
        fill.findViewById(R.id.btn_chart_bar_confirm).performClick();
        // The third confirm passes both checks and starts the pay screen. The order id comes from
        // that intent.
        Intent toPay = started(fill, ChartOrderPayActivity.class);
        String orderId = toPay.getStringExtra("orderId");
        // The stored order is read from the server state, not from the screen.
        JsonObject order = State.orders().get(orderId);
        // 5200.00 is the two-bus total, and orderCount is the 2 buses.
        assertEquals("5200.00", order.get("orderMoney").getAsString());
        assertEquals("2", order.get("orderCount").getAsString());
        assertEquals("南京南站", order.get("stPlace").getAsString());
        assertEquals(day, order.get("startUseDate").getAsString());

        // the pay screen; Alipay's stand-in answers unpaid
        final ChartOrderPayActivity pay = Robolectric.buildActivity(ChartOrderPayActivity.class, toPay).setup().get();
        final ListView modes = (ListView) pay.findViewById(R.id.lv_pay_model);
        // The pay screen is used once its mode list holds four entries.
        until(() -> modes.getAdapter() != null && modes.getAdapter().getCount() == 4);
        assertEquals("¥5200.00", text(pay, R.id.tv_need_pay));
        // The breakdown shows day price, days and buses: 1300 x 2 x 2 = 5200.
        assertEquals("日租价 ¥1300x2天x2辆", text(pay, R.id.tv_whole_price));
        assertEquals("南京南站", text(pay, R.id.tv_start_palce));
        // The first pay mode is chosen before paying.
        pay.onItemClick(modes, null, 0, 0);
        pay.findViewById(R.id.layout_paynow).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && dialogText().contains("支付未完成，订单仍待支付"));
        // After the unfinished payment, the order on the server is still unpaid.
        assertEquals("unpaid", order.get("status").getAsString());

        // the order's detail: still to pay; cancelled from there
        final Activity orderScreen = Robolectric.buildActivity(ChartOrderDetailActivity.class,
                new Intent(pay, ChartOrderDetailActivity.class).putExtra("orderId", orderId)).setup().get();
        // The order screen opens with the same order id and shows it waiting for payment.
        until(() -> "待支付".equals(text(orderScreen, R.id.tv_chart_order_status)));
        assertEquals("¥5200.00", text(orderScreen, R.id.tv_chart_order_money));
        assertEquals("用车2辆2天", text(orderScreen, R.id.tv_chart_order_count));
        // While the order is unpaid, the right button offers payment.
        assertEquals("去支付", text(orderScreen, R.id.btn_chart_order_right));
        orderScreen.findViewById(R.id.btn_chart_order_middle).performClick();
        // The first choice of the confirmation dialog carries out the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_choose_first).performClick();
        until(() -> "已取消".equals(text(orderScreen, R.id.tv_chart_order_status)));
        assertEquals("cancelled", order.get("status").getAsString());
        // After cancelling, the right button offers to buy again.
        assertEquals("重新购买", text(orderScreen, R.id.btn_chart_order_right));

        // the orders tab's charter list
        final MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The charter tab is picked before its list is read.
        orders.findViewById(R.id.rb_order_charter).performClick();
        final ListView charters = (ListView) orders.findViewById(R.id.chart_order_list);
        // The list is laid out so that its rows exist as children, and exactly one order is
        // expected.
        until(() -> laidOut(charters).getChildCount() == 1);
        assertEquals("金龙33座大巴", text(charters.getChildAt(0), R.id.chart_order_title));
        assertEquals("已取消", text(charters.getChildAt(0), R.id.chart_order_status));
    }

    /** Opens the place search from the fill-in, types the keyword, takes the place found. */
    static void pickPlace(ChartBusFillingActivity fill, int row, String keyword, String place) throws Exception {
        // Tapping the row starts the place search for a result.
        fill.findViewById(row).performClick();
        Intent toSearch = shadowOf(fill).getNextStartedActivityForResult().intent;
        final LandmarkSearchActivity search = Robolectric.buildActivity(LandmarkSearchActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.et_landmark_search)).setText(keyword);
        final ListView tips = (ListView) search.findViewById(R.id.lv_landmark);
        // Exactly one suggestion is expected for the keyword.
        until(() -> tips.getAdapter().getCount() == 1);
        clickRow(tips, 0);
        // The search hands the chosen place back under "landmark".
        assertEquals(place, shadowOf(search).getResultIntent().getStringExtra("landmark"));
        // The search's result is delivered to the fill-in, which then shows the place on the row.
        returnResult(fill, toSearch, search);
    }
}
