/*
 * Network listener for the hotel's facts. submitNetParams sends the hotel id. On success,
 * onComplete hands the answer to showDetail, which shows the facts and, through showHotelInfo,
 * sets the stay and starts the room request. On failure it shows a note instead.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.detail.bean.HotelInfoBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

// 监听酒店信息
final class HotelInfoListener extends CttripUIHotelListener {

    HotelDetailActivity activity;
    boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{12917, 12918, 12919});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelInfoListener(HotelDetailActivity activity) {
        this.activity = activity;
    }

    // 回调返回
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        HotelInfoBean bean = (HotelInfoBean) response;
        // A null detail also counts as a failure, so showDetail never receives null; with no bean,
        // the status note is shown.
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        HotelDetailActivity.showDetail(activity, bean.getDetail());
    }

    // 接口提交时的参数
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setHotelId(HotelDetailActivity.hotelIdOf(activity));
        // The same id goes out under both parameter names.
        params.setPkHotelId(HotelDetailActivity.hotelIdOf(activity));
        return params;
    }

    @Override
    public final Type getType() {
        return HotelInfoBean.class;
    }

}
