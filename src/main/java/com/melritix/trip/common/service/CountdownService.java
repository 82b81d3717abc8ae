package com.melritix.trip.common.service;

import a.does.not.Exists2;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.ali.fixHelper;
import com.melritix.trip.common.worker.MessageSender;
import com.melritix.trip.common.worker.MessageSender$1;

import java.util.ArrayList;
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
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        threads = new ArrayList<Thread>();
        handler = new CountdownHandler(this);
        serviceHelper = new MessageSender(this, handler);
    }

    @Override
    public void onDestroy() {
        for (Thread thread : threads) {
            thread.interrupt();
        }
        threads.clear();
        activeCount = 0;
        super.onDestroy();
    }

    /**
     * Counts down extra "time" seconds under the name of extra "tag"; a countdown of the same tag
     * that still runs is replaced. Each second goes out as a broadcast with the tag as its action.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int time = intent == null ? 0 : intent.getIntExtra("time", 0);
        String tag = intent == null ? null : intent.getStringExtra("tag");
        if (time > 0 && tag != null && !"".equals(tag)) {
            for (int i = threads.size() - 1; i >= 0; i--) {
                Thread running = threads.get(i);
                if (tag.equals(running.getName())) {
                    // alive before the interrupt: it has not counted down to 0, so it is counted here
                    boolean alive = running.isAlive();
                    running.interrupt();
                    threads.remove(i);
                    if (alive) {
                        activeCount--;
                    }
                }
            }
            Thread thread = new MessageSender$1(serviceHelper, time, tag);
            thread.setName(tag);
            threads.add(thread);
            activeCount++;
            thread.start();
        }
        return START_NOT_STICKY;
    }
}
