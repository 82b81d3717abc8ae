/*
 * Reports whether a network is available, and gives false for a null context without calling
 * NetWorkUtils.
 */
package com.melritix.trip.utils;

import android.content.Context;

/**
 * 网络可用判断
 */
public class TTSHelper {

    private TTSHelper() {
    }

    public static boolean isNetAvailable(Context context) {
        return context != null && NetWorkUtils.checkEnable(context);
    }
}
