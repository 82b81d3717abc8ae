/*
 * Update listener of the notice animator. It moves the notice line up as the animation runs. On
 * the last frame it rotates the notice list and schedules the next turn through message 10000.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.animation.ValueAnimator;
import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.NoticeDetailBean;
import java.util.List;

final class BusTicketActivity$16 implements ValueAnimator.AnimatorUpdateListener {

    /**
     * The notice line's y and height, captured when the animator was built.
     */
    float startY;
    float height;
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15833, 15834});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$16(BusTicketActivity instance, float startY, float height) {
        activity = instance;
        this.startY = startY;
        this.height = height;
    }

    /**
     * The notice slides up by its height; at the end the next notice takes its place and the next
     * turn is three seconds away.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = ((Number) animation.getAnimatedValue()).floatValue();
        TextView title = BusTicketActivity.access$3200(activity);
        // With startY 100 and height 40, fraction 0.5 puts the line at 80.
        title.setY(startY - height * fraction);
        if (fraction >= 1.0F) {
            List<NoticeDetailBean> notices = BusTicketActivity.access$3300(activity);
            // The shown notice moves to the end, so the list cycles: [a, b, c] becomes [b, c, a].
            notices.add(notices.remove(0));
            title.setText(notices.get(0).getNoticeStr());
            title.setY(startY);
            BusTicketActivity.access$3000(activity).sendEmptyMessageDelayed(10000, 3000L);
        }
    }

}
