/*
 * A checked exception that keeps its text in a private field rather than passing it to Exception.
 * Throwable's own message stays null, and the text can be read only through the overridden
 * getMessage.
 */
package com.networkbench.agent.impl.collector;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class UploadException extends Exception {

    /**
     * This field hides the superclass message, which the constructor here never sets.
     */
    private String message;
    private static final long serialVersionUID = 5238534119793282811L;

    public UploadException(String message) {
        this.message = message;
    }

    @Override
    public native String getMessage();

    static {
        fixHelper.fixfunc(new int[]{19069, 19070});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
