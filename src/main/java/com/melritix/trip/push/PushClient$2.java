package com.melritix.trip.push;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.info.PhoneInfoManager;

final class PushClient$2 implements Runnable {
    static {
        fixHelper.fixfunc(new int[]{18000, 18001});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PushClient$2() {
    }

    /**
     * The heartbeat: the authentication again, which the server answers (S100), so the
     * connection's 190 s read time never runs out.
     */
    @Override
    public final void run() {
        if (PushClient.access$3800().get() && PushClient.access$3900() != null) {
            PushClient.access$3200(PhoneInfoManager.getEndPointCodeBak());
        }
    }
}
