package com.melritix.trip.push.receiver;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class PushMessageReceiver extends BroadcastReceiver {
    public static String tag;

    private static AtomicInteger counter;

    static {
        fixHelper.fixfunc(new int[]{16499, 16500});
        tag = PushMessageReceiver.class.getSimpleName();
        counter = new AtomicInteger(0);
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onReceive(Context context, Intent intent);
}
