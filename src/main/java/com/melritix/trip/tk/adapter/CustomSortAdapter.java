/*
 * Shows a sorted list that mixes letter headings and named entries taken from CustomSortBean
 * items. getView reuses rows through a holder kept on the view's tag. For each item it shows
 * either the getFirstLetter text or the getElementName text and hides the other, depending on the
 * item's type. A null list shows no rows, and positions double as item ids.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.bank.CustomSortBean;

import java.util.List;
import android.view.LayoutInflater;
import com.melritix.hybird.R;

public final class CustomSortAdapter extends BaseAdapter {
    private Context context;
    /**
     * May be null, in which case getCount returns 0 and no row is requested.
     */
    private List<CustomSortBean> sortItems;

    static {
        fixHelper.fixfunc(new int[]{12626, 12627, 12628, 12629, 12630});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CustomSortAdapter(Context context, List<CustomSortBean> sortItems) {
        this.context = context;
        this.sortItems = sortItems;
    }
    @Override
    public final int getCount() {
        return sortItems == null ? 0 : sortItems.size();
    }
    @Override
    public final Object getItem(int position) {
        return sortItems.get(position);
    }
    @Override
    public final long getItemId(int position) {
        return position;
    }
    /**
     * A row of type 0 is a letter heading, any other an item under it.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CustomSortViewHolder holder;
        // Only a new row inflates item_custom_sort and looks up its two text views; a recycled row
        // reuses the cached ones.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_custom_sort, parent, false);
            holder = new CustomSortViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_sort_letter);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.tv_sort_name);
            convertView.setTag(holder);
        } else {
            holder = (CustomSortViewHolder) convertView.getTag();
        }
        CustomSortBean item = sortItems.get(position);
        // Example: an item with type 0 shows only its first letter, while type 1 or any other
        // value shows only its element name.
        boolean heading = item.getType() == 0;
        // Both visibilities and both texts are set on every bind, because a recycled row may have
        // shown the other kind of item.
        holder.titleView.setVisibility(heading ? View.VISIBLE : View.GONE);
        holder.subtitleView.setVisibility(heading ? View.GONE : View.VISIBLE);
        holder.titleView.setText(item.getFirstLetter());
        holder.subtitleView.setText(item.getElementName());
        return convertView;
    }

    /**
     * Caches a row's heading and name views; it is stored as that row's tag.
     */
    final static class CustomSortViewHolder {
        TextView titleView;
        TextView subtitleView;

        static {
            fixHelper.fixfunc(new int[]{15030, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
