package com.melritix.hotel;

import static com.melritix.trip.Device.laidOut;
import static com.melritix.trip.Device.text;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.amap.api.maps2d.MapsInitializer;
import com.melritix.hotel.widgetForHotel.calendar.CalendarDay;
import com.melritix.hotel.widgetForHotel.calendar.CheckableLayout;
import com.melritix.trip.Device;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Callable;

import standin.State;
import standin.StandInServer;

/** Steps of the hotel tests: the server without hotel orders or searches, waiting, reading screens. */
final class HotelSteps {

    private HotelSteps() {
    }

    static void freshServer() {
        StandInServer.start();
        // the map draws without fetching tiles from the map maker's servers
        MapsInitializer.setNetworkEnable(false);
        Iterator<com.google.gson.JsonObject> orders = State.orders().values().iterator();
        while (orders.hasNext()) {
            if ("hotel".equals(orders.next().get("kind").getAsString())) {
                orders.remove();
            }
        }
        State.table("hotelBooked").clear();
        State.table("hotelHistory").clear();
    }

    static int hotelOrders() {
        int count = 0;
        for (com.google.gson.JsonObject order : State.orders().values()) {
            count += "hotel".equals(order.get("kind").getAsString()) ? 1 : 0;
        }
        return count;
    }

    /** The first day of the given weekday after today. */
    static LocalDate next(DayOfWeek day) {
        return LocalDate.now().with(TemporalAdjusters.next(day));
    }

    /** Lets device time pass until the condition holds (at most 10 s). */
    static void until(Device device, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            device.run(50);
        }
        if (!condition.call()) {
            throw new AssertionError("condition not met");
        }
    }




    /** Clicks the list's row at position (past its headers) as a tap does. */
    static void clickRow(ListView list, int position) {
        int row = position + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /** Hands the finished picker's result back to the screen that asked for it. */
    static void returnResult(Activity from, Intent asked, Activity picker) {
        shadowOf(from).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The calendar cell of the day on the screen. */
    static CheckableLayout cell(Activity activity, LocalDate day) {
        CheckableLayout cell = cell(activity.getWindow().getDecorView(), day.toString());
        assertNotNull("no cell " + day, cell);
        return cell;
    }

    private static CheckableLayout cell(View view, String day) {
        if (view instanceof CheckableLayout && view.getTag() instanceof CalendarDay) {
            CalendarDay item = (CalendarDay) view.getTag();
            if (item.date != null && day.equals(String.format(Locale.US, "%tF", item.date))) {
                return (CheckableLayout) view;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CheckableLayout found = cell(((ViewGroup) view).getChildAt(i), day);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
