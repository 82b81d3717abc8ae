package com.melritix.trip.common.service;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

final class VersionReceiver extends BroadcastReceiver {
    VersionService service;

    static {
        fixHelper.fixfunc(new int[]{20408, 20409});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VersionReceiver(VersionService service) {
        super();
        this.service = service;
    }

    /**
     * The download notification was removed: the service ends.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        service.stopSelf();
    }
}
