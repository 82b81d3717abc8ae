/*
 * Orders ChartCityBean items by their CITY_PINYIN string for an A to Z list. Two marker values are
 * forced to the ends: "@" always sorts first and "#" always sorts last.
 */
package com.melritix.charteredbus.home.bean;

import java.util.Comparator;

/**
 * 按城市拼音作为A-Z排序的依据
 */
public class PinyinComparator implements Comparator {

    /**
     * Checks the cases in order: equal strings give 0; o1 "@" or o2 "#" gives -1; o1 "#" or o2 "@"
     * gives 1; otherwise String.compareTo decides. For example, "@" against "beijing" gives -1,
     * "#" against "shanghai" gives 1, and "beijing" against "shanghai" is negative. Both pinyin
     * values must be non-null.
     */
    public int compare(ChartCityBean o1, ChartCityBean o2) {
        if (o1.getCITY_PINYIN().equals(o2.getCITY_PINYIN())) {
            return 0;
        } else if (o1.getCITY_PINYIN().equals("@")
                || o2.getCITY_PINYIN().equals("#")) {
            return -1;
        } else if (o1.getCITY_PINYIN().equals("#")
                || o2.getCITY_PINYIN().equals("@")) {
            return 1;
        } else {
            return o1.getCITY_PINYIN().compareTo(o2.getCITY_PINYIN());
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Raw Comparator entry point; an element that is not a ChartCityBean throws
        // ClassCastException here.
        return compare((ChartCityBean) o1, (ChartCityBean) o2);
    }

}
