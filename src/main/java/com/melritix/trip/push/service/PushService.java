/*
 * Runs push as a started service. Creation takes a partial wake lock, every start asks PushClient
 * to start, and destruction stops PushClient and then releases the lock. Binding is not offered.
 */
package com.melritix.trip.push.service;

import a.does.not.Exists2;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import com.ali.fixHelper;
import com.melritix.trip.push.PushClient;

public class PushService extends Service {
    private PowerManager.WakeLock wakeLock;

    static {
        fixHelper.fixfunc(new int[]{4213, 4214, 4215, 4216, 4217});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /** A partial wake lock keeps push going while the screen is off. */
    @Override
    public void onCreate() {
        super.onCreate();
        // The null check keeps a repeated onCreate on the same instance from acquiring a second
        // lock.
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "ConnectService");
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PushClient.stop();
        if (wakeLock != null) {
            // The lock is released only after PushClient.stop, so the device stays awake until
            // push has stopped. It is then cleared so the release is not repeated.
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    /** Every start (the app's and the alarm's every 3 minutes) connects when not connected. */
    @SuppressWarnings("deprecation")
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        PushClient.start2();
    }
}
