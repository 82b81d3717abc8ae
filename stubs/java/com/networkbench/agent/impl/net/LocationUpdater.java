// Stand-in for the Tingyun APM agent's LocationUpdater (analytics/APM SDK, not served): a location listener with its update settings.
package com.networkbench.agent.impl.net;

import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public abstract class LocationUpdater implements LocationListener {
    protected final LocationManager locationManager;
    protected final long minDuration;
    protected final Callback callback;

    public LocationUpdater(LocationManager locationManager, long minDuration, Callback callback) {
        this.locationManager = locationManager;
        this.minDuration = minDuration;
        this.callback = callback;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    public interface Callback {
        void setLocationListener(LocationListener listener);
    }
}
