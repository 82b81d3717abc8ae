/*
 * Runs the same favourites query as HotelDetailPublicListener, but after a login started from the
 * favourite button. It records whether the hotel is a favourite and, if it is not, sends
 * saveOrCancelCollections. A login to collect therefore only ever adds: a hotel already collected
 * stays collected. Failures leave everything untouched.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.CollectionListBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIPublicServiceListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class HotelDetailServiceListener extends CttripUIPublicServiceListener {

    HotelDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12849, 12850, 12851});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelDetailServiceListener(HotelDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * After a login to collect: the hotel is collected unless it is a favourite already.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        CollectionListBean bean = (CollectionListBean) response;
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            return;
        }
        boolean found = false;
        if (bean.getDetail().getCurrentList() != null) {
            for (CollectionListBean.DetailEntity.CurrentListEntity entry : bean.getDetail().getCurrentList()) {
                if (HotelDetailActivity.hotelIdOf(activity).equals(entry.getProductId())) {
                    found = true;
                    break;
                }
            }
        }
        // The flag is set before the save, so CollectionListener, which reads isCollected to pick
        // its action, sends "1" (add).
        HotelDetailActivity.setCollected(activity, found);
        if (!found) {
            HotelDetailActivity.saveOrCancelCollections(activity, HotelDetailActivity.hotelIdOf(activity));
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setQueryType("H");
        params.setQueryIds(HotelDetailActivity.hotelIdOf(activity));
        return params;
    }

    @Override
    public final Type getType() {
        return CollectionListBean.class;
    }

}
