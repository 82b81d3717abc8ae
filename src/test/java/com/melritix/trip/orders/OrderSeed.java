/*
 * Holds helpers shared by the order and refund tests. They sign in the user traveler, write bus
 * orders and their passengers straight into State.orders(), read the texts of a dialog, and wait
 * for a condition while device time passes. Orders are stored before a screen opens. Tests may
 * change them afterwards to act as the server changing the order meanwhile. until is the single
 * waiting step: it advances the main looper and also sleeps in real time so that network threads
 * can answer.
 */
package com.melritix.trip.orders;

import static com.melritix.trip.Device.laidOut;
import static com.melritix.trip.Device.text;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.Callable;

import standin.State;
import standin.StandInServer;

/** Orders of the stand-in server's member traveler (U10001), as the order fill-in leaves them, and test steps. */
final class OrderSeed {

    /**
     * The format of payLimitTime; callers pass orderDate already in this form.
     */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private OrderSeed() {
    }

    /** traveler signed in through the silent login, no orders on the server. */
    static void logIn() throws Exception {
        // The server starts first because the login below talks to it; clearing the orders leaves
        // only those each test seeds.
        StandInServer.start();
        State.orders().clear();
        // Logging off first means the account saved below decides who signs in, not an earlier
        // session.
        UserInfoManger.logOff();
        // LoginService signs in with this saved account and the value MD5.convertMD5 gives for the
        // password.
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        // Creating the service and then calling startCommand runs its login.
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }

    /** A bus order of traveler: Beijing to Tianjin, leaving in `hours`, 2 passengers at 50 yuan. */
    static JsonObject bus(String id, String status, long hours, String ordered) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("orderCode", "CT" + id);
        o.addProperty("kind", "bus");
        o.addProperty("userId", "U10001");
        o.addProperty("orderDate", ordered);
        o.addProperty("status", status);
        // The pay deadline is 20 minutes from now; it drives the unpaid order's countdown.
        o.addProperty("payLimitTime", LocalDateTime.now().plusMinutes(20).format(TIME));
        // Departure is now plus hours, so the time-based refund rules follow from this argument:
        // 48 is well before the cutoff, 1 is inside two hours.
        LocalDateTime leave = LocalDateTime.now().plusHours(hours);
        // For example, order B2 gets PB2.
        o.addProperty("planId", "P" + id);
        o.addProperty("startCityId", "110100");
        o.addProperty("startCity", "北京");
        o.addProperty("endCityId", "120100");
        o.addProperty("endCity", "天津");
        o.addProperty("startStationId", "S1001");
        o.addProperty("startStation", "北京六里桥长途汽车站");
        o.addProperty("endStation", "天津长途汽车站");
        o.addProperty("planDate", leave.toLocalDate().toString());
        // The departure time as HH:mm; for example, 09:05 now with hours 1 gives 10:05.
        o.addProperty("planTime", String.format("%02d:%02d", leave.getHour(), leave.getMinute()));
        o.addProperty("busType", "大型高一");
        o.addProperty("ticketPrice", "50.00");
        o.addProperty("ticketCount", 2);
        o.addProperty("childCount", 0);
        o.addProperty("premiumMoney", "0");
        o.addProperty("feeMoney", "0");
        // 2 tickets at 50.00 with no premium or fee give 100.00.
        o.addProperty("orderMoney", "100.00");
        o.addProperty("receUserName", "李四");
        o.addProperty("receUserMobile", "13800000001");
        o.addProperty("receUserCardCode", "110101199001011234");
        JsonArray passengers = new JsonArray();
        // Detail ids are the order id plus -1 and -2; the first passenger is also the receiver.
        passengers.add(passenger(id + "-1", "李四", "110101199001011234"));
        passengers.add(passenger(id + "-2", "王五", "110101198802023456"));
        o.add("passengers", passengers);
        // Stored under the order id and also returned, so a test can set more fields such as fees.
        State.orders().put(id, o);
        return o;
    }

    /**
     * Each ticket costs 50.00 with no premiums; its empty status is what the refund tests expect
     * for a ticket not being refunded.
     */
    static JsonObject passenger(String detailId, String name, String card) {
        JsonObject p = new JsonObject();
        p.addProperty("detailId", detailId);
        p.addProperty("name", name);
        p.addProperty("cardType", "1");
        p.addProperty("cardCode", card);
        p.addProperty("ticketType", "1");
        p.addProperty("ticketPrice", "50.00");
        p.addProperty("status", "");
        p.add("premiums", new JsonArray());
        return p;
    }



    static java.util.List<String> listOf(String... texts) {
        // The fixed-size list compares element by element with the ArrayList that buttons returns.
        return java.util.Arrays.asList(texts);
    }

    /** The texts of a dialog's views, one string. */
    static String dialogText(android.app.Dialog dialog) {
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    /**
     * Walks depth first, the view's own text before its children's; each text ends with a newline,
     * and Buttons are included because they are TextViews.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Lets device time pass (main looper, real network threads) until the condition holds. */
    static void until(Callable<Boolean> condition) throws Exception {
        // At most 300 rounds of 50 ms of device time plus 15 ms of real sleep, about 4.5 s of real
        // waiting; the sleep lets replies arrive on other threads.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(15);
        }
        // The condition is checked once more after the loop, so one met during the last round
        // still passes.
        assertTrue("condition not reached", condition.call());
    }
}
