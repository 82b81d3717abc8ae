/*
 * Renders search history entries as single text rows and picks the text by the entry's keyword
 * type. Type "41" shows only the city name, type "71" shows the city name with the keyword on a
 * second line, and any other type shows only the keyword. Both city cases remove the character 市
 * from the city name.
 */
package com.melritix.hotel.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melritix.hotel.home.bean.HotelHistoryBean;
import com.melritix.hybird.R;

import java.util.List;

public final class HistoryAdapter extends BaseAdapter {
    private Context context;
    private List<HotelHistoryBean.HistoryDetail> history;
    private String cityName;

    public HistoryAdapter(Context context,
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
    public final View getView(int position, View convertView,
            ViewGroup parent) {
        HistoryAdapter.HistoryViewHolder holder;
        if (convertView == null) {
            TextView label = (TextView) LayoutInflater
                    .from(this.context).inflate(R.layout.item_hotel_search_history, null);
            holder = new HistoryAdapter.HistoryViewHolder();
            holder.label = label;
            convertView = label;
            convertView.setTag(holder);
        } else {
            holder = (HistoryAdapter.HistoryViewHolder) convertView
                    .getTag();
        }
        HotelHistoryBean.HistoryDetail detail = this.history.get(position);
        String keywordType = detail.getKeywordtype();
        // Overwritten for every row drawn, so it only holds the last rendered row's city and is
        // not state for any one position.
        this.cityName = detail.getCityname();
        String keyword = detail.getKeyword();
        if ("41".equals(keywordType)) {
            // For example, a city name "上海市" is shown as "上海". The city name must not be null
            // here.
            holder.label.setText(this.cityName.replace("市", ""));
        } else if ("71".equals(keywordType)) {
            // "\r\n" puts the keyword on its own line under the city.
            holder.label.setText(this.cityName.replace("市", "") + "\r\n" + keyword);
        } else {
            // Every other type, including a null type, shows the keyword alone.
            holder.label.setText(keyword);
            if ((!"0".equals(keywordType)) && (!"0".equals(keywordType))
                    && (!"0".equals(keywordType))) {
                holder.label.setText(keyword);
            }
        }
        return convertView;
    }

    final class HistoryViewHolder {
        TextView label;
    }
}
