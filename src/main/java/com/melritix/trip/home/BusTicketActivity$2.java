/*
 * Scroll listener that fades in the header background as the page scrolls down.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.view.MyScrollView;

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

    /**
     * The title bar grows opaque as the page scrolls down.
     */
    @Override
    public final void onScrollChanged(MyScrollView scrollView,
            int x, int y, int oldX, int oldY) {
        Drawable background = BusTicketActivity.access$3500(activity).getBackground();
        if (background != null) {
            // Alpha is the scroll offset clamped to 0..255: y 100 gives alpha 100, and y 300 gives
            // 255. mutate() keeps the change off other views that share the same drawable state.
            background.mutate().setAlpha(Math.min(255, Math.max(0, y)));
        }
    }
}
