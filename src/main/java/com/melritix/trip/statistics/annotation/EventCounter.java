/*
 * Counts how many times each event id has been looked up, keeping one running total per id for the
 * life of the instance.
 */
package com.melritix.trip.statistics.annotation;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 事件统计器
 * 
 */
public final class EventCounter {

	private ConcurrentHashMap<String, Integer> counts;

	static {
		fixHelper.fixfunc(new int[]{9416, 9417});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public EventCounter() {
		counts = new ConcurrentHashMap<String, Integer>();
	}

	/**
	 * 获取事件的count: counts this occurrence and returns the count so far ("1" the first time).
	 */
	public final String lookup(String eventId) {
		if (eventId == null) {
			return "0";
		}
		// The read, increment and write run under one lock so two threads cannot store the same
		// count; e.g. a third lookup of the same id stores and returns "3".
		synchronized (counts) {
			Integer count = counts.get(eventId);
			count = count == null ? 1 : count + 1;
			counts.put(eventId, count);
			return String.valueOf(count);
		}
	}
}
