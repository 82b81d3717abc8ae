/*
 * Orders statistics record keys by natural, case-sensitive String comparison; null keys throw.
 */
package com.melritix.trip.statistics;

import java.util.Comparator;

final class RecordComparator implements Comparator<String> {

    @Override
    public int compare(String o1, String o2) {
        return o1.compareTo(o2);
    }
}
