/*
 * Defines an unchecked exception for the net package: as a RuntimeException it can be thrown from
 * any method without a throws clause, and callers are not forced to catch it.
 */
package com.melritix.trip.utils.net;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class CttripNetException extends RuntimeException {

    static {
        fixHelper.fixfunc(new int[]{26039, 26040});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // //////////////////////////////////////////////////////////////////////////
    // Lifecycle
    // //////////////////////////////////////////////////////////////////////////

    public CttripNetException() {
    }

    /**
     * The text goes to RuntimeException, so getMessage returns it, while the no-argument
     * constructor leaves the message null.
     */
    public CttripNetException(String detailMessage) {
        super(detailMessage);
    }

}
