/*
 * Describes one harvest: app name and version, start, end and duration times, a timestamp, sample
 * rate, transaction, error and action counts, an enabled flag, and lists of action and error
 * entries. A shared INSTANCE is built in the static block through the private constructor, which
 * creates only the two empty lists. The public constructor fills every field. The nested entry
 * classes are plain holders with public fields and no constructors.
 */
package com.networkbench.agent.impl.collector;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;

public final class HarvestConfig {
    private String appName;
    private long startTime;
    private long endTime;
    private long duration;

    private String appVersion;

    private long timestamp;
    private int sampleRate;
    private int transactionCount;
    private boolean enabled;
    private int errorCount;
    private int actionCount;

    private ArrayList<ActionEntry> actions;
    private ArrayList<ErrorEntry> errors;

    /**
     * Both caps are public constants fixed at 1024.
     */
    public static final int MAX_TRANSACTIONS = 1024;
    public static final int MAX_ERRORS = 1024;

    /**
     * Public and not final, so any caller can replace or null out the shared instance after the
     * static block creates it.
     */
    public static HarvestConfig INSTANCE = null;

    static {
        fixHelper.fixfunc(new int[]{18720, 18721, 18722, 18723, 18724, 18725, 18726, 18727, 18728, 18729, 18730, 18731, 18732, 18733, 18734, 18735, 18736, 18737});
        INSTANCE = new HarvestConfig();
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Only the lists are initialised here. Strings stay null, numbers zero and enabled false, so
     * INSTANCE starts as an empty config.
     */
    private HarvestConfig() {
        this.actions = new ArrayList();
        this.errors = new ArrayList();
    }

    /**
     * The parameter order differs from the field order: appVersion comes second, and the long
     * values run start, end, duration, timestamp.
     */
    public HarvestConfig(String appName, String appVersion, long startTime, long endTime, long duration, long timestamp, int sampleRate, int transactionCount, boolean enabled, int errorCount, int actionCount, ArrayList<ActionEntry> actions, ArrayList<ErrorEntry> errors) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;

        this.timestamp = timestamp;

        this.sampleRate = sampleRate;
        this.transactionCount = transactionCount;
        this.enabled = enabled;
        this.errorCount = errorCount;
        this.actionCount = actionCount;

        // The lists are stored by reference, not copied, so later changes made by the caller to
        // these lists show through this config.
        this.actions = actions;
        this.errors = errors;
    }

    public final native String a();

    public final native long b();

    public final native long c();

    public final native long d();

    public final native long e();

    public final native long f();

    public final native String g();

    public final native long h();

    public final native int i();

    public final native int j();

    public final native boolean k();

    public final native int l();

    public final native int m();

    public final native ArrayList<ActionEntry> n();

    public final native ArrayList<ErrorEntry> o();

    @Override
    public final native String toString();

    /**
     * A public holder with no constructor, so a new entry has null name and message and errorCount
     * 0 until its fields are set directly.
     */
    public static class ErrorEntry {
        public String errorName;
        public String errorMessage;
        public int errorCount;
        static {
            fixHelper.fixfunc(new int[]{13925, 13926});
            // never true at runtime
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native String toString();
    }

    /**
     * Pairs an action name with a count. Both are public, and they default to null and 0.
     */
    public static class ActionEntry {
        public String actionName;
        public int actionCount;

        static {
            fixHelper.fixfunc(new int[]{13911, 1});
            // never true at runtime
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * Holds app and device identifying strings in public fields, all null until assigned.
     */
    public static class DeviceDetails {
        public String appName;
        public String appVersion;
        public String deviceModel;
        public String osVersion;

        static {
            fixHelper.fixfunc(new int[]{13838, 1});
            // never true at runtime
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
