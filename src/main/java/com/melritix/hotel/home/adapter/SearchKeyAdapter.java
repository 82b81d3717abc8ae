package com.melritix.hotel.home.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melritix.hotel.home.bean.HotelSearchKeyBean;
import com.melritix.hybird.R;

import java.util.List;

/**
 * Search suggestions. The caller sets keyword to mark the matched part of each result.
 */
public final class SearchKeyAdapter extends BaseAdapter {
    private List<HotelSearchKeyBean.DetailSearch> results;
    Context context;
    public String keyword;

    public SearchKeyAdapter(Context paramContext,
            List<HotelSearchKeyBean.DetailSearch> paramList) {
        this.context = paramContext;
        this.results = paramList;
    }

    @Override
    public final int getCount() {
        return this.results.size();
    }

    @Override
    public final Object getItem(int paramInt) {
        return this.results.get(paramInt);
    }

    @Override
    public final long getItemId(int paramInt) {
        return paramInt;
    }

    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        SearchKeyAdapter.SearchKeyViewHolder localSearchKeyViewHolder;
        if (paramView == null) {
            TextView localTextView = (TextView) LayoutInflater
                    .from(this.context).inflate(R.layout.item_hotel_search_key, null);
            localSearchKeyViewHolder = new SearchKeyAdapter.SearchKeyViewHolder();
            localSearchKeyViewHolder.label = localTextView;
            localSearchKeyViewHolder.padLeft = localTextView.getPaddingLeft();
            localSearchKeyViewHolder.padTop = localTextView.getPaddingTop();
            localSearchKeyViewHolder.padRight = localTextView.getPaddingRight();
            localSearchKeyViewHolder.padBottom = localTextView.getPaddingBottom();
            paramView = localTextView;
            paramView.setTag(localSearchKeyViewHolder);
        } else {
            localSearchKeyViewHolder = (SearchKeyAdapter.SearchKeyViewHolder) paramView
                    .getTag();
        }
        
        String key = this.results.get(paramInt).getKeyword();
        // With no keyword the result text is shown unchanged.
        if (TextUtils.isEmpty(this.keyword)) {
            localSearchKeyViewHolder.label.setText(key);
        } else {
            // Wraps every case-sensitive occurrence of keyword in <b> and </b>.
            localSearchKeyViewHolder.label.setText(Html.fromHtml(key.replace(this.keyword, "<b>"
                    + this.keyword + "</b>")));
        }
        // Only the last row, on API 24 and above, gets new padding: 10dp top and bottom, 2dp right
        // and 0 left. At density 2.625, 10dp gives (int)(26.25 + 0.5) = 26 px.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && (paramInt + 1 == getCount())) {
            // dp to px
            float density = this.context.getResources().getDisplayMetrics().density;
            localSearchKeyViewHolder.label.setPadding(0,
                    (int) (10.0F * density + 0.5F),
                    (int) (2.0F * density + 0.5F),
                    (int) (10.0F * density + 0.5F));
        } else {
            localSearchKeyViewHolder.label.setPadding(localSearchKeyViewHolder.padLeft,
                    localSearchKeyViewHolder.padTop, localSearchKeyViewHolder.padRight,
                    localSearchKeyViewHolder.padBottom);
        }
        return paramView;
    }

    public final class SearchKeyViewHolder {
        TextView label;
        int padLeft;
        int padTop;
        int padRight;
        int padBottom;
    }
}
