package com.melritix.trip.statistics;

/**
 * Modes of the usage statistics; Constant.statisticianMode holds one of them.
 */
public final class StatisticianMode {

    /** Records page and click events and sends them. */
    public static final int ENABLED = 1;

    /** Records the values the app reads (preferences, locations) for a later replay. */
    public static final int RECORD = 2;

    /** Replays recorded actions and values. */
    public static final int REPLAY = 3;

    /** Writes values such as locations to the statistics files. */
    public static final int SEND = 4;

    /** Debug runs: the password check lets everything pass and the WeChat check is skipped. */
    public static final int DEBUG = 5;

    /** Test runs: the WeChat install check is skipped. */
    public static final int TEST = 6;

    /** The mode in which recorded actions are dispatched to the pages. */
    public static final int mode = REPLAY;

    public static final int DEFAULT_MODE = ENABLED;

    private StatisticianMode() {
    }
}
