/*
 * Background service that uploads one behavior record per start command and stops itself about
 * thirty seconds after the last command. onCreate sets running and starts a countdown thread. Each
 * onStartCommand copies the intent's string extras into a record built by BehaviorRecordBuilder,
 * hands it to a new BehaviorUploader with the shared handler, and resets the countdown. The thread
 * and the command path share countdown under the service's monitor, and onDestroy clears running
 * so the thread leaves its loop.
 */
package com.melritix.ct_trip.behaviorcollect.service;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.melritix.ct_trip.behaviorcollect.model.BehaviorRecord;
import com.melritix.ct_trip.behaviorcollect.upload.BehaviorUploader;
import com.melritix.ct_trip.behaviorcollect.upload.BehaviorRecordBuilder;
import com.melritix.ct_trip.BaseService;

/**
 * Behavior collector service
 */

public class Collector extends BaseService {
    /**
     * The default countdown
     */
    private final int defaultCountdown = 30;
    /**
     * Countdown
     */
    private volatile int countdown;
    /**
     * Decide whether is active
     */
    private volatile boolean running;

    /**
     * Created once in the constructor and shared with every BehaviorUploader this service creates.
     */
    private Handler handler;

    /**
     * Set on each start command to whether the title extra equals "8"; a null title gives false.
     */
    boolean titleIsEight = false;

    public Collector() {
        countdown = 0;
        running = false;
        handler = new CollectorHandler(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        // The start countDown 30
        countdown = defaultCountdown;
        // Start thread
        new Thread(new CountdownRunnable()).start();
    }

    /**
     * Start the service
     *
     * @param intent  The startup parameters
     * @param flags   The mark
     * @param startId The the ID of a start service
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart with a null intent carries no data, so nothing is uploaded and the countdown
        // is not reset.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        try {
            String title = intent.getStringExtra("title");
            String value = intent.getStringExtra("value");
            String path = intent.getStringExtra("path");
            String source = intent
                    .getStringExtra("source");
            String mobile = intent
                    .getStringExtra("mobile");
            String sr = intent.getStringExtra("sr");
            if ("8".equals(title))
                titleIsEight = true;
            else
                titleIsEight = false;
            // Does upload data
            BehaviorUploader mUploader = new BehaviorUploader(this,
                    handler);
            BehaviorRecord record = new BehaviorRecordBuilder(this).build();
            record.title = title;
            record.value = value;
            record.path = path;
            record.source = source;
            record.mobile = mobile;
            record.sr = sr;
            mUploader.upload(record);
            // The reset countDown time to default
            synchronized (this) {
                // Reached only after upload returns without throwing; an exception earlier skips
                // the reset, so the service may stop sooner. Locks the same monitor as the
                // thread's decrement.
                countdown = defaultCountdown;
            }
        } catch (Exception e) {
            return super.onStartCommand(intent, flags, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Service destory
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
    }

    /**
     * Countdown Runnable
     */
    public final class CountdownRunnable implements Runnable {
        @Override
        public final void run() {
            // Loops once a second. With countdown at 30 and no new commands, the 30th decrement
            // reaches 0, so the service lives about 30 seconds past its last command.
            while (running) {
                // Every second to execute task
                try {
                    Thread.sleep(1 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Countdown minus 1
                synchronized (Collector.this) {
                    countdown--;
                }

                getClass().getPackage().toString();
                (new Object[1])[0] = "" + countdown;
                getClass().getPackage().toString();
                (new Object[1])[0] = String.valueOf(running);

                // Stops only once countdown is 0 or below. stopSelf is skipped if onDestroy
                // already cleared running, but the loop exits either way.
                if (countdown > 0) {
                    continue;
                }
                // Countdown finished and stop service
                if (running)
                    stopSelf();
                break;
            }
        }
    }

}
