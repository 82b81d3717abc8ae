/*
 * Replaces LocalActivityManager's work with one Robolectric ActivityController per tab id, each
 * with its own lifecycle stage, plus a group stage that the dispatch calls set. startActivity
 * builds and creates a child the first time an id is seen, lowers the previously current child to
 * at most started, and then moves the new current child to the group's stage. moveTo is the only
 * place a child changes stage, and it goes through start, resume, pause and stop one step at a
 * time. dispatchDestroy stops and destroys every child and forgets them all, and saved or retained
 * state comes back as null.
 */
package com.melritix.trip;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The host device: Robolectric's ActivityThread cannot launch an activity embedded in another
 * (startActivityNow), which an ActivityGroup's tabs need; this runs each embedded activity through
 * Robolectric's own lifecycle instead, its window shown inside the group as on a device. The nested
 * shadows put the platform's own TabHost, TabSpec and ActivityGroup back in place of Robolectric's
 * fakes, which never show a tab's content.
 */
@Implements(LocalActivityManager.class)
public class DeviceLocalActivityManager {

    /**
     * Ordered so moveTo can compare them: STOPPED (0) lies below CREATED (1), so a stopped child
     * is never taken for a created one and is restarted, not started.
     */
    private static final int STOPPED = 0;
    private static final int CREATED = 1;
    private static final int STARTED = 2;
    private static final int RESUMED = 3;

    /**
     * Keyed by tab id in insertion order, so dispatchStop and dispatchDestroy walk the children in
     * the order they were first started.
     */
    private final Map<String, ActivityController<? extends Activity>> children =
            new LinkedHashMap<String, ActivityController<? extends Activity>>();
    /**
     * The current stage of each child, under the same keys as children.
     */
    private final Map<String, Integer> states = new LinkedHashMap<String, Integer>();
    private String currentId;
    /**
     * The group's stage. Until dispatchResume it is CREATED, so a child started before then is
     * only created, because moveTo from CREATED to CREATED does nothing.
     */
    private int state = CREATED;

    @Implementation
    protected void __constructor__(Activity parent, boolean singleMode) {
    }

    /** Starts the activity under id, or brings the one there to front; it follows the group's state. */
    @Implementation
    @SuppressWarnings("unchecked")
    public Window startActivity(String id, Intent intent) throws ClassNotFoundException {
        // Switching to another id pauses the old child but does not stop it: with the group
        // RESUMED, min gives STARTED, and with the group STOPPED it gives STOPPED.
        if (currentId != null && !currentId.equals(id)) {
            moveTo(currentId, Math.min(state, STARTED));
        }
        if (!children.containsKey(id)) {
            // The intent must name its component explicitly, because the child's class is loaded
            // by that name.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> child = Robolectric.buildActivity(type, intent);
            child.create();
            children.put(id, child);
            // Built and created only once per id; later calls with the same id reuse this child.
            states.put(id, CREATED);
        }
        currentId = id;
        moveTo(id, state);
        // The child's window goes back to the group, which shows it as the tab's content.
        return children.get(id).get().getWindow();
    }

    /**
     * Goes up first (start, then resume) and then down (pause, then stop). For example, CREATED to
     * RESUMED calls start, postCreate, resume and postResume, and RESUMED to STOPPED calls pause
     * and then stop. No target brings a child back to CREATED: a target of CREATED from STARTED
     * stops it.
     */
    private void moveTo(String id, int target) {
        ActivityController<? extends Activity> child = children.get(id);
        int now = states.get(id);
        if (target >= STARTED && now < STARTED) {
            if (now == CREATED) {
                child.start().postCreate(null);
            } else {
                // A child that was stopped comes back through restart instead of a second start.
                child.restart();
            }
            now = STARTED;
        }
        if (target == RESUMED && now == STARTED) {
            child.resume().postResume();
            now = RESUMED;
        }
        if (target < RESUMED && now == RESUMED) {
            child.pause();
            now = STARTED;
        }
        if (target < STARTED && now == STARTED) {
            child.stop();
            now = STOPPED;
        }
        states.put(id, now);
    }

    @Implementation
    public Activity getCurrentActivity() {
        // Null until the first startActivity and again after dispatchDestroy.
        return currentId == null ? null : children.get(currentId).get();
    }

    @Implementation
    public String getCurrentId() {
        return currentId;
    }

    @Implementation
    public Activity getActivity(String id) {
        ActivityController<? extends Activity> child = children.get(id);
        return child == null ? null : child.get();
    }

    @Implementation
    public void dispatchCreate(Bundle state) {
    }

    @Implementation
    public Bundle saveInstanceState() {
        return null;
    }

    /**
     * Only the current child is resumed; the others keep the stage they were left in.
     */
    @Implementation
    public void dispatchResume() {
        state = RESUMED;
        if (currentId != null) {
            moveTo(currentId, RESUMED);
        }
    }

    @Implementation
    public void dispatchPause(boolean finishing) {
        state = STARTED;
        if (currentId != null) {
            moveTo(currentId, STARTED);
        }
    }

    @Implementation
    public void dispatchStop() {
        // Stopping reaches every child, not only the current one.
        state = STOPPED;
        for (String id : children.keySet()) {
            moveTo(id, STOPPED);
        }
    }

    @Implementation
    public void dispatchDestroy(boolean finishing) {
        for (String id : children.keySet()) {
            // Each child is stopped before it is destroyed, so it passes through pause and stop
            // first.
            moveTo(id, STOPPED);
            children.get(id).destroy();
        }
        // Cleared so that a later startActivity with the same id builds a new child.
        children.clear();
        states.clear();
        currentId = null;
    }

    @Implementation
    public java.util.HashMap<String, Object> dispatchRetainNonConfigurationInstance() {
        return null;
    }

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends ShadowActivity {
    }
}
