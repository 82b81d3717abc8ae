package com.melritix.trip.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.HomeActivity;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.my.MemberInfoActivity;
import com.melritix.trip.push.bean.PushMsg;
import com.melritix.trip.push.feedback.AApsInfo;
import com.melritix.trip.push.receiver.PushMessageReceiver;
import com.melritix.trip.push.service.PushService;
import com.melritix.trip.utils.GsonUtil;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.PhoneInfoManager;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.widget.ads.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.Callable;

import standin.PushServer;
import standin.StandInServer;
import standin.State;

/** J28 receive push messages. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    private final Device device = new Device();
    private final Application app = RuntimeEnvironment.getApplication();
    private NotificationManager notifications;
    private ServiceController<PushService> service;

    @Before
    public void setUp() throws Exception {
        // No member signed in by an earlier test: once the push client registers, the user info that
        // earlier sign-ins left waiting for it goes out with whoever is signed in then.
        UserInfoManger.logOff();
        StandInServer.start();
        PushServer.start();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        service = Robolectric.buildService(PushService.class).create().startCommand(0, 1);
        assertTrue(PushServer.awaitClient(5000));
        until(() -> AApsInfo.IS_APS_REGISTED);
    }

    @After
    public void tearDown() {
        service.destroy();
        UserInfoManger.logOff();
    }

    /**
     * A pushed ad shows a notification and the server has its receipt; opening it tells the
     * server and reaches the home screen, which opens the ad's page.
     */
    @Test
    public void pushedMessageShowsANotificationThatOpensItsScreen() throws Exception {
        assertTrue(PushServer.push("P2001", "7") >= 1);
        until(() -> shadowOf(notifications).size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("元旦出行特惠", shadowOf(notification).getContentTitle().toString());
        until(() -> State.table("pushReceipts").containsKey("P2001/"));

        notification.contentIntent.send();
        Intent opened = device.runUntilStarted(2000);
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        PushMsg message = (PushMsg) opened.getSerializableExtra("PUSH_MESSAGE_EXTRA");
        assertEquals("7", message.getType());
        until(() -> StandInServer.last("pushOpenAction") != null);
        assertEquals("P2001", StandInServer.last("pushOpenAction").param("msgId"));

        device.start(opened);
        Intent page = device.runUntilStarted(2000);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(message.getUrl(), page.getStringExtra("url"));
    }

    /**
     * A member's own message reaches the device once the member signs in (the device is bound to
     * the member), and no longer once the member logs off.
     */
    @Test
    public void membersMessageReachesTheDeviceWhileTheMemberIsSignedIn() throws Exception {
        assertEquals(0, PushServer.push("P1001", "2"));
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(() -> "U10001".equals(member()));
        assertTrue(PushServer.push("P1001", "2") >= 1);
        until(() -> shadowOf(notifications).size() == 1);

        device.start(new Intent(app, MemberInfoActivity.class)).findViewById(R.id.member_info_logout).performClick();
        until(() -> member() == null);
        assertEquals(0, PushServer.push("P1001", "2"));
    }

    /** A message without its title, text, id or type shows nothing. */
    @Test
    public void incompleteMessageShowsNothing() {
        PushMsg noTitle = GsonUtil.fromJsonStringToObejct("{\"pushid\":\"X1\",\"content\":\"c\",\"type\":\"1\"}", PushMsg.class);
        Intent intent = new Intent("com.melritix.ct_trip.android.pushservice.action.MESSAGE")
                .putExtra("PUSH_MESSAGE_EXTRA", noTitle);
        new PushMessageReceiver().onReceive(app, intent);
        assertEquals(0, shadowOf(notifications).size());
    }

    /** The member whose messages this device's endpoint receives, by the server. */
    private static String member() {
        JsonObject endpoint = State.table("pushEndpoints").get(PhoneInfoManager.getEndPointCodeBak());
        return endpoint == null || !endpoint.has("memberId") ? null : endpoint.get("memberId").getAsString();
    }

    private void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            device.run(50);
        }
        assertTrue("condition not reached", condition.call());
    }
}
