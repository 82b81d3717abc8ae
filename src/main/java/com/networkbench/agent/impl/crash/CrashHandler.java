/*
 * Installs one process-wide uncaught-exception handler when a listener is added, and remembers the
 * handler it displaced. When a thread dies with an uncaught exception, the handler builds a
 * CrashReport stamped with the current time and logs the thread and the event. It then passes the
 * exception on to the displaced handler, if there is one.
 */
package com.networkbench.agent.impl.crash;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;

import java.util.HashSet;

public class CrashHandler {

	private static final AgentLogger LOG = LoggerFactory.getLogger();
	private volatile static boolean enabled = false;
	private static HashSet<CrashListener> listeners = new HashSet();
	private static Thread.UncaughtExceptionHandler defaultHandler = null;

	static {
		fixHelper.fixfunc(new int[]{22402, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Skips installation when the current default is already this handler, so repeated calls
	 * neither install it twice nor save it as its own defaultHandler.
	 */
	private static void installHandler() {
		Thread.UncaughtExceptionHandler hand = Thread
				.getDefaultUncaughtExceptionHandler();
		if (hand == null
				|| !(hand instanceof CrashHandler.UncaughtHandler)) {
			defaultHandler = hand;
			Thread.setDefaultUncaughtExceptionHandler(CrashHandler.UncaughtHandler.getInstance());
			LOG.info("Registered examplesoft crash handler");
		}
	}

	/**
	 * Installs the handler even when listener is null; null is then ignored, and a listener
	 * already present by equals is kept only once.
	 */
	public static void addListener(CrashListener listener) {
		installHandler();
		if (listener != null) {
			listeners.add(listener);
		}
	}

	/**
	 * For example "java.lang.Thread[name=main, id=1, pid=1234]", with the pid taken from the
	 * current process.
	 */
	private static String describeThread(Thread thread) {
		StringBuilder describe = new StringBuilder();
		describe.append(thread.getClass().getName());
		describe.append("[");
		describe.append("name=").append(thread.getName());
		describe.append(", id=").append(thread.getId());
		describe.append(", pid=").append(android.os.Process.myPid());
		describe.append("]");
		return describe.toString();
	}

	private static class UncaughtHandler implements
			Thread.UncaughtExceptionHandler {
		private static CrashHandler.UncaughtHandler INSTANCE;

		static {
			fixHelper.fixfunc(new int[]{22766, 22767, 22768, 22769});
			INSTANCE = new CrashHandler.UncaughtHandler();
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		static CrashHandler.UncaughtHandler getInstance() {
			return INSTANCE;
		}

		private void handleException(Thread t, Throwable e) {
			final long timestamp = System.currentTimeMillis();
			CrashReport report = new CrashReport(e, timestamp);
			String threadDescription = t != null ? CrashHandler
					.describeThread(t) : "null";
			CrashHandler.LOG.debug("Handling a crash on thread " + threadDescription);
			CrashHandler.LOG
					.info("The agent detected an uncaught exception in your app."
							+ "We have enqueued a report for delivery and will make an attempt to send it."
							+ "You can safely kill your app now.");
		}

		private void persistCrash() {
		}

		@Override
		public void uncaughtException(Thread t, Throwable e) {
			this.handleException(t, e);
			// Forwards only to a different saved handler; forwarding to itself would recurse
			// without end.
			if (CrashHandler.defaultHandler != null) {
				if (CrashHandler.defaultHandler != this) {
					CrashHandler.defaultHandler.uncaughtException(t, e);
				}
			}
		}
	}
}
