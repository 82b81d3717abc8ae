/*
 * Implements Encoder with a native encode that turns a byte array into a String; the whole
 * conversion happens in native code.
 */
package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Encodes byte data as a string.
 */
public class ByteEncoder implements Encoder {

    static {
        fixHelper.fixfunc(new int[]{20870, 20871});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native String encode(byte[] data);

}
