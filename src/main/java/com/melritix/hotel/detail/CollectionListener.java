/*
 * Network listener that adds the shown hotel to the member's favourites or removes it.
 * submitNetParams picks the action from the activity's current isCollected flag. After a
 * successful answer, onComplete flips that flag and shows a tip; it does not read the new state
 * from the answer, so the flag must not change between submit and answer.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIPublicServiceListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class CollectionListener extends CttripUIPublicServiceListener {

    HotelDetailActivity activity;
    String hotelId;

    static {
        fixHelper.fixfunc(new int[]{12962, 12963, 12964});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CollectionListener(HotelDetailActivity activity, String hotelId) {
        this.activity = activity;
        this.hotelId = hotelId;
    }

    /**
     * The favourite state turns over once the server took the change.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        BaseResponseBean bean = (BaseResponseBean) response;
        // A failed status short-circuits before bean is read. A result other than "0" counts as a
        // refusal and shows the server's note.
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
            // Without a bean, the status's own note is shown.
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        // Boolean.TRUE.equals treats a null flag as not collected, so the first success after a
        // null adds the hotel.
        boolean added = !Boolean.TRUE.equals(HotelDetailActivity.isCollected(activity));
        HotelDetailActivity.setCollected(activity, added);
        activity.tip(added ? "\u6536\u85cf\u6210\u529f" : "\u5df2\u53d6\u6d88\u6536\u85cf");
    }

    /** A hotel ("H") and its id; action "1" adds it, "0" takes it out. */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setProductTypeAndId("H," + hotelId);
        // Read at submit time; onComplete later flips this same flag.
        params.setActionType(Boolean.TRUE.equals(HotelDetailActivity.isCollected(activity)) ? "0" : "1");
        return params;
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }

}
