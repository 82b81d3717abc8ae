package com.melritix.trip.push.service;

import a.does.not.Exists2;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import com.ali.fixHelper;

public class PushService extends Service {
    private PowerManager.WakeLock wakeLock;

    static {
        fixHelper.fixfunc(new int[]{4213, 4214, 4215, 4216, 4217});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native void onCreate();

    @Override
    public native void onDestroy();

    @Override
    public native IBinder onBind(Intent intent);

    @SuppressWarnings("deprecation")
    @Override
    public native void onStart(Intent intent, int startId);
}
