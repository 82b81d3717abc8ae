package com.melritix.trip.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The pay countdown and locating: what the screens that start them are told. */
@RunWith(RobolectricTestRunner.class)
public class CommonServicesTest {

    private static List<String> listen(String action, final String extra) {
        final List<String> heard = new ArrayList<String>();
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(extra == null ? "" : String.valueOf(intent.getExtras().get(extra)));
            }
        }, new IntentFilter(action));
        return heard;
    }

    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Each second goes out under the tag down to 0; a new countdown of the same tag replaces the running one; the last one ends the service. */
    @Test
    public void countdownTicksUnderItsTagAndAReplacedOneStops() throws Exception {
        List<String> heard = listen("pay.order", "time");
        Intent start = new Intent().putExtra("time", 30).putExtra("tag", "pay.order");
        ServiceController<CountdownService> controller = Robolectric.buildService(CountdownService.class, start).create();
        controller.startCommand(0, 1);
        runFor(300);
        controller.withIntent(new Intent().putExtra("time", 2).putExtra("tag", "pay.order")).startCommand(0, 2);
        runFor(2600);
        assertEquals("[30, 2, 1, 0]", heard.toString());
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    /** The location SDK can't reach its service here, so no fix comes: after a minute locating ends as failed (GPS_OVER type 0), once. */
    @Test
    public void locatingWithoutAFixEndsAsFailed() throws Exception {
        List<String> types = listen("GPS_OVER", "type");
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("[]", types.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals("[0]", types.toString());
    }
}
