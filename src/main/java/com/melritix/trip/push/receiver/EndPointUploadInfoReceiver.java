package com.melritix.trip.push.receiver;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

public class EndPointUploadInfoReceiver extends BroadcastReceiver {

    static {
        fixHelper.fixfunc(new int[]{10983, 10984});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onReceive(Context context, Intent intent);
}
