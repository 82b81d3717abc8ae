/*
 * Network callback for the station detail request made by TripsDetailActivity.loadDetail.
 * submitNetParams supplies only the station id. onComplete closes the loading dialog and converts
 * the result to BusStationDetailBean. On success it stores the detail in the activity, fills the
 * station views and shows the station block; otherwise it shows the server's note if one is given.
 * In every case it then fills the trip part through setLoading and scrolls back to the top.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.BusStationDetailBean;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class TripsDetailActivity$1 extends CttripUIListener {
    TripsDetailActivity activity;
    String stationId;
    boolean loading;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{17651, 17652, 17653});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Captures stationId and loading at construction, so the callback sees the values from when
     * it was created.
     */
    TripsDetailActivity$1(TripsDetailActivity activity, String stationId, boolean loading) {
        this.activity = activity;
        this.stationId = stationId;
        this.loading = loading;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // The start station: name, address and telephone, then the trip
        activity.cancelLoadingDialog();
        // toBean may give null, which the checks below handle.
        BusStationDetailBean bean = LineOrderLoader.toBean(result, BusStationDetailBean.class);
        // Success needs all of these: status SUCCESS, result "0" and a non-null detail.
        if (status == NetUtils.NetRequestStatus.SUCCESS && bean != null && "0".equals(bean.getResult())
                && bean.getDetail() != null) {
            // access$3200 stores the detail and returns it, so stationDetail is set before
            // setLoading runs below.
            BusStationDetailBean.Detail detail = TripsDetailActivity.access$3200(activity, bean.getDetail());
            TripsDetailActivity.access$3600(activity).setText(detail.getSTATION_NAME());
            TripsDetailActivity.access$3900(activity).setText(detail.getSTATION_ADDRESS());
            TripsDetailActivity.access$3800(activity).setText(detail.getTELPHONE());
            TripsDetailActivity.access$3500(activity).setText(detail.getSTATION_NAME());
            // Shown here, but setLoading hides the block again when the detail's STATION_NAME is
            // empty.
            TripsDetailActivity.access$4200(activity).setVisibility(View.VISIBLE);
        } else if (bean != null && !TextUtils.isEmpty(bean.getResultNote())) {
            activity.tip(bean.getResultNote());
        }
        // Runs on failure too, so the trip fields are filled whether or not the station arrived.
        activity.setLoading(loading);
        // Returns to the top after the content changed height.
        TripsDetailActivity.access$3400(activity).scrollTo(0, 0);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setStationId(stationId);
        return params;
    }
}
