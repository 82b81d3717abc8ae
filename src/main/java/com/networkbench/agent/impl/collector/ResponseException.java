/*
 * A checked exception that passes its message or cause to Exception, unlike the package's other
 * message-only exceptions. It can also carry an int code.
 */
package com.networkbench.agent.impl.collector;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ResponseException extends Exception {
    private static final long serialVersionUID = 1L;
    /**
     * Set only by the (code, message) constructor. The other two constructors leave it at 0, so 0
     * cannot be told apart from "no code given".
     */
    private int code;

    public ResponseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ResponseException(String message) {
        super(message);
    }

    public ResponseException(Throwable throwable) {
        super(throwable);
    }

    public native int a();

    static {
        fixHelper.fixfunc(new int[]{19438, 19439, 19440, 19441});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
