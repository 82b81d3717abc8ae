/*
 * A LocationUpdater that passes the location manager, minimum update duration and callback to its
 * superclass and keeps a reference to the owning SystemTraceImpl; each new Location is handled by
 * the native onLocationChanged.
 */
package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import com.ali.fixHelper;

class LocationUpdateListener extends LocationUpdater {
    SystemTraceImpl agent;

    static {
        fixHelper.fixfunc(new int[]{13388, 13389});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LocationUpdateListener(SystemTraceImpl agent, LocationManager locationManager, long locationUpdateMinDuration, LocationUpdater.Callback callback) {
        super(locationManager, locationUpdateMinDuration, callback);
        this.agent = agent;
    }

    @Override
    public native void onLocationChanged(Location location);
}
