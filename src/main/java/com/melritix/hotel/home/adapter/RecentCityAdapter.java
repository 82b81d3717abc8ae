package com.melritix.hotel.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melritix.hotel.home.bean.HotelHistoryBean;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hybird.R;

import java.util.List;

/**
 * Recent city searches, each shown as a single TextView.
 */
public final class RecentCityAdapter extends BaseAdapter {
    Context context;
    List<HotelHistoryBean.HistoryDetail> history;
    public HotelLocalCityBean.CityDetail selectedCity;

    public RecentCityAdapter(Context paramContext,
            List<HotelHistoryBean.HistoryDetail> paramList) {
        this.context = paramContext;
        this.history = paramList;
    }

    @Override
    public final int getCount() {
        return this.history.size();
    }

    @Override
    public final Object getItem(int paramInt) {
        return this.history.get(paramInt);
    }

    @Override
    public final long getItemId(int paramInt) {
        return paramInt;
    }

    @Override
    @SuppressLint({ "InflateParams" })
    public final View getView(int paramInt, View paramView,
            ViewGroup paramViewGroup) {
        RecentCityAdapter.RecentCityViewHolder localRecentCityViewHolder;
        // A view is inflated only when none is offered for reuse. The holder is kept as the tag.
        if (paramView == null) {
            TextView localTextView = (TextView) LayoutInflater
                    .from(this.context).inflate(R.layout.item_hotel_recent_city, null);
            localRecentCityViewHolder = new RecentCityAdapter.RecentCityViewHolder();
            localRecentCityViewHolder.cityView = localTextView;
            paramView = localTextView;
            paramView.setTag(localRecentCityViewHolder);
        } else {
            localRecentCityViewHolder = (RecentCityAdapter.RecentCityViewHolder) paramView
                    .getTag();
        }

        // Every occurrence of 市 is stripped, not only a trailing one. getKeyword must not be null.
        String str = this.history
                .get(paramInt).getKeyword();
        localRecentCityViewHolder.cityView.setText(str.replace("市", ""));
        return paramView;
    }

    static final class RecentCityViewHolder {
        public TextView cityView;
    }
}
