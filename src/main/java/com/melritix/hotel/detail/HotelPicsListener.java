/*
 * Network listener for the hotel's pictures, sent from onCreate through getHotelPics. Only a
 * successful answer with a detail reaches showHotelPics, which builds the turning banner. Any
 * failure is silent and shows no tip.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.detail.bean.HotelPicBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class HotelPicsListener extends CttripUIHotelListener {

    HotelDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12894, 12895, 12896});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelPicsListener(HotelDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The head pictures turn in the banner; none leaves the placeholder.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        HotelPicBean bean = (HotelPicBean) response;
        if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult()) && bean.getDetail() != null) {
            // Null head pictures still reach showHotelPics, which then clears picTypes and leaves
            // the placeholder.
            HotelDetailActivity.showHotelPics(activity, bean.getDetail().getHeadPics());
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setHotelId(HotelDetailActivity.hotelIdOf(activity));
        return params;
    }

    @Override
    public final Type getType() {
        return HotelPicBean.class;
    }

}
