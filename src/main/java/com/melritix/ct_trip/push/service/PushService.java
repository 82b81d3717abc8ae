/*
 * Keeps push messaging running in the background. onCreate takes a partial wake lock so the CPU
 * keeps running while the service exists. onStart starts PushManager, and onDestroy stops
 * PushManager before releasing the lock. Binding is refused, so the service is driven only by
 * start and stop requests.
 */
package com.melritix.ct_trip.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import com.melritix.ct_trip.push.PushManager;

/**
 * 常驻后台服务
 */
public class PushService extends Service
{
    private PowerManager.WakeLock wakeLock = null;

    @Override
    public void onCreate()
    {
        super.onCreate();
        if (wakeLock == null)
        {
            PowerManager pm = (PowerManager) (getApplicationContext().getSystemService(Context.POWER_SERVICE));
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "ConnectService");
            if (wakeLock != null)
            {
                wakeLock.acquire();
            }
        }
    }

    @Override
    public void onStart(Intent intent, int startId)
    {
        super.onStart(intent, startId);
        // onStart runs on every start request, so PushManager.start can be called several times
        // while one service instance is alive.
        PushManager.start();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        PushManager.stop();
        if (wakeLock != null)
        {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public IBinder onBind(Intent arg0)
    {
        return null;
    }
}
