package com.melritix.trip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps2d.MapsInitializer;
import com.melritix.hybird.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import standin.StandInServer;

/**
 * The start command (not a test; run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}): the stand-in
 * server starts, the launcher activity of the manifest runs with its Application as on a device,
 * each activity it starts is followed, and every screen goes to target/screens/ as a PNG and the
 * text it shows. A user's taps where the program waits for one: leaving the guide, the home tabs.
 * Then a later start of the app, which skips the guide.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private final File dir = new File("target/screens");
    private final Device device = new Device();
    private int screen;

    @Test
    public void start() throws Exception {
        StandInServer.start();
        // the map draws without fetching tiles from the map maker's servers
        MapsInitializer.setNetworkEnable(false);
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        follow(device.launcher());
        device.closeAll();
        follow(device.launcher());
    }

    /** Runs one start of the app from intent on, screen by screen. */
    private void follow(Intent intent) throws Exception {
        while (intent != null) {
            Activity activity;
            try {
                activity = device.start(intent);
            } catch (Throwable e) {
                note(intent.getComponent().getShortClassName(), e);
                return;
            }
            device.run(1500);
            shoot(activity, "");
            Intent next = device.runUntilStarted(10000);
            if (next == null && activity instanceof GuideActivity) {
                activity.findViewById(R.id.guide_btn).performClick();
                next = device.runUntilStarted(1000);
            }
            if (next == null && activity instanceof HomeActivity) {
                tabs(activity);
            }
            intent = next;
        }
    }

    /** Each home tab in turn; an activity a tab starts (the login of the orders tab) is shown too. */
    private void tabs(Activity home) throws Exception {
        int[] tabs = {R.id.eventsRB, R.id.orderRB, R.id.mineRB, R.id.homeRB};
        for (int tab : tabs) {
            String name = home.getResources().getResourceEntryName(tab);
            try {
                home.findViewById(tab).performClick();
            } catch (Throwable e) {
                // A tab screen of a part not yet there: its error, then the next tab.
                note("HomeActivity-" + name, e);
                continue;
            }
            Intent started = device.runUntilStarted(1500);
            shoot(home, "-" + name);
            if (started != null) {
                try {
                    Activity other = device.start(started);
                    device.run(1500);
                    shoot(other, "");
                    other.finish();
                    device.run(500);
                } catch (Throwable e) {
                    note(started.getComponent().getShortClassName(), e);
                }
            }
        }
    }

    /** NN-Name.png (the window as drawn) and NN-Name.txt (the text it shows). */
    private void shoot(Activity activity, String suffix) throws IOException {
        String name = String.format("%02d-%s%s", ++screen, activity.getClass().getSimpleName(), suffix);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        OutputStream png = new FileOutputStream(new File(dir, name + ".png"));
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        } finally {
            png.close();
        }
        StringBuilder text = new StringBuilder();
        collectText(decor, text);
        write(name + ".txt", text.toString());
        System.out.println("[screen] " + name + "\n" + text);
    }

    private static void collectText(View view, StringBuilder into) {
        // Shown and inside the window (not a pager's next page, not a pulled-away header).
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), into);
            }
        }
    }

    /** A screen that could not start: its error goes to NN-Name-error.txt. */
    private void note(String name, Throwable e) throws IOException {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        String file = String.format("%02d-%s-error.txt", ++screen, name.substring(name.lastIndexOf('.') + 1));
        write(file, trace.toString());
        System.out.println("[screen] " + file + "\n" + trace);
    }

    private void write(String file, String text) throws IOException {
        OutputStream out = new FileOutputStream(new File(dir, file));
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }
}
