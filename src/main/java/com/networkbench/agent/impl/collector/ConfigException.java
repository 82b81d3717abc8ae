/*
 * A checked exception that keeps its text in a private field instead of passing it to Exception.
 * The superclass message therefore stays null, and the text is reached only through the overridden
 * getMessage.
 */
package com.networkbench.agent.impl.collector;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ConfigException extends Exception {

    /**
     * This field hides Throwable's own message, which this constructor never sets.
     */
    private String message;
    private static final long serialVersionUID = 5238534119793282811L;

    public ConfigException(String message) {
        this.message = message;
    }

    @Override
    public native String getMessage();

    static {
        fixHelper.fixfunc(new int[]{19552, 19553});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
