/*
 * Shows search suggestions and bolds the typed keyword inside each one. The caller sets the public
 * keyword field, and getView wraps each occurrence of it in bold tags and renders the text through
 * Html.fromHtml. Every row keeps the padding it was inflated with, except that on Android N and
 * later the last row gets its own padding.
 */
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

public final class SearchKeyAdapter extends BaseAdapter {
    private List<HotelSearchKeyBean.DetailSearch> results;
    Context context;
    public String keyword;

    public SearchKeyAdapter(Context context,
            List<HotelSearchKeyBean.DetailSearch> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public final int getCount() {
        return this.results.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.results.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SearchKeyAdapter.SearchKeyViewHolder holder;
        if (convertView == null) {
            TextView label = (TextView) LayoutInflater
                    .from(this.context).inflate(R.layout.item_hotel_search_key, null);
            holder = new SearchKeyAdapter.SearchKeyViewHolder();
            holder.label = label;
            // Padding is captured once at inflation, so a recycled row that last served as the
            // final row can be returned to the layout's values.
            holder.padLeft = label.getPaddingLeft();
            holder.padTop = label.getPaddingTop();
            holder.padRight = label.getPaddingRight();
            holder.padBottom = label.getPaddingBottom();
            convertView = label;
            convertView.setTag(holder);
        } else {
            holder = (SearchKeyAdapter.SearchKeyViewHolder) convertView
                    .getTag();
        }
        
        String key = this.results.get(position).getKeyword();
        if (TextUtils.isEmpty(this.keyword)) {
            holder.label.setText(key);
        } else {
            // Every occurrence is wrapped. For example, the keyword "上海" in "上海虹桥" gives
            // "<b>上海</b>虹桥". The whole string is then parsed as HTML.
            holder.label.setText(Html.fromHtml(key.replace(this.keyword, "<b>"
                    + this.keyword + "</b>")));
        }
        // Applies only on API 24 (N) and later, and only to the final row, where position + 1 ==
        // getCount().
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && (position + 1 == getCount())) {
            // dp to px
            float density = this.context.getResources().getDisplayMetrics().density;
            holder.label.setPadding(0,
                    (int) (10.0F * density + 0.5F),
                    (int) (2.0F * density + 0.5F),
                    (int) (10.0F * density + 0.5F));
        } else {
            holder.label.setPadding(holder.padLeft,
                    holder.padTop, holder.padRight,
                    holder.padBottom);
        }
        return convertView;
    }

    public final class SearchKeyViewHolder {
        TextView label;
        int padLeft;
        int padTop;
        int padRight;
        int padBottom;
    }
}
