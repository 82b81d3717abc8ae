/*
 * Click listener of the shake button, the on-screen way to start a shake besides the
 * accelerometer. It checks in order: a guest is sent to LoginActivity, a member with no shakes
 * left gets a tip, and otherwise startShake runs through access$4300. The count it tests is
 * shakeCount, which showCount sets from the server's answer; a count never loaded is 0, so it
 * reads as none left.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.info.UserInfoManger;

final class ShakeActivity$4 extends OnClickRecordListener {
    ShakeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10299, 10300});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShakeActivity$4(ShakeActivity activity, UniqueIdProvider idProvider, String eventName) {
        super(idProvider, eventName);
        this.activity = activity;
    }

    /** The shake button: a shake (a guest logs in first; none left, says so). */
    @Override
    public final void click(View view) {
        if (!UserInfoManger.isLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else if (ShakeActivity.access$4000(activity) <= 0) {
            activity.tip("今天的机会已用完，明天再来吧");
        } else {
            ShakeActivity.access$4300(activity);
        }
    }
}
