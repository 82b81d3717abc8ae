/*
 * Network callback for list requests made with a given params object, plus two static routines
 * both list listeners share. request copies the city, the stay dates and the params into a
 * CommonParamsBean. show applies an answer to the activity: it closes the loading dialog and both
 * refresh indicators, and on failure either steps back a page or empties the list. Otherwise it
 * replaces or appends the page, sorts the list, and binds or notifies the adapter.
 */
package com.melritix.hotel.search;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hotel.search.adapter.HotelListAdapter;
import com.melritix.hotel.search.adapter.StarLevelAdapter;
import com.melritix.hotel.search.bean.HotelListBean;
import com.melritix.hotel.search.bean.HotelListParamsBean;
import com.melritix.hybird.R;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

final class ParamsLoadListener extends CttripUIHotelListener {
    HotelSearchResultActivity activity;
    /**
     * Set by loadList: true only when the params ask for a page other than "1".
     */
    boolean loadMore;
    /**
     * Held by reference, so changes made to the params before sending still go out.
     */
    HotelListParamsBean params;

    static {
        fixHelper.fixfunc(new int[]{17990, 17991, 17992});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ParamsLoadListener(HotelSearchResultActivity activity, HotelListParamsBean params)
    {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        show(activity, (HotelListBean) result, status, loadMore);
    }

    /**
     * The city, the stay and the filters, sort and page of the params.
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        return request(activity, params);
    }

    @Override
    public final Type getType() {
        return HotelListBean.class;
    }

    /**
     * tm1 carries check-in and tm2 check-out. Unset filters pass through as null.
     */
    static CommonParamsBean request(HotelSearchResultActivity activity, HotelListParamsBean params) {
        CommonParamsBean bean = new CommonParamsBean();
        bean.setCityId(HotelSearchResultActivity.getCityId(activity));
        bean.setCityName(HotelSearchResultActivity.getCityName(activity));
        bean.setTm1(HotelSearchResultActivity.getCheckIn(activity));
        bean.setTm2(HotelSearchResultActivity.getCheckOut(activity));
        bean.setPg(params.getPg());
        bean.setPageSize(params.getPageSize());
        bean.setPx(params.getPx());
        bean.setRank(params.getRank());
        bean.setPriceSelec(params.getPriceSelect());
        bean.setLsid(params.getLsid());
        bean.setKeyType(params.getKeyType());
        bean.setKeyId(params.getKeyId());
        bean.setKeyName(params.getKeyName());
        return bean;
    }

    /**
     * A first page replaces the list, a later one adds to it (nothing more: a tip); the price
     * ranges of the answer fill the price filter once.
     */
    static void show(HotelSearchResultActivity activity, HotelListBean bean, NetUtils.NetRequestStatus status,
            boolean more) {
        activity.cancelLoadingDialog();
        // Both indicators are completed whatever kind of request this was, so neither stays
        // spinning.
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();
        // A non-success status or any result other than "0" counts as a failure.
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult())) {
            // The server's note when there is an answer, otherwise the note of the request status.
            String note = bean == null ? status.getNote() : bean.getResultNote();
            if (more) {
                // On a later page the list stays as it was. Stepping back lets the next pull retry
                // the same page.
                HotelSearchResultActivity.pageBack(activity);
                activity.tip(note);
            } else {
                // A failed first page empties the list and shows the empty view with the note.
                HotelSearchResultActivity.getFilteredDetails(activity).clear();
                if (HotelSearchResultActivity.getResultAdapter(activity) != null) {
                    HotelSearchResultActivity.getResultAdapter(activity).notifyDataSetChanged();
                }
                HotelSearchResultActivity.showEmptyMessage(activity, note);
            }
            return;
        }
        // The price grid is filled from the first answer carrying price ranges; later answers'
        // ranges are ignored.
        if (HotelSearchResultActivity.getPriceList(activity) == null && bean.getPriceList() != null) {
            HotelSearchResultActivity.setPriceList(activity, bean.getPriceList());
            StarLevelAdapter prices = HotelSearchResultActivity.setPriceAdapter(activity,
                    new StarLevelAdapter(activity, bean.getPriceList()));
            HotelSearchResultActivity.getPriceGrid(activity).setAdapter(prices);
        }
        HotelSearchResultActivity.setPriceFilter(activity, HotelSearchResultActivity.getListParams(activity).getPriceSelect());
        // A missing detail list counts as an empty page.
        List<HotelListBean.Detail> page = bean.getDetail() == null ? new ArrayList<HotelListBean.Detail>() : bean.getDetail();
        if (more) {
            // An empty later page changes nothing but the page number and shows a tip.
            if (page.isEmpty()) {
                HotelSearchResultActivity.pageBack(activity);
                activity.tip(activity.getString(R.string.hotel_list_no_more));
                return;
            }
            HotelSearchResultActivity.getAllDetails(activity).addAll(page);
            HotelSearchResultActivity.getFilteredDetails(activity).addAll(page);
        } else {
            // allDetails gets a fresh copy of the page, while filteredDetails is cleared and
            // refilled in place because the adapter holds that list.
            HotelSearchResultActivity.setAllDetails(activity, new ArrayList<HotelListBean.Detail>(page));
            HotelSearchResultActivity.getFilteredDetails(activity).clear();
            HotelSearchResultActivity.getFilteredDetails(activity).addAll(page);
        }
        // The whole list is sorted again after each page, so appended hotels take their place in
        // the chosen order.
        HotelSearchResultActivity.sortShown(activity);
        HotelListAdapter adapter = HotelSearchResultActivity.getResultAdapter(activity);
        // The adapter is created on the first successful answer and only notified afterwards.
        if (adapter == null) {
            adapter = HotelSearchResultActivity.setResultAdapter(activity,
                    new HotelListAdapter(activity, HotelSearchResultActivity.getFilteredDetails(activity)));
            HotelSearchResultActivity.getResultListView(activity).setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // An empty result shows the empty view, and a non-empty one hides it again.
        if (HotelSearchResultActivity.getFilteredDetails(activity).isEmpty()) {
            HotelSearchResultActivity.showEmptyMessage(activity, activity.getString(R.string.hotel_list_empty));
        } else {
            activity.findViewById(R.id.layout_hotel_result_empty).setVisibility(View.GONE);
        }
    }
}
