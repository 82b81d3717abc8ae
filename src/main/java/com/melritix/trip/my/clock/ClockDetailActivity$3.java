/*
 * Sends a clock-in for ClockDetailActivity and acts on the answer. submitNetParams takes the
 * trip's check id, order id, kind of clock-in and latLonPoint from the screen. On success,
 * onComplete starts or ends a ClockLocationTask for the trip, then opens MyClockSuccessActivity
 * and closes the screen. A start and an arrival both name their task orderId + "_" +
 * stationCheckId, and the arrival finds the start's file by that name, so the two must agree. Each
 * task created is stored in the screen's detailLoader through access$3000.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.amap.api.services.core.LatLonPoint;
import com.melritix.hybird.R;
import com.melritix.trip.my.clock.bean.ArriveClockBean;
import com.melritix.trip.my.clock.bean.ClockResponseBean;
import com.melritix.trip.my.clock.bean.LocationBean;
import com.melritix.trip.my.clock.location.ClockLocationTask;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

final class ClockDetailActivity$3 extends CttripUIAdvancedListener {
    ClockDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19447, 19448, 19449, 19450});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClockDetailActivity$3(ClockDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final String createUrl() {
        // The same command that ClockDetailActivity$1 handed to the executor, joined to the API
        // base.
        return Constant.TTS_BASE_API + CommonRequestConstants.STATION_CHECK;
    }

    /** The answer is parsed into ArriveClockBean. */
    @Override
    public Type getType() {
        return ArriveClockBean.class;
    }

    /**
     * A clock-in the server took: at the start the trip's positions begin to be recorded, at the
     * arrival the recording ends and goes up; then the success screen. A refusal (too far from the
     * station, out of time) is told and the button works again.
     */
    @Override
    public final void onComplete(Object _result, NetUtils.NetRequestStatus status) {
        // Every answer closes the dialog opened by ClockDetailActivity$1.
        activity.cancelLoadingDialog();
        ArriveClockBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (ArriveClockBean) _result : null;
        // A non-SUCCESS status gives a null bean; in either failure case the button is enabled for
        // another try.
        if (bean == null || !"0".equals(bean.getResult())) {
            ClockDetailActivity.access$3700(activity).setEnabled(true);
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        ClockResponseBean.ClockDetail detail = ClockDetailActivity.access$3400(activity);
        ArriveClockBean.Detail answer = bean.getDetail();
        // The kind the server answers wins; an absent or empty one falls back to the trip's own
        // checkType.
        String checkType = answer != null && !TextUtils.isEmpty(answer.getCheckType()) ? answer.getCheckType()
                : detail.getCheckType();
        String checkTime = answer != null ? answer.getCheckTime() : null;
        if (answer != null) {
            detail.setReminder(answer.getReminder());
        }
        // Example: orderId "A1" and stationCheckId "7" give "A1_7".
        String name = detail.getOrderId() + "_" + detail.getStationCheckId();
        // Any checkType other than START_CLOCK is treated as an arrival.
        if (ClockResponseBean.ClockDetail.START_CLOCK.equals(checkType)) {
            detail.setStartCheckTime(checkTime);
            // the trip is followed until 12 hours after its departure
            ClockLocationTask task = ClockDetailActivity.access$3000(activity, new ClockLocationTask(activity, name));
            task.orderId = detail.getOrderId();
            task.checkId = detail.getStationCheckId();
            task.userId = UserInfoManger.getUserId();
            // 12 * 60 * 60 * 1000 = 43,200,000 ms; with an unreadable departure, the 12 hours
            // count from now.
            task.expireTime = departure(detail) + 12 * 60 * 60 * 1000L;
            task.start();
        } else {
            detail.setEndCheckTime(checkTime);
            File recorded = ClockLocationTask.findTaskFile(activity, name);
            // With no file from the start, nothing is finished or uploaded, but the success screen
            // still follows.
            if (recorded != null) {
                Map<String, String> info = ClockLocationTask.parseFileName(recorded.getName());
                ClockLocationTask task = ClockDetailActivity.access$3000(activity, new ClockLocationTask(activity, name));
                task.orderId = detail.getOrderId();
                task.checkId = detail.getStationCheckId();
                task.userId = UserInfoManger.getUserId();
                task.filePath = recorded.getAbsolutePath();
                // The end time comes from the ENDTIME part of the file name; it is 0 when that
                // part is not all digits.
                task.expireTime = TextUtils.isDigitsOnly(info.get("ENDTIME")) ? Long.parseLong(info.get("ENDTIME")) : 0L;
                task.finish();
                // finish() runs before the upload, with the file path set above.
                ClockLocationTask.uploadLocation(activity.getApplicationContext(), task);
            }
        }
        // The icon is swapped before leaving; the success screen gets the detail with its new
        // check time and reminder.
        ClockDetailActivity.access$3800(activity).setImageResource(R.drawable.bg_clock);
        Intent intent = new Intent(activity, MyClockSuccessActivity.class);
        intent.putExtra("CLOCK_DETAIL", detail);
        activity.startActivity(intent);
        activity.finish();
    }

    /** The trip's departure in ms (now when its date or time can't be read). */
    private static long departure(ClockResponseBean.ClockDetail detail) {
        try {
            // Parsed from "startDate startTime" in the device's default time zone; any failure, a
            // null date included, gives the current time.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    .parse(detail.getStartDate() + " " + detail.getStartTime()).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    /** The trip's check, the kind of clock-in and where it is made. */
    @Override
    public final CommonParamsBean submitNetParams() {
        ClockResponseBean.ClockDetail detail = ClockDetailActivity.access$3400(activity);
        // Not null here, because ClockDetailActivity$1 sends only once latLonPoint is set.
        LatLonPoint point = ClockDetailActivity.access$3600(activity);
        LocationBean location = ClockDetailActivity.access$3500(activity);
        CommonParamsBean params = new CommonParamsBean();
        params.setPkStationCheckId(detail.getStationCheckId());
        params.setOrderId(detail.getOrderId());
        params.setLat(String.valueOf(point.getLatitude()));
        params.setLng(String.valueOf(point.getLongitude()));
        // The place name is the looked-up address or the picked place's title; null when there is
        // no fix bean.
        params.setPlaceName(location == null ? null : location.getPoiName());
        params.addParam("checkType", detail.getCheckType());
        // The parameter's name comes from the trip; its value is always "1".
        params.addParam(detail.getCheckTypeUploadParam(), "1");
        return params;
    }
}
