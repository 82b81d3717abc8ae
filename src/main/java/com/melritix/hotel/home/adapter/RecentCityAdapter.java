/*
 * Lists recently used cities from search history entries, one TextView per row. The shown text is
 * the entry's keyword, not its city name, with every 市 removed. Rows are recycled through a holder
 * in the view tag, so inflation happens only for new rows.
 */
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

public final class RecentCityAdapter extends BaseAdapter {
    Context context;
    List<HotelHistoryBean.HistoryDetail> history;
    public HotelLocalCityBean.CityDetail selectedCity;

    public RecentCityAdapter(Context context,
            List<HotelHistoryBean.HistoryDetail> history) {
        this.context = context;
        this.history = history;
    }

    @Override
    public final int getCount() {
        return this.history.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.history.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint({ "InflateParams" })
    public final View getView(int position, View convertView,
            ViewGroup parent) {
        RecentCityAdapter.RecentCityViewHolder holder;
        if (convertView == null) {
            TextView cityView = (TextView) LayoutInflater
                    .from(this.context).inflate(R.layout.item_hotel_recent_city, null);
            holder = new RecentCityAdapter.RecentCityViewHolder();
            holder.cityView = cityView;
            convertView = cityView;
            convertView.setTag(holder);
        } else {
            holder = (RecentCityAdapter.RecentCityViewHolder) convertView
                    .getTag();
        }

        String cityName = this.history
                .get(position).getKeyword();
        // replace removes every occurrence, not only a trailing one, so "杭州市" shows as "杭州".
        // getKeyword must not return null, or this call throws a NullPointerException.
        holder.cityView.setText(cityName.replace("市", ""));
        return convertView;
    }

    static final class RecentCityViewHolder {
        public TextView cityView;
    }
}
