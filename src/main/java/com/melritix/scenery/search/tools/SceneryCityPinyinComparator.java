/*
 * Sorts SceneryCityBean objects by their first-letter string, with "#" placed after every letter.
 * The raw Object overload casts both arguments and hands them to the typed overload.
 */
package com.melritix.scenery.search.tools;

import com.melritix.scenery.search.bean.SceneryCityBean;

import java.util.Comparator;

/**
 * city pinyin comparator
 */
public class SceneryCityPinyinComparator implements Comparator {

    public SceneryCityPinyinComparator() {
    }

    /**
     * Orders cities by first letter, placing "#" after all letters.
     */
    public int compare(SceneryCityBean bean1, SceneryCityBean bean2) {
        // Equal letters return 0 before the "#" checks, so two "#" cities tie; for "#" against
        // "A", bean1 is "#" and 1 is returned.
        if (bean1.getFirstLetter().equals(bean2.getFirstLetter())) {
            return 0;
        } else if (bean2.getFirstLetter().equals("#")) {
            return -1;
        } else if (bean1.getFirstLetter().equals("#")) {
            return 1;
        } else {
            return bean1.getFirstLetter().compareTo(bean2.getFirstLetter());
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Any argument that is not a SceneryCityBean throws ClassCastException here.
        return compare((SceneryCityBean) o1, (SceneryCityBean) o2);
    }
}
