package com.melritix.trip.push.receiver;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.push.feedback.FeedbackManager;

public class EndPointUploadInfoReceiver extends BroadcastReceiver {

    static {
        fixHelper.fixfunc(new int[]{10983, 10984});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** The member this device's pushes are for, sent once push has registered the device. */
    @Override
    public void onReceive(Context context, Intent intent) {
        FeedbackManager.registerUserInBackground();
    }
}
