/*
 * Shows toast messages through one static Toast that is created on first use and reused
 * afterwards, so a new message replaces the text and duration of the one on screen instead of
 * queuing another. The public overloads ignore their Context argument and always use the
 * application context.
 */
package com.melritix.ct_trip.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.melritix.ct_trip.CtTripApplication;

/**
 * 自定义吐司
 */
public class ToastUtil {

    private static Toast toast = null;

    private ToastUtil() {
    }

    /**
     * Resolves the string resource with the given context, then delegates to the text overload.
     */
    private static Toast getInstance(Context context, int resId, int duration) {
        return getInstance(context, context.getString(resId), duration);
    }

    @SuppressLint("ShowToast")
    private static Toast getInstance(Context context, String msg, int duration) {
        // Only the first call creates the toast; later calls just update it, and centre gravity is
        // reapplied every time.
        if (toast == null) {
            toast = Toast.makeText(context, msg, duration);
        } else {
            toast.setDuration(duration);
            toast.setText(msg);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    public static void showMessage(Context context, String message, int duration) {
        getInstance(CtTripApplication.getAppContext(), message, duration).show();
    }

    public static void showMessage(Context context, int msgId, int duration) {
        getInstance(CtTripApplication.getAppContext(), msgId, duration).show();
    }

    public static void showMessage(Context context, int msgId) {
        getInstance(CtTripApplication.getAppContext(), msgId, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message) {
        getInstance(CtTripApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
