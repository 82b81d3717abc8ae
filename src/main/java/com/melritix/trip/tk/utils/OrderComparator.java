package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.line.LineItemBean;

import java.util.Comparator;

/**
 * Raw Comparator, so compare accepts any Object pair. It orders lines by departure.
 */
public final class OrderComparator implements Comparator {

    static {
        fixHelper.fixfunc(new int[]{12751, 12752});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OrderComparator() {

    }

    /**
     * Orders lines by departure, date then time ("yyyy-MM-dd", "HH:mm" compare as text); a
     * missing value sorts first.
     */
    @Override
    public final int compare(Object first, Object second) {
        LineItemBean a = (LineItemBean) first;
        LineItemBean b = (LineItemBean) second;
        String left = (a.getDrvDate() == null ? "" : a.getDrvDate()) + " " + (a.getDrvTime() == null ? "" : a.getDrvTime());
        String right = (b.getDrvDate() == null ? "" : b.getDrvDate()) + " " + (b.getDrvTime() == null ? "" : b.getDrvTime());
        return left.compareTo(right);
    }
}
