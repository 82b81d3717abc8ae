/*
 * Asks the server through QUERYHASPASS whether a tapped favourite is still offered, then opens the
 * matching screen. onItemClick2 builds it with the tapped item when the list is not being edited.
 * submitNetParams sends the item's type and id. onComplete picks the target activity from the
 * answer and the item's type.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.detail.HotelDetailActivity;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.trip.home.BusStationDetailActivity;
import com.melritix.trip.my.bean.CollectPassBean;
import com.melritix.trip.my.bean.CollectionListBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIPublicServiceListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class CollectActivity$4 extends CttripUIPublicServiceListener
{

    CollectionListBean.DetailEntity.CurrentListEntity item;
    CollectActivity activity;
    static {
        fixHelper.fixfunc(new int[]{17005, 17006, 17007});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** The answer is parsed into CollectPassBean. */
    @Override
    public Type getType() {
        return CollectPassBean.class;
    }

    /**
     * A favourite no longer offered shows the past page; otherwise it opens: a hotel, a sight or a
     * bus station.
     */
    @Override
    public final void onComplete(Object jsonObject, NetUtils.NetRequestStatus mNetRequestStatus) {
        // Only a SUCCESS answer is cast. A failed request or a result other than "0" only shows a
        // tip and opens nothing.
        CollectPassBean bean = mNetRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (CollectPassBean) jsonObject : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            activity.tip(bean == null ? mNetRequestStatus.getNote() : bean.getResultNote());
            return;
        }
        // The title for the past page; null when the item carries no data object.
        String name = item.getDataVO() == null ? null : item.getDataVO().getName();
        Intent intent;
        // passFlag "1" wins over the product type; a missing detail counts as still offered.
        if (bean.getDetail() != null && "1".equals(bean.getDetail().getPassFlag())) {
            intent = new Intent(activity, HasPassActivity.class);
            intent.putExtra("title", name);
        } else if ("H".equals(item.getProductType())) {
            intent = new Intent(activity, HotelDetailActivity.class);
            intent.putExtra("pkHotelId", item.getProductId());
            intent.putExtra("cityId", item.getDataVO() == null ? null : item.getDataVO().getPkCityId());
        } else if ("T".equals(item.getProductType())) {
            intent = new Intent(activity, AttractionDetailActivity.class);
            intent.putExtra(AttractionDetailActivity.EXTRA_TOURIST_ID, item.getProductId());
        } else {
            intent = new Intent(activity, BusStationDetailActivity.class);
            intent.putExtra("stationid", item.getProductId());
        }
        activity.startActivity(intent);
    }

    /** The favourite: its kind and id. */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // Joined as type, comma, id: type T with id 88 gives "T,88", and a null part becomes the
        // text "null".
        params.setProductTypeAndId(item.getProductType() + "," + item.getProductId());
        return params;
    }

    CollectActivity$4(CollectActivity activity, CollectionListBean.DetailEntity.CurrentListEntity item)
    {
        this.activity = activity;
        this.item = item;
    }


}
