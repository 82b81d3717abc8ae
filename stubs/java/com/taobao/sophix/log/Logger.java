// Stand-in for the Sophix hot-fix SDK's log.Logger (hot-fix SDK, not served): writes to the Android log.
package com.taobao.sophix.log;

import android.util.Log;

import java.util.Arrays;

public class Logger {
    public static void info(String tag, String message, Object... args) {
        Log.i("Sophix." + tag, args.length == 0 ? message : message + " " + Arrays.toString(args));
    }

    public static void warn(String tag, String message, Object... args) {
        Log.w("Sophix." + tag, args.length == 0 ? message : message + " " + Arrays.toString(args));
    }
}
