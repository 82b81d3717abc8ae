/*
 * Robolectric tests that start the app's web, activity-page and shake screens through Device and
 * drive their pages with PageScript. Each test then checks the intent a screen started, read from
 * the shadow application or awaited with runUntilStarted. setUp starts StandInServer and reads the
 * base address of the pages. tearDown logs off, so a member logged in by one test is a guest again
 * in the next. The shake tests log in through LoginService and clear the U10001 row of the
 * "shakes" table. They then poll with until, because counts and prizes appear only once the server
 * has answered.
 */
package com.melritix.trip.widget.ads;

import static com.melritix.trip.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import com.melritix.common.activity.EventWebviewActivity;
import com.melritix.hotel.detail.HotelDetailActivity;
import com.melritix.hybird.R;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.trip.Device;
import com.melritix.trip.HomeActivity;
import com.melritix.trip.home.MipcaActivityCapture;
import com.melritix.trip.home.deeplink.DeepLinkRouter;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.my.MyCouponsInfoActivity;
import com.melritix.trip.my.MyInviteActivity;
import com.melritix.trip.orders.MyOrderDetailActivity;
import com.melritix.trip.push.bean.PushMsg;
import com.melritix.trip.tk.activity.LinesSearchResultActivity;
import com.melritix.trip.tk.activity.ShakeActivity;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.Constant;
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

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.Request;
import standin.StandInServer;
import standin.State;
import standin.commands.WebCommands;

/** J21 web pages and their script, deep links, shake for a prize. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest {

    /**
     * Starts each screen and lets time run; until depends on it to let server answers arrive.
     */
    private final Device device = new Device();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Base address of the served pages, taken from the touchUrl setting; each page address appends
     * a path to it, e.g. touch + "app/guiding/".
     */
    private String touch;

    @Before
    public void setUp() {
        // Must run before settings() is read on the next line.
        StandInServer.start();
        touch = StandInServer.settings().getProperty("touchUrl");
    }

    @After
    public void tearDown() {
        // Logging off here means a test that expects a guest, such as the activity page's share,
        // does not see a member left by a shake test.
        UserInfoManger.logOff();
    }

    /** A page opens with its title; its buttons search a route and go home, its link opens the shake page. */
    @Test
    public void pageOpensAndItsScriptReachesTheApp() throws Exception {
        WebViewActivity page = (WebViewActivity) device.start(new Intent(app, WebViewActivity.class)
                .putExtra("url", touch + "app/guiding/").putExtra("title", "新手指南"));
        assertEquals("新手指南", page.getTitleBarText());
        assertTrue(PageScript.page(page.web).contains("第一步"));

        PageScript.click(page.web, "route");
        // The route button's screen is awaited with runUntilStarted (limit 10000), while the home
        // button's start below is read at once from the shadow application.
        Intent lines = device.runUntilStarted(10000);
        assertEquals(LinesSearchResultActivity.class.getName(), lines.getComponent().getClassName());
        // The cities and the presale extra come from what the page's script sent, so these checks
        // cover the bridge from script to app.
        assertEquals("南京", ((CityBean) lines.getSerializableExtra("startcity")).getCityName());
        assertEquals("上海", ((CityBean) lines.getSerializableExtra("endcity")).getCityName());
        assertNotNull(lines.getSerializableExtra("presale"));

        PageScript.click(page.web, "home");
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("want_go_home", false));

        // follow takes the page's link rather than a scripted button, testing navigation from
        // inside the page.
        PageScript.follow(page.web, "shake");
        assertEquals(ShakeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A link to an outside page opens in the browser, not in the view; an outside page opened gets no bridge. */
    @Test
    public void outsidePagesLeaveTheViewAndGetNoBridge() throws Exception {
        WebViewActivity page = (WebViewActivity) device.start(new Intent(app, WebViewActivity.class)
                .putExtra("url", touch + "app/guiding/").putExtra("title", "新手指南"));
        // The web client is called directly, as the WebView would call it; the last loaded address
        // staying the guide page shows the view kept its page, and the ACTION_VIEW intent shows
        // the address went to the browser.
        shadowOf(page.web).getWebViewClient().shouldOverrideUrlLoading(page.web, "https://www.example.com/news");
        assertEquals(touch + "app/guiding/", shadowOf(page.web).getLastLoadedUrl());
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/news", browser.getDataString());

        WebViewActivity outside = (WebViewActivity) device.start(new Intent(app, WebViewActivity.class)
                .putExtra("url", "https://www.example.com/act"));
        assertEquals("https://www.example.com/act", shadowOf(outside.web).getLastLoadedUrl());
        // A page outside the touch address gets no JavaScriptToMobileInterface, so its script
        // cannot reach the app.
        assertNull(shadowOf(outside.web).getJavascriptInterface("JavaScriptToMobileInterface"));
    }

    /** A content flag picks its page; HTML is shown as given; an address without a scheme loads as it is. */
    @Test
    public void contentFlagsHtmlAndAddressesWithoutScheme() throws Exception {
        WebViewActivity coins = (WebViewActivity) device.start(new Intent(app, WebViewActivity.class)
                .putExtra("content_flag", 6));
        assertEquals(Constant.TTS_COIN_INFO, shadowOf(coins.web).getLastLoadedUrl());
        assertTrue(PageScript.page(coins.web).contains("100畅币可抵扣1元票款"));

        WebViewActivity html = (WebViewActivity) device.start(new Intent(app, WebViewActivity.class)
                .putExtra("url_data", "<p>退票须知</p>"));
        // url_data is handed to loadDataWithBaseURL unchanged rather than loaded as an address.
        assertEquals("<p>退票须知</p>", shadowOf(html.web).getLastLoadDataWithBaseURL().data);

        WebViewActivity bare = (WebViewActivity) device.start(new Intent(app, WebViewActivity.class)
                .putExtra("url", "www.example.com/act"));
        // An address without a scheme neither closes the screen nor starts another one; it is
        // loaded exactly as given.
        assertFalse(bare.isFinishing());
        assertEquals("www.example.com/act", shadowOf(bare.web).getLastLoadedUrl());
        assertNull(shadowOf(app).getNextStartedActivity());

        WebViewActivity shake = (WebViewActivity) device.start(new Intent(app, WebViewActivity.class)
                .putExtra("url", "special:yaoyiyao").putExtra("shareTitle", "摇一摇"));
        // special:yaoyiyao is not loaded: the web screen finishes and ShakeActivity starts with
        // the shareTitle passed on.
        assertTrue(shake.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ShakeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("摇一摇", next.getStringExtra("shareTitle"));
    }

    /** An activity page loads its address; its script opens the coupons; its share asks a guest to log in. */
    @Test
    public void activityPageAnswersItsScript() throws Exception {
        EventWebviewActivity event = (EventWebviewActivity) device.start(new Intent(app, EventWebviewActivity.class)
                .putExtra("url", touch + "ctw/welfare.htm").putExtra("title", "新人礼包"));
        // The activity page's WebView is looked up by its id.
        WebView web = (WebView) event.findViewById(R.id.event_web);
        assertEquals(touch + "ctw/welfare.htm", shadowOf(web).getLastLoadedUrl());
        PageScript.click(web, "coupons");
        assertEquals(MyCouponsInfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        PageScript.click(web, "home");
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The title bar's right button is the share; a guest is sent to LoginActivity instead.
        event.findViewById(R.id.iv_TitleBarRightBtn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The router's types and codes and the extras each names; a code without what it needs opens nothing. */
    @Test
    public void routerOpensTheScreenItsCodeNames() {
        // Type "1" takes the code as a page address; the title param becomes the title extra of
        // the web screen.
        Intent web = DeepLinkRouter.resolveIntent(app, "1", touch + "app/guiding/", params("title", "指南"));
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(touch + "app/guiding/", web.getStringExtra("url"));
        assertEquals("指南", web.getStringExtra("title"));
        // Type "3" needs both cityId and hotelId, and the hotel arrives as pkHotelId; with cityId
        // alone the router gives null, as the last check shows.
        assertEquals("H1", resolve("3", null, "cityId", "390073", "hotelId", "H1", HotelDetailActivity.class)
                .getStringExtra("pkHotelId"));
        assertEquals("T1", resolve("4", null, "touristId", "T1", null, null, AttractionDetailActivity.class)
                .getStringExtra("touristId"));
        // Type "5" codes name screens; some carry a param on as an extra, e.g. A00017's orderId.
        resolve("5", "A00044", null, null, null, null, MyInviteActivity.class);
        resolve("5", "A00003", null, null, null, null, MipcaActivityCapture.class);
        assertEquals("B88", resolve("5", "A00017", "orderId", "B88", null, null, MyOrderDetailActivity.class)
                .getStringExtra("orderId"));
        // A00045 opens the web screen by content flag 9 with isShare "Y" rather than by address.
        Intent invite = resolve("5", "A00045", null, null, null, null, WebViewActivity.class);
        assertEquals(9, invite.getIntExtra("content_flag", 0));
        assertEquals("Y", invite.getStringExtra("isShare"));
        // B00014 goes home carrying a PushMsg whose type is "2".
        assertEquals("2", ((PushMsg) resolve("5", "B00014", null, null, null, null, HomeActivity.class)
                .getSerializableExtra("PUSH_MESSAGE_EXTRA")).getType());

        // A code lacking its param (A00017 without orderId), the codes D00008 and Z00001, and an
        // empty code all give null, so nothing opens.
        assertNull(DeepLinkRouter.resolveIntent(app, "5", "A00017", params(null, null)));
        assertNull(DeepLinkRouter.resolveIntent(app, "5", "D00008", params(null, null)));
        assertNull(DeepLinkRouter.resolveIntent(app, "5", "Z00001", params(null, null)));
        assertNull(DeepLinkRouter.resolveIntent(app, "5", "", params(null, null)));
        assertNull(DeepLinkRouter.resolveIntent(app, "3", null, params("cityId", "390073")));
    }

    /** A member shakes: the server's prizes in turn, the shakes left, none left at the end; a guest logs in first. */
    @Test
    public void shakeShowsThePrizeTheServerDraws() throws Exception {
        ShakeActivity guest = (ShakeActivity) device.start(new Intent(app, ShakeActivity.class));
        // A guest's shake goes to login before any draw.
        guest.findViewById(R.id.btn_shake_start).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        logIn();
        // Dropping the member's row makes the server start from a full day, shown as 4 chances.
        State.table("shakes").remove("U10001");
        ShakeActivity shake = (ShakeActivity) device.start(new Intent(app, ShakeActivity.class));
        // The count is shown only after the server answers, so it is polled, not read at once.
        until(() -> "今天还有4次机会".equals(text(shake, R.id.tv_shake_count)));
        String[] results = {"恭喜您摇中5元优惠券！", "差一点就中了，再摇一次吧", "恭喜您摇中2元优惠券！", "差一点就中了，再摇一次吧"};
        for (int i = 0; i < results.length; i++) {
            shake.findViewById(R.id.btn_shake_start).performClick();
            // After shake i, 3 - i are left: i = 0 shows 3, i = 3 shows 0.
            String left = "今天还有" + (3 - i) + "次机会";
            until(() -> left.equals(text(shake, R.id.tv_shake_count)));
            // The prizes come in the server's fixed order, two coupons in four draws.
            assertEquals(results[i], text(shake, R.id.tv_shake_result));
        }
        shake.findViewById(R.id.btn_shake_start).performClick();
        // A fifth shake with none left ends in the toast, not a draw.
        assertEquals("今天的机会已用完，明天再来吧", ShadowToast.getTextOfLatestToast());
        // The server's record agrees with the screen: 4 drawn, 2 of them won.
        assertEquals(4, State.table("shakes").get("U10001").get("drawn").getAsInt());
        assertEquals(2, State.table("shakes").get("U10001").get("won").getAsInt());
    }

    /** A draw answered without the shakes left: one fewer is shown and the button shakes again. */
    @Test
    public void aDrawAnsweredWithoutCountsLeavesTheShakeOn() throws Exception {
        logIn();
        State.table("shakes").remove("U10001");
        // getDeclaredMethod with setAccessible reaches WebCommands' shake, so the replacement
        // handler can build the usual answer and only change it.
        Method draw = WebCommands.class.getDeclaredMethod("shake", Request.class);
        draw.setAccessible(true);
        WebCommands commands = new WebCommands();
        StandInServer.on("getMemberShakeActions", q -> {
            JsonObject answer = (JsonObject) draw.invoke(commands, q);
            // Only requests with actionType 1 lose "detail"; the other requests are answered as
            // usual, so the count is first shown as 4.
            if ("1".equals(q.param("actionType"))) {
                answer.remove("detail");
            }
            return answer;
        });
        try {
            ShakeActivity shake = (ShakeActivity) device.start(new Intent(app, ShakeActivity.class));
            until(() -> "今天还有4次机会".equals(text(shake, R.id.tv_shake_count)));
            shake.findViewById(R.id.btn_shake_start).performClick();
            until(() -> "恭喜您摇中5元优惠券！".equals(text(shake, R.id.tv_shake_result)));
            // With no count in the answer, the screen still lowers it by one, from 4 to 3, and
            // leaves the button enabled.
            assertEquals("今天还有3次机会", text(shake, R.id.tv_shake_count));
            assertTrue(shake.findViewById(R.id.btn_shake_start).isEnabled());
        } finally {
            // The plain handler is put back in finally, so a failed assertion does not leave later
            // tests with answers lacking "detail".
            StandInServer.on("getMemberShakeActions", q -> draw.invoke(commands, q));
        }
    }

    /**
     * Asserts that the router's intent opens the given screen and returns it for extra checks; k2
     * null means one param pair, k1 null means none.
     */
    private Intent resolve(String type, String code, String k1, String v1, String k2, String v2, Class<?> screen) {
        Map<String, String> params = params(k1, v1);
        if (k2 != null) {
            params.put(k2, v2);
        }
        Intent intent = DeepLinkRouter.resolveIntent(app, type, code, params);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * A null key gives an empty map; the value may still be null under a real key.
     */
    private static Map<String, String> params(String key, String value) {
        Map<String, String> params = new HashMap<String, String>();
        if (key != null) {
            params.put(key, value);
        }
        return params;
    }

    private void logIn() throws Exception {
        // Logging off first makes isLogin start false, so the wait below sees the new login rather
        // than an old one.
        UserInfoManger.logOff();
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        // Starting the service as the system would, with flags 0 and start id 1, runs the login
        // with the saved account.
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }


    /**
     * Polls up to 200 times, running the device 50 between checks, 10000 in all; the final check
     * makes a timeout fail with "condition not reached".
     */
    private void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            device.run(50);
        }
        assertTrue("condition not reached", condition.call());
    }
}
