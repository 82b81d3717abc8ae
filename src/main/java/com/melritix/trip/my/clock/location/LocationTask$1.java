/*
 * Broadcast receiver that LocationTask registers for location changes. It reads a CttripLocation
 * as JSON from the intent's "LOCATION" extra and, unless the task is finished, hands it to the
 * task's onLocationChanged as an AMapLocation.
 */
package com.melritix.trip.my.clock.location;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.trip.my.clock.bean.CttripLocation;
import com.melritix.trip.utils.GsonUtil;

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

    /** A fix the location service sent (a CttripLocation as JSON) goes to the task. */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing or empty extra means no fix, and the broadcast is ignored.
        String json = intent.getStringExtra("LOCATION");
        CttripLocation location = TextUtils.isEmpty(json) ? null : GsonUtil.fromJsonStringToObejct(json, CttripLocation.class);
        // Fixes that arrive after finish() has set the flag are dropped.
        if (location != null && !locationTask.finished) {
            // No service is passed, so onLocationChanged implementations reached this way get null
            // for it.
            locationTask.onLocationChanged(null, location.toLocation());
        }
    }
}
