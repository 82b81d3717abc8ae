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

/**
 * Search history rows whose label depends on getKeywordtype.
 */
public final class HistoryAdapter extends BaseAdapter {
    private Context context;
    private List<HotelHistoryBean.HistoryDetail> history;
    private String cityName;

    public HistoryAdapter(Context paramContext,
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
    public final View getView(int paramInt, View paramView,
            ViewGroup paramViewGroup) {
        HistoryAdapter.HistoryViewHolder localHistoryViewHolder;
        if (paramView == null) {
            TextView localTextView = (TextView) LayoutInflater
                    .from(this.context).inflate(R.layout.item_hotel_search_history, null);
            localHistoryViewHolder = new HistoryAdapter.HistoryViewHolder();
            localHistoryViewHolder.label = localTextView;
            paramView = localTextView;
            paramView.setTag(localHistoryViewHolder);
        } else {
            localHistoryViewHolder = (HistoryAdapter.HistoryViewHolder) paramView
                    .getTag();
        }
        HotelHistoryBean.HistoryDetail localHistoryDetail = this.history.get(paramInt);
        String str1 = localHistoryDetail.getKeywordtype();
        // Overwritten for every bound row, so it holds only the city of the last row drawn.
        this.cityName = localHistoryDetail.getCityname();
        String str2 = localHistoryDetail.getKeyword();
        // Type 41 shows only the city, and type 71 shows the city and keyword on two lines. Any
        // other type shows only the keyword. 市 is stripped from the city in both city cases, so
        // getCityname must not be null for them.
        if ("41".equals(str1)) {
            localHistoryViewHolder.label.setText(this.cityName.replace("市", ""));
        } else if ("71".equals(str1)) {
            localHistoryViewHolder.label.setText(this.cityName.replace("市", "") + "\r\n" + str2);
        } else {
            localHistoryViewHolder.label.setText(str2);
            if ((!"0".equals(str1)) && (!"0".equals(str1))
                    && (!"0".equals(str1))) {
                localHistoryViewHolder.label.setText(str2);
            }
        }
        return paramView;
    }

    final class HistoryViewHolder {
        TextView label;
    }
}
