/*
 * Moves queued positions onto the follow map's track. It is the activity's pending task:
 * FirstFollowTask posts it to the UI thread after reading the file, and onLocationChanged runs it
 * directly after queuing a fix.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.maps2d.model.LatLng;
import com.melritix.trip.my.clock.bean.RecordLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

final class SecondFollowTask implements Runnable{
    static {
        fixHelper.fixfunc(new int[]{21108, 21109});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SecondFollowTask(UserFollowMapActivity activity) {
        this.activity = activity;
    }

    /**
     * The follow map whose queue is drained and whose track grows.
     */
    UserFollowMapActivity activity;

    /** On the UI thread: the queued positions become points of the drawn track. */
    @Override
    public final void run() {
        ConcurrentLinkedQueue<RecordLocation> queue = UserFollowMapActivity.getLocationQueue(activity);
        List<LatLng> points = new ArrayList<LatLng>();
        RecordLocation record;
        // Polls until the queue is empty, so each queued record is drawn once however often the
        // task runs.
        while ((record = queue.poll()) != null) {
            try {
                // Coordinates are held as strings. A non-numeric or null coordinate throws a
                // RuntimeException, so only that record is lost.
                points.add(new LatLng(Double.parseDouble(record.getLatitude()), Double.parseDouble(record.getLongitude())));
            } catch (RuntimeException e) {
                // a position that can't be read is left out
            }
        }
        // An empty list leaves the map as it is.
        activity.addTrackPoints(points);
    }
}
