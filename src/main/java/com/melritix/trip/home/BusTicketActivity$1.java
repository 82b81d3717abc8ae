/*
 * Turns the delayed message 10000 into one turn of the notice bar by starting the activity's
 * notice animator; the end of each turn ($16) posts the next 10000.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.NoticeDetailBean;
import java.util.List;

final class BusTicketActivity$1 extends Handler {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18703, 18704});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$1(BusTicketActivity instance) {
        activity = instance;
    }

    /**
     * Message 10000: the next notice scrolls in, when there is more than one.
     */
    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 10000) {
            ValueAnimator animator = BusTicketActivity.access$3100(activity);
            List<NoticeDetailBean> notices = BusTicketActivity.access$3300(activity);
            // The animator exists only after notices have arrived. With fewer than two notices
            // nothing moves, and the cycle waits for the next posted 10000.
            if (animator != null && notices != null && notices.size() > 1) {
                animator.start();
            }
        }
    }

}
