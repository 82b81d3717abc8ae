/*
 * Wraps android.util.Log at debug, info and error levels. Each message goes through
 * String.valueOf, so a null message is logged as "null".
 */
package com.melritix.utils.log;

import android.util.Log;

/**
 * Log of the legacy hybrid shell.
 */
public final class AppLog {

	private AppLog() {
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void info(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void error(String tag, String msg, Throwable tr) {
		Log.e(tag, String.valueOf(msg), tr);
	}
}
