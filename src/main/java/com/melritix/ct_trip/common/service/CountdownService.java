/*
 * Runs named countdowns in the background, one thread per tag. Each start intent that has a
 * positive "time" and a non-empty "tag" first interrupts and drops any thread with the same name.
 * It then starts a CountdownThread on the shared CountdownManager, which onCreate built with this
 * service's tick handler. onDestroy interrupts every thread still held.
 */
package com.melritix.ct_trip.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.melritix.ct_trip.common.countdown.CountdownManager;
import com.melritix.ct_trip.common.countdown.CountdownThread;

import java.util.ArrayList;
import java.util.List;

public class CountdownService extends Service {

	private CountdownManager countdownManager;
	private List<Thread> threads;
	/**
	 * Static, so it is shared across service instances; +1 for each started thread, −1 for each
	 * one replaced or interrupted on destroy.
	 */
	static int runningCount = 0;

	private Handler handler = new CountdownTickHandler(this);

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		threads = new ArrayList<Thread>();
		countdownManager = new CountdownManager(this, handler);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int time = 0;
		try {
			time = intent.getIntExtra("time", 0);
		} catch (Exception e) {
		}

		String tag = null;
		if (intent.getStringExtra("tag") != null) {
			tag = intent.getStringExtra("tag");
		}

		// A time of 0 or less, or a missing or empty tag, starts nothing.
		if (time > 0 && tag != null && !"".equals(tag)) {

			// 如果现在有重名的就先删除
			for (int i = 0; i < threads.size(); i++) {
				if (threads.get(i) != null) {
					if (tag.equals(threads.get(i).getName())) {
						try {
							threads.get(i).interrupt();
							// Removing at i shifts later entries down one place. Because this loop
							// keeps tags unique, at most one entry can match.
							threads.remove(i);
							runningCount--;
						} catch (Exception e) {
						}
					}
				}
			}

			Thread thread = new CountdownThread(countdownManager, time, tag);
			// The duplicate check above matches on getName(), so the thread name must be the tag.
			thread.setName(tag);
			thread.start();
			threads.add(thread);
			runningCount++;
		}

		// START_NOT_STICKY - 系统在内存紧张的情况下会停止service运行，而不会重启service。
		return START_NOT_STICKY;

	}

	@Override
	public void onDestroy() {
		for (Thread thread : threads) {
			if (thread != null) {
				thread.interrupt();
				runningCount--;
			}
		}
		threads.clear();
		super.onDestroy();
	}

}
