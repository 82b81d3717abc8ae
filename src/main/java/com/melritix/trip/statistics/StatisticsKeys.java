package com.melritix.trip.statistics;

/**
 * Keys of the statistics files.
 */
public final class StatisticsKeys {

    /** Key of the recorded data files, read from FILE_LOCK by ActionReplayer.initialize. */
    public static String fileLock;

    private StatisticsKeys() {
    }
}
