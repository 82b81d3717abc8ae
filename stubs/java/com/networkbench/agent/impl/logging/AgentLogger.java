// Stand-in for the Tingyun APM agent's AgentLogger (analytics/APM SDK, not served): writes to the Android log.
package com.networkbench.agent.impl.logging;

import android.util.Log;

public class AgentLogger {
    private static final String TAG = "NBSAgent";

    public void d(String message) {
        Log.d(TAG, message);
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void e(String message) {
        Log.e(TAG, message);
    }

    public void error(String message) {
        Log.e(TAG, message);
    }

    public void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
