// Stand-in for the AMap track-correction client (com.amap.api.trace, part of the 3D SDK, not served).
// The correction service can't be reached: a track comes back as it was given (its points, in order),
// with its length in metres and no waiting time, on the listener at once.
package com.amap.api.trace;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LBSTraceClient {
    /** The positions are AMap (GCJ-02) coordinates. */
    public static final int TYPE_AMAP = 1;

    public LBSTraceClient(Context context) {
    }

    public void queryProcessedTrace(int lineID, List<TraceLocation> locations, int type, TraceListener listener) {
        if (locations == null || locations.isEmpty()) {
            listener.onRequestFailed(lineID, "no track");
            return;
        }
        List<LatLng> points = new ArrayList<LatLng>();
        double metres = 0;
        TraceLocation last = null;
        for (TraceLocation location : locations) {
            points.add(new LatLng(location.getLatitude(), location.getLongitude()));
            if (last != null) {
                metres += distance(last, location);
            }
            last = location;
        }
        listener.onTraceProcessing(lineID, 0, points);
        listener.onFinished(lineID, points, (int) Math.round(metres), 0);
    }

    /** Great-circle distance in metres. */
    private static double distance(TraceLocation a, TraceLocation b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
