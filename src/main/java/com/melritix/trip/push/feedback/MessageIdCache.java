/*
 * Remembers the last 30 message ids sent individually, so ReceiveSingleFeedbackRunnable does not
 * report the same message twice.
 */
package com.melritix.trip.push.feedback;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class MessageIdCache {

	private static final int CACHE_SIZE = 30;

	private static ConcurrentLinkedQueue<String> recentIds = new ConcurrentLinkedQueue<String>();

	public static boolean isRecorded(String msgId) {

		if (!TextUtils.isEmpty(msgId)) {
			return recentIds.contains(msgId);
		} else {
			// An empty or null id counts as already recorded, so the caller skips sending it.
			return true;
		}

	}

	public static boolean record(String msgId) {

		boolean recordResult = false;
		if (!TextUtils.isEmpty(msgId)) {
			// When full, the oldest id is dropped first. For example, with 30 stored, recording a
			// 31st evicts the earliest one. Duplicates are not checked here.
			if (recentIds.size() >= CACHE_SIZE) {
				recentIds.poll();
			}
			recordResult = recentIds.offer(msgId);
		}

		return recordResult;
	}

}
