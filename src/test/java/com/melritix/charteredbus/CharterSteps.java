package com.melritix.charteredbus;

import static com.melritix.trip.Device.laidOut;
import static com.melritix.trip.Device.text;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.Callable;

import standin.StandInServer;
import standin.State;

/** Steps of the charter tests: the server without charter orders, signing in, waiting, reading screens. */
final class CharterSteps {

    private CharterSteps() {
    }

    /** A fresh stand-in server state; nobody signed in. */
    static void freshServer() {
        StandInServer.start();
        State.reset();
        UserInfoManger.logOff();
    }

    /** A charter order of the member: 金陵33座大巴 (vendor 金陵旅游客运) in 南京, one bus for a day in 3 days. */
    static JsonObject charterOrder(String id, String userId, String status, String money) {
        JsonObject o = new JsonObject();
        o.addProperty("kind", "charter");
        o.addProperty("orderId", id);
        o.addProperty("orderCode", "BC" + id);
        o.addProperty("userId", userId);
        o.addProperty("orderDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        o.addProperty("payLimitTime", LocalDateTime.now().plusMinutes(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        o.addProperty("status", status);
        o.addProperty("commondityName", "金陵33座大巴");
        o.addProperty("vendorId", "V01");
        o.addProperty("fullPrice", "1300");
        o.addProperty("halfPrice", "750");
        o.addProperty("useDay", "1");
        o.addProperty("orderCount", "1");
        o.addProperty("startUseDate", LocalDate.now().plusDays(3) + " 09:00");
        o.addProperty("stPlace", "南京站");
        o.addProperty("enPlace", "夫子庙");
        o.addProperty("stCityId", "390073");
        o.addProperty("receUserName", "李明");
        o.addProperty("receUserMobile", "13900000002");
        o.addProperty("orderMoney", money);
        State.orders().put(id, o);
        return o;
    }

    /** Signs in through the silent login, as the next start of the app does. */
    static void logIn(String userName, String password) throws Exception {
        UserInfoManger.saveUserAccountAndPassword(userName, MD5.convertMD5(password));
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }

    static ChartCityBean nanjing() {
        ChartCityBean city = new ChartCityBean();
        city.setPK_CITY_ID("390073");
        city.setCITY_NAME("南京");
        return city;
    }

    /** Lets the main looper and the network run until the condition holds (at most 10 s). */
    static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.call()) {
            throw new AssertionError("condition not met");
        }
    }

    /** What the screen started last, once it is of that class. */
    static Intent started(Activity from, Class<? extends Activity> type) throws Exception {
        Intent[] next = new Intent[1];
        until(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            next[0] = intent != null && type.getName().equals(intent.getComponent().getClassName()) ? intent : next[0];
            return next[0] != null;
        });
        return next[0];
    }




    /** Clicks the list's row at position (past its headers) as a tap does. */
    static void clickRow(ListView list, int position) {
        int row = position + list.getHeaderViewsCount();
        View view = list.getAdapter().getView(row, null, list);
        assertNotNull(view);
        list.performItemClick(view, row, row);
    }

    /** The texts of the dialog shown last, one string. */
    static String dialogText() {
        StringBuilder out = new StringBuilder();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Hands the finished screen's result back to the screen that asked for it. */
    static void returnResult(Activity from, Intent asked, Activity answering) {
        shadowOf(from).receiveResult(asked, shadowOf(answering).getResultCode(), shadowOf(answering).getResultIntent());
    }
}
