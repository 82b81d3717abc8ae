/*
 * Unchecked exception that the reflection helpers in this package throw to wrap reflective
 * failures, keeping the message and cause the same way RuntimeException does.
 */
package com.networkbench.agent.impl.socketdata;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class HookException extends RuntimeException {

    static {
        fixHelper.fixfunc(new int[]{17664, 17665, 17666});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public HookException(Throwable throwable) {
        super(throwable);
    }

    public HookException(String message) {
        super(message);
    }

    public HookException(String message, Throwable throwable) {
        super(message, throwable);
    }

}
