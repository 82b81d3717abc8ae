/*
 * Handler for the answers that the activity's SpecialDataLoader posts. MSG_DONE shows the shakes
 * left read from specialEasyBean; MSG_DONE_SECOND, the answer to a draw, closes the loading dialog
 * and shows the prize and the new count. The two fail codes show the text carried in msg.obj.
 * Every count shown goes through showCount, which re-enables the button and registers the sensor
 * again when shakes are left, ending the pause that startShake began.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.my.adapter2.SpecialDataLoader;
import com.melritix.trip.my.bean.ResponseSpecialBean;
import com.melritix.trip.utils.HandlerCASE;

final class ShakeActivity$7 extends Handler {
    ShakeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10215, 10216});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShakeActivity$7(ShakeActivity activity) {
        this.activity = activity;
    }

    /** The shakes counted, a draw answered, or why not. */
    @Override
    public final void handleMessage(Message msg) {
        SpecialDataLoader loader = ShakeActivity.access$3800(activity);
        switch (msg.what) {
            case HandlerCASE.MSG_DONE:
                activity.showCount(loader.specialEasyBean.getSpecialDetail().getSumCount());
                break;
            case HandlerCASE.MSG_DONE_SECOND:
                // Closes the dialog that onAnimationEnd opened before the draw; the fail cases do
                // the same.
                activity.cancelLoadingDialog();
                ResponseSpecialBean.SpecialDetail prize = loader.specialBean.getSpecialDetail();
                activity.showPrize(prize.getBonus());
                // A count in the draw's answer is used first; without one the local count drops by
                // one, so 3 shakes left become 2.
                if (prize.getCountDetail() != null) {
                    activity.showCount(prize.getCountDetail().getSumCount());
                } else {
                    // the draw took one of the shakes left
                    activity.showCount(String.valueOf(ShakeActivity.access$4000(activity) - 1));
                }
                break;
            case HandlerCASE.MSG_FAIL:
            case HandlerCASE.MSG_FAIL_SECOND:
                activity.cancelLoadingDialog();
                // msg.obj is taken as the text to show, both in the result line and as a tip.
                ShakeActivity.access$4200(activity).setText((String) msg.obj);
                activity.tip((String) msg.obj);
                // Only MSG_FAIL_SECOND zeroes the count, which through showCount also keeps the
                // sensor unregistered.
                if (msg.what == HandlerCASE.MSG_FAIL_SECOND) {
                    activity.showCount("0");
                }
                break;
        }
    }
}
