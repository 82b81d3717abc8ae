/*
 * Books a room for a Friday-to-Sunday stay as a visitor who signs in along the way, then follows
 * the order to its finish page, its detail and the orders tab. One Device starts the screens and
 * waits for started intents, and until passes it to HotelSteps so waits run through it. The order
 * the fill-in submits is read back from State to check what the server received.
 */
package com.melritix.hotel;

import static com.melritix.trip.Device.laidOut;
import static com.melritix.trip.Device.text;
import static com.melritix.hotel.HotelSteps.clickRow;
import static com.melritix.hotel.HotelSteps.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.melritix.hotel.detail.HotelDetailActivity;
import com.melritix.hotel.orders.activity.HotelOrderDetailsActivity;
import com.melritix.hotel.orders.activity.HotelOrderFillinActivity;
import com.melritix.hotel.orders.activity.HotelOrderFinishActivity;
import com.melritix.hotel.orders.bean.HotelOrderListBean;
import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.orders.MyOrderActivity;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.concurrent.Callable;

import standin.State;

/**
 * J23: a hotel's detail with its rooms priced for the stay, a login to book, the fill-in, the order
 * made, its finish page, its detail and the orders tab's hotel list.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelBookingJobTest {

    /**
     * One Device per test instance, shared by the screens started and by until.
     */
    private final Device device = new Device();

    @Before
    public void setUp() {
        HotelSteps.freshServer();
        // Logs off on both sides of the test, since it ends signed in and the sign-in would
        // otherwise carry over.
        UserInfoManger.logOff();
    }

    @After
    public void logOff() {
        UserInfoManger.logOff();
    }

    @Test
    public void roomForAWeekendThroughLoginFillinFinishDetailAndList() throws Exception {
        // The stay runs from the next Friday for two nights, hence 共2晚.
        final LocalDate friday = HotelSteps.next(DayOfWeek.FRIDAY);
        final HotelDetailActivity detail = (HotelDetailActivity) device.start(stay("H1004", friday, friday.plusDays(2)));
        final ListView rooms = (ListView) detail.findViewById(R.id.lv_hotel_detail_rooms);
        until(() -> rooms.getAdapter().getCount() == 2);
        assertEquals("全季酒店(南京南站店)", text(detail, R.id.tv_hotel_detail_name));
        assertEquals("南京市雨花台区玉兰路9号", text(detail, R.id.tv_hotel_detail_address));
        assertEquals("共2晚", text(detail, R.id.tv_hotel_detail_nights));
        // Lays the room list out so getChildAt returns row views.
        laidOut(rooms);
        assertEquals("高级大床房", text(rooms.getChildAt(0), R.id.tv_hotel_room_name));
        assertEquals("¥369", text(rooms.getChildAt(0), R.id.tv_hotel_room_price));
        assertEquals("预订", text(rooms.getChildAt(0), R.id.tv_hotel_room_status));

        // Tapping a bookable room while logged out starts the login for a result.
        clickRow(rooms, 0);
        Intent toLogin = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).getNextStartedActivity();   // off the started list too, or runUntilStarted finds it later
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        final Activity login = device.start(toLogin);
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_button).performClick();
        // Login finishes itself once the sign-in succeeds. Only then is its result handed back,
        // and the detail screen goes on to the fill-in.
        until(login::isFinishing);
        returnResult(detail, toLogin, login);
        Intent toFill = shadowOf(detail).getNextStartedActivity();
        assertEquals(HotelOrderFillinActivity.class.getName(), toFill.getComponent().getClassName());

        final Activity fill = device.start(toFill);
        // The total is the nightly price times the nights: ¥369 x 2 = ¥738.
        until(() -> "¥738".equals(text(fill, R.id.tv_hotel_fill_total)));
        assertEquals("高级大床房(含早)", text(fill, R.id.tv_hotel_fill_room));
        assertEquals(friday + "入住——" + friday.plusDays(2) + "离店  共2晚", text(fill, R.id.tv_hotel_fill_dates));
        // The mobile field is filled from the number just signed in with.
        assertEquals("13800000001", text(fill, R.id.et_hotel_fill_mobile));
        ListView guests = laidOut((ListView) fill.findViewById(R.id.lv_hotel_fill_guests));
        ((EditText) guests.getChildAt(0).findViewById(R.id.et_hotel_guest)).setText("李明");
        fill.findViewById(R.id.btn_hotel_fill_submit).performClick();
        // Waits for the screen the submit starts.
        Intent toFinish = device.runUntilStarted(5000);
        assertEquals(HotelOrderFinishActivity.class.getName(), toFinish.getComponent().getClassName());
        String code = toFinish.getStringExtra("orderId");
        // The orderId extra is the key of the stored order in State.
        JsonObject order = State.orders().get(code);
        assertEquals("李明", order.get("guestName").getAsString());
        assertEquals("738", order.get("arMoney").getAsString());
        // 18:00 is the late arrival time the fill-in sends when the test sets none.
        assertEquals("18:00", order.get("lateReachTime").getAsString());

        final Activity finish = device.start(toFinish);
        assertEquals("订单号：" + code, text(finish, R.id.tv_hotel_finish_code));
        // the spots of the hotel's city (the scenery data knows it by the same id)
        until(() -> ((AdapterView<?>) finish.findViewById(R.id.gv_hotel_finish_recommend)).getAdapter() != null);
        // The finish page opens the order's detail for the new code.
        finish.findViewById(R.id.btn_hotel_finish_order).performClick();
        Intent toOrder = shadowOf(finish).getNextStartedActivity();
        assertEquals(HotelOrderDetailsActivity.class.getName(), toOrder.getComponent().getClassName());
        final Activity orderDetail = device.start(toOrder);
        until(() -> "待确认".equals(text(orderDetail, R.id.tv_hotel_order_status)));
        assertEquals("全季酒店(南京南站店)", text(orderDetail, R.id.tv_hotel_order_hotel));
        assertEquals("高级大床房[含早]", text(orderDetail, R.id.tv_hotel_order_room));
        assertEquals("2晚/1间", text(orderDetail, R.id.tv_hotel_order_stay));
        // The mobile keeps its first three and last four digits: 13800000001 becomes 138****0001.
        assertEquals("138****0001", text(orderDetail, R.id.tv_hotel_order_mobile));
        assertEquals("¥738", text(orderDetail, R.id.tv_hotel_order_money));

        final MyOrderActivity tab = (MyOrderActivity) device.start(new Intent(RuntimeEnvironment.getApplication(),
                MyOrderActivity.class));
        tab.findViewById(R.id.rb_order_hotel).performClick();
        final ListView orders = (ListView) tab.findViewById(R.id.lv_hotel_orders);
        // The hotel tab sets its adapter after loading, so the wait first checks for null.
        until(() -> orders.getAdapter() != null && orders.getAdapter().getCount() == 1);
        HotelOrderListBean.Orders row = (HotelOrderListBean.Orders) orders.getAdapter().getItem(0);
        assertEquals(code, row.getOrderCode());
        assertEquals("待确认", row.getStatusName());
        clickRow(orders, 0);
        Intent again = shadowOf(tab).getNextStartedActivity();
        assertNotNull(again);
        // The tapped row opens the order by its code under hotelOrderCode.
        assertEquals(code, again.getStringExtra("hotelOrderCode"));
        assertTrue(UserInfoManger.isLogin());
    }

    /**
     * Builds the detail screen's intent for the hotel in city 390073, with both dates in
     * LocalDate.toString form.
     */
    static Intent stay(String hotelId, LocalDate in, LocalDate out) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class);
        intent.putExtra("cityId", "390073");
        intent.putExtra("pkHotelId", hotelId);
        intent.putExtra("checkInDate", in.toString());
        intent.putExtra("checkOutDate", out.toString());
        return intent;
    }

    /**
     * Delegates to HotelSteps.until with this test's device.
     */
    private void until(Callable<Boolean> condition) throws Exception {
        HotelSteps.until(device, condition);
    }
}
