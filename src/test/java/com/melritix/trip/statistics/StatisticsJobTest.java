/*
 * Two tests of statistics traffic to StandInServer. The first opens a WebViewActivity, calls
 * doBehaviorAction, runs the queued BehaviorSendService intent by hand, and finds the report in
 * the "behavior" table by its shareInfo. The second puts a zip into WaitSend, makes the "upload"
 * handler throw, runs StatisticsSender through ClickRecordTest.runStatisticsCommands, and checks
 * that the zip survived. Its finally block registers StatisticsCommands.upload again and deletes
 * the zip, so later tests see uploads accepted and an empty folder.
 */
package com.melritix.trip.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.behaviorcollect.service.BehaviorSendService;
import com.melritix.trip.utils.FileUtils;
import com.melritix.trip.widget.ads.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;

import standin.Request;
import standin.StandInServer;
import standin.State;
import standin.commands.StatisticsCommands;

/** J29: behaviour reports and usage statistics go to the stand-in server, which keeps them. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobTest {

    @Test
    public void behaviourReportIsKeptByTheCollector() {
        StandInServer.start();
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", StandInServer.settings().getProperty("touchUrl") + "app/guiding/");
        TTSActivity screen = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        int before = State.table("behavior").size();
        // "4" and "OR123" reappear in the stored report, as pageId and as the start of shareInfo.
        screen.doBehaviorAction("4", "OR123");
        // startedService takes the BehaviorSendService intent this call queued; handleIntent sends
        // the report before the checks run.
        Robolectric.buildIntentService(BehaviorSendService.class, startedService(BehaviorSendService.class)).handleIntent();

        assertEquals(before + 1, State.table("behavior").size());
        JsonObject report = null;
        for (JsonObject record : State.table("behavior").values()) {
            // Matching on shareInfo ignores reports left by other tests; if nothing matches,
            // report stays null and the next line throws.
            if ("OR123@ust@userShareTimes=0".equals(record.get("shareInfo").getAsString())) {
                report = record;
            }
        }
        assertEquals("4", report.get("pageId").getAsString());
        assertEquals("android", report.get("platform").getAsString());
        assertNotNull(report.get("uniqueCode"));
    }

    /** A refused upload leaves the zip of records for the next start. */
    @Test
    public void failedUploadKeepsTheRecords() throws Exception {
        StandInServer.start();
        File waiting = new File(FileUtils.getCacheAbsolutePath(), "CttripStatistics/WaitSend");
        waiting.mkdirs();
        // A file ending in .zip in WaitSend, the folder where the sender looks for waiting
        // records; only whether it still exists is checked.
        File zip = new File(waiting, "kept.zip");
        java.nio.file.Files.write(zip.toPath(), new byte[]{'P', 'K', 5, 6});
        // Every upload request now throws, so the send fails.
        StandInServer.on("upload", q -> {
            throw new IllegalStateException("upload refused");
        });
        try {
            StatisticsSender.start();
            ClickRecordTest.runStatisticsCommands();
            assertTrue(zip.exists());
        } finally {
            // The original handler is the private static StatisticsCommands.upload, reached by
            // reflection so it can be registered again.
            Method upload = StatisticsCommands.class.getDeclaredMethod("upload", Request.class);
            upload.setAccessible(true);
            StandInServer.on("upload", q -> upload.invoke(null, q));
            // Deleting the file keeps it out of later tests, since ClickRecordTest expects
            // WaitSend to hold no zip.
            zip.delete();
        }
    }

    private static Intent startedService(Class<?> type) {
        Intent intent;
        // Queued intents are consumed in order, and those for other services are discarded.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        // Reaching this point means the queue emptied without the service being started.
        throw new AssertionError("not started: " + type.getName());
    }
}
