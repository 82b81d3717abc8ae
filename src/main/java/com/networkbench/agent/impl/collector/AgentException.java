/*
 * A checked exception with no message or cause of its own. Loading the class calls
 * fixHelper.fixfunc with a fixed int array.
 */
package com.networkbench.agent.impl.collector;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class AgentException extends Exception {
    private static final long serialVersionUID = 5238534119793282811L;

    public AgentException() {
    }

    static {
        fixHelper.fixfunc(new int[]{19711, 1});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
