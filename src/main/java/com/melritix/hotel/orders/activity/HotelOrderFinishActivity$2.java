/*
 * Loads scenic spots for the hotel's city (request "nearByTrip") when the finish page opens, and
 * fills its recommendation grid. The city sent is the finish page's cityCode extra. Any answer
 * first marks the load as done. A failure or an empty list keeps the recommendation part hidden;
 * otherwise the first spot's city names the title and all spots fill the grid.
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.scenery.common.bean.OneNearByTripBean;
import com.melritix.scenery.recommend.adapter.PreferentAdpter;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.util.List;

final class HotelOrderFinishActivity$2 extends CttripUISceneryListener {
    HotelOrderFinishActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21416, 21417, 21418});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelOrderFinishActivity$2(HotelOrderFinishActivity activity) {
        this.activity = activity;
    }

    /**
     * Scenic spots near the hotel's city under "<city>景点推荐"; none hides the part.
     */
    @Override
    public final void onComplete(Object json, NetUtils.NetRequestStatus status) {
        Answer bean = (Answer) json;
        // Set before any return, so the flag means the request answered, not that it succeeded.
        HotelOrderFinishActivity.access$3300(activity).set(true);
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.detail == null
                || bean.detail.isEmpty()) {
            HotelOrderFinishActivity.access$3600(activity).setVisibility(View.GONE);
            return;
        }
        HotelOrderFinishActivity.access$3200(activity, bean.detail);
        // The list is non-empty at this point, so its first entry can name the title.
        HotelOrderFinishActivity.access$3500(activity);
        // Spots are appended to the list that onItemClick indexes, so grid positions match.
        HotelOrderFinishActivity.access$3700(activity).addAll(bean.detail);
        // A new adapter over that list is stored in the activity and then set on the grid.
        PreferentAdpter adapter = HotelOrderFinishActivity.access$3000(activity,
                new PreferentAdpter(activity, HotelOrderFinishActivity.access$3700(activity), Boolean.FALSE));
        HotelOrderFinishActivity.access$3900(activity).setAdapter(adapter);
        HotelOrderFinishActivity.access$3600(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCityId(HotelOrderFinishActivity.access$3400(activity));
        return params;
    }

    @Override
    public final Type getType() {
        // onComplete casts the answer to Answer, so this must match.
        return Answer.class;
    }

    /** The answer of nearByTrip: the spots. */
    static final class Answer extends BaseResponseBean {
        List<OneNearByTripBean> detail;
    }
}
