/*
 * Keeps a process-wide cache of per-URL timing records in a ConcurrentHashMap keyed by the URL
 * string. recordStart creates or updates an entry, and recordEnd or recordElapsed then completes
 * it. recordStart must come first for a URL, because the other two only log an error and return
 * when no entry exists. On each harvest callback every cached entry goes to TimingReporter.report,
 * but reporting does not remove entries; clearEntries and removeEntry do that. The paused flag is
 * only written here, by the synchronized pause and resume.
 */
package com.networkbench.agent.impl.harvestcache;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.HarvestAdapter;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.net.TimingReporter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HarvestCache extends HarvestAdapter {

    static {
        fixHelper.fixfunc(new int[]{15311, 15312, 15313, 15314, 15315, 15316, 15317, 15318});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Single shared instance created at class load; getInstance and all the static helpers act on
     * this object.
     */
    public static HarvestCache instance = new HarvestCache();

    private static AgentLogger log = LoggerFactory.getLogger();

    /**
     * Starts true; pause and resume flip it while holding the class lock, but no method in this
     * class reads it.
     */
    public boolean paused = true;

    private class CacheEntry {
        //开始时间
        public long startTime;

        //每个阶段的耗时
        public float dnsTime;
        public float connectTime;
        public float sslTime;
        public float requestTime;

        public boolean finished;


        HarvestCache owner;

        private CacheEntry() {

        }

        /**
         * Writes startTime and the four phase durations into a new JSONObject; finished and owner
         * are left out.
         */
        public JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("startTime", startTime);
            json.put("dnsTime", dnsTime);
            json.put("connectTime", connectTime);
            json.put("sslTime", sslTime);
            json.put("requestTime", requestTime);

            return json;
        }

    }

    public static HarvestCache getInstance() {
         return instance;
    }

    /**
     * Iterates the live map, so entries added or removed during the loop may or may not be seen
     * (ConcurrentHashMap iterators are weakly consistent); reported entries stay in the map.
     */
    public static void flushEntries() {
        for(Map.Entry<String,ViewTimingData> entry : getInstance().getEntries().entrySet()) {
            TimingReporter.report(entry.getValue());
        }
    }

    public static void clearEntries() {
        getInstance().getEntries().clear();
    }



    public static synchronized void pause() {
        getInstance().paused = true;
    }

    public static synchronized void resume() {
        getInstance().paused = false;
    }

    public HarvestCache() {

    }


    /**
     * Keyed by the exact url string passed in, so two spellings of the same address give two
     * separate entries.
     */
    private ConcurrentHashMap<String,ViewTimingData> entries = new ConcurrentHashMap<String,ViewTimingData>();

    private ViewTimingData getEntry(String url) {
        return entries.get(url);
    }


    public void removeEntry(String url) {
        entries.remove(url);
    }

    /**
     * A repeat call for a url already in the map overwrites only startTime and keeps the other
     * fields, including finished and endTime.
     */
    public void recordStart(String url,long startTime) {

        ViewTimingData viewTiming = getEntry(url);

        if (viewTiming != null) {
            viewTiming.startTime = startTime;
        } else {
            viewTiming = new ViewTimingData();
            viewTiming.assetName = url;
            viewTiming.startTime = startTime;
            entries.put(url,viewTiming);
        }
    }


    /**
     * Stores endTime and marks the entry finished; a url that was never started, or was already
     * removed, only produces an error log.
     */
    public void recordEnd(String url,long endTime) {
        ViewTimingData viewTiming = getEntry(url);

        if (viewTiming == null) {
            log.error("harvestCache.stop:entry is null,url="+url);
            return;
        }

        viewTiming.endTime = endTime;
        viewTiming.finished = true;

    }


    /**
     * Same lookup as recordEnd, but stores a duration computed by the caller instead of an end
     * time; the error message text is the same as in recordEnd.
     */
    public void recordElapsed(String url,long elapsed) {
        ViewTimingData viewTiming = getEntry(url);

        if (viewTiming == null) {
            log.error("harvestCache.stop:entry is null,url="+url);
            return;
        }

        viewTiming.elapsedTime = elapsed;
        viewTiming.finished = true;

    }

    public ConcurrentHashMap<String,ViewTimingData> getEntries() {
        return entries;
    }

    @Override
    public void onHarvest() {
        // flushEntries is static and always works on the shared instance, so a separately
        // constructed HarvestCache reports the singleton's entries, not its own.
        this.flushEntries();
    }

}
