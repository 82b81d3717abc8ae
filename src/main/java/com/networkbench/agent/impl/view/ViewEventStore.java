/*
 * In-memory, two-level store of view timing records: the outer map is keyed by group and the inner
 * map by name. addEvent uses the view name for both keys, so each view name holds at most one
 * record and a later add replaces the earlier one. Records that are not valid by their own start
 * and end times are dropped on add and ignored on remove. The maps are plain HashMaps without
 * locking, so callers must keep access on one thread or synchronize.
 */
package com.networkbench.agent.impl.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewEventStore {
    // MEMBERS
    private Map<String, Map<String, ViewTimingData>> entries;

    static {
        fixHelper.fixfunc(new int[]{13936, 13937, 13938, 13939, 13940, 13941, 13942, 13943, 13944, 13945, 13946, 13947});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // CONSTRUCTORS
    public ViewEventStore() {
        entries = new HashMap<String, Map<String, ViewTimingData>>();
    }

    /**
     * Uses the same string for group and name, which matches the layout that addEvent creates.
     */
    public ViewTimingData getPagesByName(String threadname) {
        return getEvent(threadname, threadname);
    }


    public ViewTimingData getEvent(String group, String name) {
        ViewTimingData ret = null;

        Map<String, ViewTimingData> group_map = entries.get(group);
        if (group_map != null) {
            ret = group_map.get(name);
        }

        return ret;
    }


    /**
     * A fresh list, but the records in it are shared, not copied.
     */
    public List<ViewTimingData> getAllEvents() {
        List<ViewTimingData> ret = new ArrayList<ViewTimingData>();

        for (Map.Entry<String, Map<String, ViewTimingData>> e : entries.entrySet()) {
            ret.addAll(e.getValue().values());
        }

        return ret;
    }

    /**
     * Drops invalid records without notice: start 100 with end 90, or a zero start or end, is not
     * stored.
     */
    public void addEvent(ViewTimingData data) {
        if (!data.isValid()) return;

        Map<String, ViewTimingData> group_map;
        if (entries.containsKey(data.getViewName())) {
            group_map = entries.get(data.getViewName());
        } else {
            group_map = new HashMap<String, ViewTimingData>();
        }

        // Also writes into an existing group map, so the same name replaces the earlier record.
        group_map.put(data.getViewName(), data);
        entries.put(data.getViewName(), group_map);
    }

    /**
     * Skips null names before addEvent; a null element in the list throws NullPointerException.
     */
    public void addEvents(List<ViewTimingData> newEntries) {
        for (ViewTimingData entry : newEntries) {
            if ((entry.getViewName() == null)) {
                continue;
            }
            addEvent(entry);
        }
    }

    public List<ViewTimingData> getEventList() {
        List<ViewTimingData> list = new ArrayList<ViewTimingData>();

        // Copies only the outer map; the inner maps are still live, so changing a group during the
        // loop can still disturb iteration.
        Map<String, Map<String, ViewTimingData>> copy = new HashMap<String, Map<String, ViewTimingData>>(entries);
        for (Map.Entry<String, Map<String, ViewTimingData>> e : copy.entrySet()) {
            Map<String, ViewTimingData> group = e.getValue();
            for (Map.Entry<String, ViewTimingData> k : group.entrySet()) {
                list.add(k.getValue());
            }
        }

        return list;
    }

    public List<ViewTimingData> getEventsByName(String name) {
        List<ViewTimingData> list = new ArrayList<ViewTimingData>();

        Map<String, Map<String, ViewTimingData>> copy = new HashMap<String, Map<String, ViewTimingData>>(entries);
        for (Map.Entry<String, Map<String, ViewTimingData>> e : copy.entrySet()) {
            Map<String, ViewTimingData> group = e.getValue();
            for (Map.Entry<String, ViewTimingData> k : group.entrySet()) {
                ViewTimingData data = k.getValue();

                // A stored entry may have a null view name, which addEvent alone does not
                // prevent.
                if (data.getViewName() == null ? name == null : data.getViewName().equals(name)) {
                    list.add(data);
                }
            }
        }

        return list;
    }


    /**
     * Removes by name, not identity, so any stored record with the same view name goes. An invalid
     * argument is ignored, even when a record with its name is stored.
     */
    public void removeEvent(ViewTimingData data) {
        if (!data.isValid()) return;

        Map<String, ViewTimingData> group_map;
        if (entries.containsKey(data.getViewName())) {
            group_map = entries.get(data.getViewName());
            group_map.remove(data.getViewName());

            // Drops the empty group so that isEmpty and getEventsByGroup reflect the removal.
            if (group_map.isEmpty()) {
                entries.remove(data.getViewName());
            }
        }
    }


    public void clear() {
        entries.clear();
    }

    /**
     * Returns an empty list for an unknown group.
     */
    public List<ViewTimingData> getEventsByGroup(String name) {
        List<ViewTimingData> list = new ArrayList<ViewTimingData>();

        Map<String, ViewTimingData> group_map = entries.get(name);
        if (group_map != null) {
            list.addAll(group_map.values());
        }

        return list;
    }

    public boolean isEmpty() {
        return entries.size() == 0 ? true : false;
    }

}
