package com.melritix.trip.my;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

final class LoginActivity$7 extends BroadcastReceiver {
    LoginActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15748, 15749});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Holds a strong reference to the activity, so while this receiver is registered the activity
     * stays reachable.
     */
    LoginActivity$7(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onReceive(Context context, Intent intent);
}
