/*
 * Listener for the "queryStarAndBrand" request started in HotelBrandSortActivity.onCreate. It
 * sends the chosen city id and asks for a StarAndBrandBean. On success it stores the level list
 * and the per-level brand map in the activity, shows the levels, and shows the first level's
 * brands. On failure it shows a tip.
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.home.adapter.HotelInfoAdapter;
import com.melritix.hotel.home.adapter.StarAdapter;
import com.melritix.hotel.search.bean.StarAndBrandBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

final class HotelBrandSortActivity$1 extends CttripUIHotelListener {
    HotelBrandSortActivity activity;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{16310, 16311, 16312});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelBrandSortActivity$1(HotelBrandSortActivity activity) {
        this.activity = activity;
    }

    /**
     * Levels on the left, the first level's brands on the right.
     */
    @Override
    public final void onComplete(Object result,
            NetUtils.NetRequestStatus status) {
        StarAndBrandBean bean = (StarAndBrandBean) result;
        // Failure is any of these: a non-success status, no bean, a result code other than "0", or
        // no detail. The tip uses the server's note when a bean came back, else the status note.
        if (status != NetUtils.NetRequestStatus.SUCCESS || bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        // Stored in the activity through the setter accessors, so a later level tap can switch
        // brands without a new request.
        List levels = HotelBrandSortActivity.access$3400(activity, bean.getDetail().getJibieList());
        Map brands = HotelBrandSortActivity.access$3500(activity, bean.getDetail().getJibieDetailMap());
        StarAdapter levelAdapter = HotelBrandSortActivity.access$3000(activity,
                new StarAdapter(HotelBrandSortActivity.access$3900(activity), levels));
        HotelBrandSortActivity.access$4500(activity).setAdapter(levelAdapter);
        // With no levels, the brand list is left without an adapter.
        if (levels != null && !levels.isEmpty()) {
            String first = ((StarAndBrandBean.XingJi) levels.get(0)).getXingjiClass();
            // The brands of the first level are looked up by its xingjiClass; a level with no map
            // entry yields null. They are stored as the activity's hotels, so brand taps index the
            // same list the adapter shows.
            List hotels = HotelBrandSortActivity.access$3700(activity, (List) brands.get(first));
            HotelInfoAdapter brandAdapter = HotelBrandSortActivity.access$3200(activity,
                    new HotelInfoAdapter(HotelBrandSortActivity.access$3900(activity), hotels));
            // -1 marks that no brand is selected yet.
            brandAdapter.selectedIndex = -1;
            HotelBrandSortActivity.access$4700(activity).setAdapter(brandAdapter);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // The cityId extra read in onCreate; null if the caller did not pass it.
        params.setCityId(HotelBrandSortActivity.access$3300(activity));
        return params;
    }

    @Override
    public final Type getType() {
        // Tells the network layer which class to parse the response into.
        return StarAndBrandBean.class;
    }
}
