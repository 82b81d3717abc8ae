/*
 * Draws one bus path on an AMap. Each step's walking segments become grey lines and its bus ride a
 * blue line, followed by a green marker at the start and a red one at the target. The polylines
 * and markers it adds are kept, so removeFromMap can take them off again and zoomToSpan can fit
 * the camera to every drawn point. zoomToSpan covers the lines only after addToMap has run. The
 * context argument is not stored.
 */
package com.melritix.trip.tk.location;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Map overlay of a bus route found by the station map's route search: the walks and bus rides of
 * the path as lines, a marker at its start and at the station.
 */
public class BusRouteOverlay {

    private final AMap aMap;
    private final BusPath busPath;
    private final LatLng start;
    private final LatLng target;
    /**
     * Everything addToMap put on the map; these lists own those objects until removeFromMap
     * removes and clears them.
     */
    private final List<Polyline> lines = new ArrayList<Polyline>();
    private final List<Marker> markers = new ArrayList<Marker>();

    public BusRouteOverlay(Context context, AMap aMap, BusPath busPath, LatLonPoint start, LatLonPoint target) {
        this.aMap = aMap;
        this.busPath = busPath;
        // Both points are converted once here, because addToMap and zoomToSpan both need them.
        this.start = toLatLng(start);
        this.target = toLatLng(target);
    }

    public void addToMap() {
        for (BusStep step : busPath.getSteps()) {
            // A step may have no walk or no bus line, and those missing parts are skipped instead
            // of drawn.
            if (step.getWalk() != null && step.getWalk().getSteps() != null) {
                for (WalkStep walk : step.getWalk().getSteps()) {
                    addLine(walk.getPolyline(), Color.GRAY);
                }
            }
            if (step.getBusLine() != null) {
                addLine(step.getBusLine().getPolyline(), Color.BLUE);
            }
        }
        // Calling addToMap twice adds a second set of lines and markers; both sets are tracked and
        // removed together.
        markers.add(aMap.addMarker(new MarkerOptions().position(start)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        markers.add(aMap.addMarker(new MarkerOptions().position(target)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
    }

    public void removeFromMap() {
        for (Polyline line : lines) {
            line.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        // The lists are cleared after removal, so a later addToMap starts empty and a repeated
        // removeFromMap does nothing.
        lines.clear();
        markers.clear();
    }

    /**
     * Moves the camera so that the whole route shows.
     */
    public void zoomToSpan() {
        // Start and target are always included, so the bounds are valid even when no line was
        // drawn.
        LatLngBounds.Builder bounds = LatLngBounds.builder().include(start).include(target);
        for (Polyline line : lines) {
            for (LatLng point : line.getPoints()) {
                bounds.include(point);
            }
        }
        // 50 is the padding in pixels kept between the route's bounds and the edges of the map
        // view.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }

    private void addLine(List<LatLonPoint> points, int color) {
        // A missing or empty point list adds no polyline, so lines holds only lines that were
        // really drawn.
        if (points == null || points.isEmpty()) {
            return;
        }
        List<LatLng> path = new ArrayList<LatLng>();
        for (LatLonPoint point : points) {
            path.add(toLatLng(point));
        }
        lines.add(aMap.addPolyline(new PolylineOptions().addAll(path).color(color).width(8F)));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
