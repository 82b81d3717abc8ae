/*
 * Click handler for the follow map's action button. It copies the points already drawn on the
 * activity's polyline into TraceLocation items. When there are at least two, it passes them to the
 * activity's LBSTraceClient, with the activity as the TraceListener that receives the corrected
 * track.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceLocation;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.ArrayList;
import java.util.List;

final class FirstClickListener extends OnClickRecordListener {
    static {
        fixHelper.fixfunc(new int[]{21133, 21134});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The follow map whose polyline, trace client and tips this listener uses.
     */
    UserFollowMapActivity activity;

    FirstClickListener(UserFollowMapActivity activity, UniqueIdProvider bean, String name) {
        super(bean, name);
        this.activity = activity;
    }

    /** The track so far goes to the correction (UserFollowMapActivity.onFinished draws it). */
    @Override
    public final void click(View v) {
        List<TraceLocation> track = new ArrayList<TraceLocation>();
        for (LatLng point : UserFollowMapActivity.getPolylineOptions(activity).getPoints()) {
            // Only latitude and longitude are carried over; the other three arguments are passed
            // as zero.
            track.add(new TraceLocation(point.latitude, point.longitude, 0f, 0f, 0L));
        }
        // With zero or one point there is nothing to correct, so only the tip is shown.
        if (track.size() < 2) {
            activity.tip(R.string.clock_trajectory_none);
            return;
        }
        // Line id 1, AMap coordinates; the result or the error comes back to the activity's
        // TraceListener methods.
        UserFollowMapActivity.getTraceClient(activity).queryProcessedTrace(1, track, LBSTraceClient.TYPE_AMAP, activity);
    }
}
