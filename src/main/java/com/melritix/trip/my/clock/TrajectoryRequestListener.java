/*
 * Fetches one record's check detail for UserTrajectoryActivity and turns the recorded positions
 * into map points. The request goes to the check detail endpoint with the record's station check
 * id and order id. The answer's historyRecords field holds a JSON array of RecordLocation. It
 * becomes the activity's shared points list, which showTrack draws and sends on for correction.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.maps2d.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.melritix.trip.my.clock.bean.ClockRecordBean;
import com.melritix.trip.my.clock.bean.RecordCheckDetail;
import com.melritix.trip.my.clock.bean.RecordLocation;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.GsonUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.util.List;

final class TrajectoryRequestListener extends CttripUIAdvancedListener{
    static {
        fixHelper.fixfunc(new int[]{11223, 11224, 11225, 11226});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The trajectory page whose record, points and remark are used.
     */
    UserTrajectoryActivity activity;

    TrajectoryRequestListener(UserTrajectoryActivity activity){
        this.activity = activity;
    }

    @Override
    public final String createUrl() {
        // The base API address joined with the check detail path.
        return Constant.TTS_BASE_API + CommonRequestConstants.RECORD_CHECK_DETAIL;
    }

    /** The answer is parsed into RecordCheckDetail. */
    @Override
    public Type getType() {
        return RecordCheckDetail.class;
    }

    /**
     * The positions recorded on the trip (historyRecords, when historyRecordsFlag is "1") go on the
     * map; otherwise the remark tells there are none (or why the record could not be read).
     */
    @Override
    public final void onComplete(Object responseBean, NetUtils.NetRequestStatus status) {
        RecordCheckDetail bean = status == NetUtils.NetRequestStatus.SUCCESS ? (RecordCheckDetail) responseBean : null;
        // A failed status shows its own note; a server error, or a success with no detail, shows
        // the server's note.
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            activity.remarkText.setText(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        // The activity's own list, cleared so that a repeated answer replaces the earlier points.
        List<LatLng> points = UserTrajectoryActivity.getPoints(activity);
        points.clear();
        // Any flag other than "1" leaves the list empty, and showTrack then reports no trajectory.
        if ("1".equals(bean.getDetail().getHistoryRecordsFlag())) {
            // historyRecords is itself a JSON string. The parameterized type tells Gson to build a
            // List of RecordLocation; a null result adds nothing.
            List<RecordLocation> records = GsonUtil.fromJsonStringToCollection(bean.getDetail().getHistoryRecords(),
                    TypeToken.getParameterized(List.class, RecordLocation.class).getType());
            if (records != null) {
                for (RecordLocation record : records) {
                    try {
                        // A record whose latitude or longitude is missing or not a number is
                        // skipped: of three records with one bad latitude, two points remain.
                        points.add(new LatLng(Double.parseDouble(record.getLatitude()),
                                Double.parseDouble(record.getLongitude())));
                    } catch (RuntimeException e) {
                        // a position that can't be read is left out
                    }
                }
            }
        }
        activity.showTrack(points);
    }

    /** The record's check. */
    @Override
    public final CommonParamsBean submitNetParams() {
        // The activity only starts this request once recordDetail is set from its extra.
        ClockRecordBean.ClockRecordDetailBean record = UserTrajectoryActivity.getRecordDetail(activity);
        CommonParamsBean params = new CommonParamsBean();
        params.setPkStationCheckId(record.getStationCheckId());
        params.setOrderId(record.getOrderId());
        return params;
    }
}
