package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.view.MyScrollView;

/**
 * Receives scroll offsets from the scroll view. x and y are the new offsets; oldX and oldY are the
 * previous ones.
 */
final class BusTicketActivity$2 implements MyScrollView.ScrollViewListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18749, 18750});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$2(BusTicketActivity instance) {
        activity = instance;
    }

    @Override
    public final native void onScrollChanged(MyScrollView scrollView,
            int x, int y, int oldX, int oldY);
}
