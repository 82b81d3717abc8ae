package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Comparator;

/**
 * Raw Comparator, so compare accepts any Object pair. The ordering itself is native.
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

    @Override
    public final native int compare(Object first, Object second);
}
