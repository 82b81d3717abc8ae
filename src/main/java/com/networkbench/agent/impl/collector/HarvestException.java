/*
 * A checked exception that stores its text in a private field instead of handing it to Exception.
 * Throwable's own message stays null, and only the overridden getMessage can reach the text.
 */
package com.networkbench.agent.impl.collector;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class HarvestException extends Exception {

    /**
     * This field hides the superclass message, which this constructor leaves unset.
     */
    private String message;
    private static final long serialVersionUID = 4863080455391125101L;

    public HarvestException(String message) {
        this.message = message;
    }

    @Override
    public native String getMessage();

    static {
        fixHelper.fixfunc(new int[]{19001, 19002});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
