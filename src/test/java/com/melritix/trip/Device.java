package com.melritix.trip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the program's screens as a device does: the main looper runs on a moving clock while
 * background threads (network) run in real time; the activities and services the program starts
 * are started like the system would.
 */
public final class Device {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> running = new ArrayList<ActivityController<?>>();
    private final Map<Class<?>, ServiceController<?>> intentServices = new HashMap<Class<?>, ServiceController<?>>();
    private int startId;

    /** The launcher activity the manifest names. */
    public Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the intent's activity (create, start, resume, window shown). */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        running.add(controller);
        return controller.get();
    }

    /** Lets ms of device time pass: main looper tasks, animations, network answers, started services. */
    public void run(long ms) throws Exception {
        for (long t = 0; t < ms; t += 50) {
            step();
        }
    }

    /** Runs until the program starts an activity (its intent), or null after ms of device time. */
    public Intent runUntilStarted(long ms) throws Exception {
        for (long t = 0; t < ms; t += 50) {
            step();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private void step() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (service.getComponent() == null || !service.getComponent().getClassName().startsWith("com.melritix.")) {
                continue;
            }
            Class<?> type = Class.forName(service.getComponent().getClassName());
            try {
                startService(type.asSubclass(Service.class), service);
            } catch (Throwable e) {
                // A service of a part not yet there must not stop the screens.
                System.err.println("[device] service " + type.getName() + " failed: " + e);
            }
        }
        closeFinished();
        Thread.sleep(15);
    }

    /** Starts a service; an IntentService's starts go in order to its one instance, as the system does. */
    private <S extends Service> void startService(Class<S> type, Intent intent) {
        ServiceController<?> service = intentServices.get(type);
        if (service == null) {
            service = Robolectric.buildService(type, intent).create();
            if (IntentService.class.isAssignableFrom(type)) {
                intentServices.put(type, service);
            }
        }
        service.withIntent(intent).startCommand(0, ++startId);
    }

    /** Closes every running screen, as leaving the app does. */
    public void closeAll() throws Exception {
        for (ActivityController<?> controller : running) {
            controller.get().finish();
        }
        step();
    }

    /** Activities that finished go through pause, stop and destroy. */
    private void closeFinished() {
        for (int i = running.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = running.get(i);
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
                running.remove(i);
            }
        }
    }

    /** The text of a screen's TextView. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of a row's or a view's TextView. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Rows of a list laid out on a tall screen. */
    public static ListView laidOut(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
        return list;
    }
}
