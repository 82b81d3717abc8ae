package com.melritix.trip.my.clock.location;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

final class LocationTask$1 extends BroadcastReceiver {
    LocationTask locationTask;

    static {
        fixHelper.fixfunc(new int[]{22329, 22330});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LocationTask$1(LocationTask locationTask) {
        this.locationTask = locationTask;
    }

    @Override
    public final native void onReceive(Context context, Intent intent);
}
