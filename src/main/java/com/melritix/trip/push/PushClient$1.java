/*
 * Runnable that PushClient posts when it schedules a reconnect. It calls start2, which connects
 * again only if push is not running, a server address is set and the network is connected.
 */
package com.melritix.trip.push;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class PushClient$1 implements Runnable {
    static {
        fixHelper.fixfunc(new int[]{22377, 22378});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PushClient$1() {
    }

    /** The reconnection after a lost connection. */
    @Override
    public final void run() {
        PushClient.start2();
    }
}
