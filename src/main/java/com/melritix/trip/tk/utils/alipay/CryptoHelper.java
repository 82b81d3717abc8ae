/*
 * Holds one string given at construction. decrypt and encrypt are native and take no arguments, so
 * the only input they receive from Java is that stored value.
 */
package com.melritix.trip.tk.utils.alipay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public final class CryptoHelper {

    private String secret;

    static {
        fixHelper.fixfunc(new int[]{22460, 22461, 22462});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CryptoHelper(String value) {
        secret = value;
    }

    public final native String decrypt() throws Exception;

    public final native String encrypt() throws Exception;
}
