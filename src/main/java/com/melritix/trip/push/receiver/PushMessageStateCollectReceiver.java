package com.melritix.trip.push.receiver;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

public class PushMessageStateCollectReceiver extends BroadcastReceiver {
    public static String tag;
    public static StateCollectListener listener;

    static {
        fixHelper.fixfunc(new int[]{22476, 22477});
        tag = PushMessageStateCollectReceiver.class.getSimpleName();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onReceive(Context context, Intent intent);

    public static void setStateListener(StateCollectListener listener) {
        PushMessageStateCollectReceiver.listener = listener;
    }

    public static interface StateCollectListener {
    }
}
