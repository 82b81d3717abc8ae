/*
 * Sets up the pay tests against StandInServer and the Robolectric main looper. logIn resets the
 * server state and signs the member in through LoginService, order puts an order into that state,
 * and payScreen builds the Intent that opens OrderPayActivity for it. startCountdown and
 * stopCountdown share the static countdown controller, so a test that starts it should stop it
 * when it ends. until is the wait that logIn, started and the tests rely on: it runs the main
 * looper and sleeps so network answers can arrive, then asserts the condition.
 */
package com.melritix.trip.tk.activity;

import static com.melritix.trip.Device.text;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melritix.trip.common.service.CountdownService;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.Callable;

import standin.State;
import standin.StandInServer;

/** Steps of the pay tests: the member signed in, an order as the fill-in leaves it, waiting, typing. */
final class PaySteps {

    /**
     * Formats orderDate and payLimitTime as "yyyy-MM-dd HH:mm:ss".
     */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private PaySteps() {
    }

    /** A fresh server state with the member signed in through the silent login. */
    static void logIn(String userName, String password) throws Exception {
        // The server is started and its state is reset first, so orders from an earlier test can't
        // leak in. logOff then clears any session before the new account is saved.
        StandInServer.start();
        State.reset();
        UserInfoManger.logOff();
        // The password is saved in its MD5.convertMD5 form, not as typed.
        UserInfoManger.saveUserAccountAndPassword(userName, MD5.convertMD5(password));
        // startCommand runs the login with the saved account. until then waits for isLogin and
        // fails after about 10 s.
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }

    /** An unpaid order of the member (Nanjing to Shanghai tomorrow, one adult) to pay `money`. */
    static JsonObject order(String id, String userId, String money, int payMinutes) {
        JsonObject o = new JsonObject();
        o.addProperty("kind", "bus");
        o.addProperty("orderId", id);
        o.addProperty("orderCode", "CT" + id);
        o.addProperty("userId", userId);
        o.addProperty("orderDate", LocalDateTime.now().format(TIME));
        // Gives a deadline payMinutes minutes plus 4 s from now. For example, 30 gives 30*60+4 =
        // 1804 s; the 60L keeps the product a long.
        o.addProperty("payLimitTime", LocalDateTime.now().plusSeconds(payMinutes * 60L + 4).format(TIME));
        o.addProperty("status", "unpaid");
        o.addProperty("planId", "L0001_1");
        o.addProperty("planDate", LocalDateTime.now().plusDays(1).toLocalDate().toString());
        o.addProperty("planTime", "07:00");
        o.addProperty("startCityId", "390073");
        o.addProperty("startCity", "南京");
        o.addProperty("endCityId", "390001");
        o.addProperty("endCity", "上海");
        o.addProperty("startStation", "南京汽车客运站");
        o.addProperty("endStation", "上海长途汽车客运总站");
        o.addProperty("busType", "大型高一");
        o.addProperty("ticketPrice", "98.00");
        o.addProperty("ticketCount", 1);
        o.addProperty("childCount", 0);
        o.addProperty("ticketMoney", "98.00");
        o.addProperty("premiumMoney", "0.00");
        o.addProperty("feeMoney", "0.00");
        // An exact string compare: money "98.00" means no coupon, and any other value gives a
        // 98.00 coupon (so "98" counts as discounted).
        o.addProperty("couponMoney", money.equals("98.00") ? "0.00" : "98.00");
        o.addProperty("orderMoney", money);
        o.addProperty("receUserName", "李明");
        o.addProperty("receUserMobile", "13800000011");
        JsonArray seats = new JsonArray();
        seats.add("05");
        o.add("seatNos", seats);
        JsonArray passengers = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("detailId", id + "-1");
        p.addProperty("name", "李明");
        p.addProperty("cardCode", "110105198805123016");
        p.addProperty("ticketType", "1");
        p.addProperty("ticketPrice", "98.00");
        passengers.add(p);
        o.add("passengers", passengers);
        // Keyed by id, so a second order with the same id replaces the first. The object returned
        // is the one handed to put, and callers edit it afterwards to change status, date or
        // route.
        State.orders().put(id, o);
        return o;
    }

    /** The pay screen as the confirm page opens it. */
    static Intent payScreen(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class);
        // Builds the extras the pay screen reads: the order id, both cities, and a line whose
        // schedule id matches the order's planId "L0001_1".
        intent.putExtra("orderid", orderId);
        intent.putExtra("startcity", new CityBean("390073", "南京", "2"));
        intent.putExtra("endcity", new CityBean("390001", "上海", "2"));
        LineItemBean line = new LineItemBean();
        line.setSchId("L0001_1");
        line.setStationMapId("1001");
        intent.putExtra("lineitem", line);
        return intent;
    }

    /**
     * Holds the controller of the last matching service started. It is static so that
     * stopCountdown can reach it from another call.
     */
    private static ServiceController<CountdownService> countdown;

    /** The countdown the pay screen asked for, started as the system starts a service by its action. */
    static void startCountdown() {
        Application app = RuntimeEnvironment.getApplication();
        Intent service;
        // Drains the whole queue of started services. Intents with other actions are consumed too,
        // so later getNextStartedService calls won't see them. If several match, only the last
        // controller is kept.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if ("common.CountdownService".equals(service.getAction())) {
                countdown = Robolectric.buildService(CountdownService.class, service).create().startCommand(0, 1);
            }
        }
    }

    /** The countdown's threads end with the test. */
    static void stopCountdown() {
        // Does nothing when no countdown was started, and it is reset to null so a second call is
        // harmless.
        if (countdown != null) {
            countdown.destroy();
            countdown = null;
        }
    }

    /** The next activity the program started, of that class. */
    static Intent started(Class<? extends Activity> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        // Each poll takes one started activity off the queue and drops it if it is not of type. An
        // earlier, non-matching start is lost this way. The one-slot array lets the lambda hand
        // back its result; if nothing matches in time, until's assertion fails.
        until(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Lets the main looper and the network run until the condition holds (at most 10 s). */
    static void until(Callable<Boolean> condition) throws Exception {
        // Checks the condition before each round and stops as soon as it holds. At most 500 rounds
        // of idle plus a 20 ms sleep make the roughly 10 s limit.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs work posted by the final network answer before the closing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.call());
    }

    /**
     * Throws NullPointerException if no view has this id, and ClassCastException if the view is
     * not an EditText.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }


    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // False for a missing view; isShown also needs the view and all its ancestors to be
        // visible.
        return view != null && view.isShown();
    }

    /** The texts of the dialog shown, one string. */
    static String dialog(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        // Walks the dialog's whole view tree depth-first from its decor view.
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Buttons and EditTexts are TextViews too, so their labels and input are collected, each
        // followed by a newline.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
