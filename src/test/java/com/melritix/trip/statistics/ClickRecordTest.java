/*
 * Robolectric tests of statistics recording. Two TTSActivity screens are declared inside the
 * class: one has a button wired through OnClickRecordListener, the other a text field passed to
 * addTextChangedListener. The tests drive these screens and read the UIActionRecord that
 * UiStatistics.records keeps under the screen's getUniqueId(). The last test goes further: it
 * leaves the screen, replays the intents sent to StatisticianService, and decrypts the files
 * written under the cache folder. It then starts StatisticsSender and checks that StandInServer's
 * statistics table gained exactly one record. StatisticsJobTest calls runStatisticsCommands too,
 * so both classes share its replay.
 */
package com.melritix.trip.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.UIActionRecord;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.statistics.service.StatisticianService;
import com.melritix.trip.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import standin.Crypto;
import standin.StandInServer;
import standin.State;

/** The rule every click rests on: a record listener runs the screen's handler and records the click. */
@RunWith(RobolectricTestRunner.class)
public class ClickRecordTest {

    /** A screen as the program's are: a TTSActivity with a page title and a record listener. */
    @PageTitle(titleResId = R.string.home_page)
    public static class Screen extends TTSActivity {
        /**
         * Counts calls of the click override; clickRunsHandlerAndRecordsIt expects exactly 1 after
         * one performClick, which shows the listener forwarded the click once.
         */
        int clicks;
        /**
         * Kept in a field so that tests can click the button after setup() returns the activity.
         */
        Button button;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            button = new Button(this);
            // The test expects the recorded ctId to be "content", the entry name of this id, so
            // changing the id changes that expectation.
            button.setId(R.id.content);
            // This label is expected back as the event's ctTitle.
            button.setText("Search");
            // The FROM_ACTIVITY source passed here is asserted as the event's getViewFrom();
            // click(View) holds the screen's own handling, which the listener is expected to run.
            button.setOnClickListener(new OnClickRecordListener(this, ViewEvent.FROM_ACTIVITY) {
                @Override
                public void click(View view) {
                    clicks++;
                }
            });
            setContentView(button);
        }
    }

    /** A screen with one text field whose edits are recorded, as a search or name field is. */
    public static class TypingScreen extends TTSActivity {
        EditText field;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            field = new EditText(this);
            field.setId(R.id.content);
            // Registering the field through the activity's helper is what makes its edits appear
            // as TEXT_INPUT_ACTION events in the screen's record.
            addTextChangedListener(field);
            setContentView(field);
        }
    }

    /** Typed text is recorded with its length as the input count. */
    @Test
    public void typedTextIsRecordedWithItsLength() {
        // setup() runs create, start and resume, so onCreate has registered the field before any
        // text is set.
        TypingScreen screen = Robolectric.buildActivity(TypingScreen.class).setup().get();
        screen.field.setText("Nanjing");
        // The record is found by the screen's unique id, and only the last action is checked, so
        // entries recorded earlier in the list do not affect the test.
        List<ViewEvent> actions = UiStatistics.records.get(screen.getUniqueId()).getActions();
        ViewEvent event = actions.get(actions.size() - 1);
        assertEquals(ViewEvent.TEXT_INPUT_ACTION, event.getAction());
        assertEquals("Nanjing", event.getInputText());
        // "Nanjing" has 7 characters, so the input count equals the length of the typed text.
        assertEquals(7, event.getInputCount());
    }

    @Test
    public void clickRunsHandlerAndRecordsIt() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.button.performClick();
        assertEquals(1, screen.clicks);
        // The record's page is the activity's class name, here ClickRecordTest$Screen.
        UIActionRecord record = UiStatistics.records.get(screen.getUniqueId());
        assertEquals(Screen.class.getName(), record.getPage());
        ViewEvent event = record.getActions().get(0);
        assertEquals(ViewEvent.CLICK_ACTION, event.getAction());
        assertEquals("content", event.getCtId());
        assertEquals(ViewEvent.FROM_ACTIVITY, event.getViewFrom());
        // ctTitle comes from the button label "Search" set in onCreate.
        assertEquals("Search", event.getExtraData().getCtTitle());
        assertTrue(event.getFindPathBeen().isEmpty());
    }

    @Test
    public void pageTitleNamesTheScreenAndItsRecord() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // The @PageTitle resource on Screen must appear both as the window title and as the page
        // name stored in the record.
        String title = screen.getString(R.string.home_page);
        assertEquals(title, screen.getTitle().toString());
        assertEquals(title, UiStatistics.records.get(screen.getUniqueId()).getPageName());
    }

    /** Leaving the screen writes its record, encrypted, to the files; the next start uploads them. */
    @Test
    public void recordGoesToFileAndIsUploadedOnNextStart() throws Exception {
        // The server must be running before the upload at the end of the test.
        StandInServer.start();
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        controller.get().button.performClick();
        // Pausing, then stopping, is the point at which the record is expected to be written to
        // the files.
        controller.pause().stop();
        // Writing is done by StatisticianService commands, and Robolectric only queues started
        // services, so the queued intents are run here by hand.
        runStatisticsCommands();

        File folder = new File(FileUtils.getCacheAbsolutePath(), "CttripStatistics/CollectionFolder");
        // FILE_LOCK holds the AES key in RSA-encrypted form; once decrypted, it must equal
        // StatisticsSender.aesKey.
        String key = new String(Crypto.rsaDecrypt(Files.readAllBytes(new File(folder, "FILE_LOCK").toPath())),
                StandardCharsets.UTF_8);
        assertEquals(StatisticsSender.aesKey, key);
        List<String> lines = Files.readAllLines(new File(folder, "UI_ACTION").toPath());
        // Each line of UI_ACTION is URL-safe Base64 of AES ciphertext under that key; the first
        // line is the record just written.
        String json = new String(Crypto.aesDecrypt(Base64.getUrlDecoder().decode(lines.get(0)), key),
                StandardCharsets.UTF_8);
        assertTrue(json.contains("\"action\":\"click\""));

        // Counting first makes the check a difference, independent of what earlier tests left in
        // the table.
        int before = State.table("statistics").size();
        StatisticsSender.start();
        runStatisticsCommands();
        assertEquals(before + 1, State.table("statistics").size());
        boolean uploaded = false;
        for (JsonObject record : State.table("statistics").values()) {
            // The |= accumulates, so any one record naming Screen is enough.
            uploaded |= Screen.class.getName().equals(record.get("page").getAsString());
        }
        assertTrue(uploaded);
        // After a successful upload no zip is left in WaitSend, which sits beside CollectionFolder
        // under the same parent.
        assertEquals(0, FileUtils.getFolderFiles(folder.getParent() + "/WaitSend", ".zip").size());
    }

    /** Runs the commands sent to StatisticianService, in order, as its worker thread does. */
    static void runStatisticsCommands() {
        Intent intent;
        // getNextStartedService removes each intent from the queue, so the loop ends once the
        // queue is drained; intents for other services are dropped.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (StatisticianService.class.getName().equals(intent.getComponent().getClassName())) {
                // handleIntent runs the service's work synchronously on the test thread, in queue
                // order.
                Robolectric.buildIntentService(StatisticianService.class, intent).handleIntent();
            }
        }
    }
}
