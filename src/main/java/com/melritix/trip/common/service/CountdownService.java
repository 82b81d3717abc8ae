package com.melritix.trip.common.service;

import a.does.not.Exists2;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.ali.fixHelper;
import com.melritix.trip.common.worker.MessageSender;

import java.util.List;

public class CountdownService extends Service {
    private static int activeCount = 0;
    private Handler handler;
    private MessageSender serviceHelper;
    private List<Thread> threads;

    static {
        fixHelper.fixfunc(new int[]{7570, 7571, 7572, 7573, 7574});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static int getActiveCount() {
        return activeCount;
    }

    // Returns the count as it was before the decrement.
    static int decrementActiveCount() {
        return activeCount--;
    }

    public CountdownService() {
    }

    @Override
    public native IBinder onBind(Intent intent);

    @Override
    public native void onCreate();

    @Override
    public native void onDestroy();

    @Override
    public native int onStartCommand(Intent intent, int flags, int startId);
}
