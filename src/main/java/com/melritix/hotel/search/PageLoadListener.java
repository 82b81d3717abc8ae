/*
 * Network callback for the next-page requests that onFooterRefresh starts. It builds the request
 * from the activity's current listParams when the request is sent, and hands the parsed
 * HotelListBean to ParamsLoadListener.show, the routine loadList's requests also use.
 */
package com.melritix.hotel.search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.search.bean.HotelListBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class PageLoadListener extends CttripUIHotelListener {
    HotelSearchResultActivity activity;
    boolean loadMore;

    static {
        fixHelper.fixfunc(new int[]{18156, 18157, 18158});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PageLoadListener(HotelSearchResultActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The next page (loadMore) or the first with the activity's params, shown as ParamsLoadListener
     * shows them.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // The answer is appended only if the activity is still loading more. If a reload has
        // cleared loadingMore in the meantime, the answer replaces the list as a first page would.
        ParamsLoadListener.show(activity, (HotelListBean) result, status,
                loadMore && HotelSearchResultActivity.isLoadingMore(activity));
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // Params are read at send time, so the page number onFooterRefresh set just before
        // executing is sent.
        return ParamsLoadListener.request(activity, HotelSearchResultActivity.getListParams(activity));
    }

    @Override
    public final Type getType() {
        return HotelListBean.class;
    }
}
