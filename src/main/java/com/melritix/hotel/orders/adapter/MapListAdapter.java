/*
 * Adapts a list of string maps to list rows in one of two modes. With a row layout and key/view
 * arrays, the first key fills the first view, and the second key's value, prefixed with ¥, fills
 * the second view when there is one. Without them, each row is the platform single-line item
 * showing all of the map's values joined by spaces. selected marks at most one row as selected.
 */
package com.melritix.hotel.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.List;
import java.util.Map;

/**
 * 显示Map对象数据的列表适配器。
 */
public final class MapListAdapter extends BaseAdapter {
    
    /**
     * Public; the row at this index gets setSelected(true), and the five-argument constructor sets
     * -1, which matches no row.
     */
    public int selected;
    private Context context;
    private List<Map<String, String>> items;
    private int resource;
    private String[] from;
    private int[] to;

    static {
        fixHelper.fixfunc(new int[]{17080, 17081, 17082, 17083, 17084});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    /**
     * Leaves resource at 0 and from/to null, which selects the single-line mode in getView.
     */
    public MapListAdapter(Context context, List<Map<String, String>> items, int selected) {
        this.context = context;
        this.items = items;
        this.selected = selected;
    }

    /** Rows from {@code resource}; each key of {@code from} is shown in the view of the same index in {@code to}. */
    public MapListAdapter(Context context, List<Map<String, String>> items, int resource, String[] from, int[] to) {
        this(context, items, -1);
        this.resource = resource;
        this.from = from;
        this.to = to;
    }
    
    @Override
    public final int getCount() {
        return items.size();
    }
    
    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }
    
    @Override
    public final long getItemId(int position) {
        return position;
    }
    
    /**
     * The row layout with each key's value in its view (the first two as name and value); without
     * a layout, the values on one line.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MapViewHolder holder;
        if (convertView == null) {
            // A resource of 0 means none was given, so the platform's simple_list_item_1 is used
            // instead.
            convertView = LayoutInflater.from(context).inflate(
                    resource != 0 ? resource : android.R.layout.simple_list_item_1, parent, false);
            holder = new MapViewHolder();
            holder.owner = this;
            if (resource != 0) {
                // Needs a to array with at least one id whenever a layout resource was given.
                holder.nameText = (TextView) convertView.findViewById(to[0]);
                // A second view is looked up only when to has two or more entries; with one entry,
                // valueText stays null and only the name is shown.
                holder.valueText = to.length > 1 ? (TextView) convertView.findViewById(to[1]) : null;
            } else {
                holder.nameText = (TextView) convertView.findViewById(android.R.id.text1);
            }
            convertView.setTag(holder);
        } else {
            holder = (MapViewHolder) convertView.getTag();
        }
        Map<String, String> item = items.get(position);
        // The mode is chosen by from rather than by resource; whenever valueText exists, from must
        // hold a second key.
        if (from != null) {
            holder.nameText.setText(item.get(from[0]));
            if (holder.valueText != null) {
                holder.valueText.setText("\u00a5" + item.get(from[1]));
            }
        } else {
            // Values come in the map's own iteration order, so a map yielding "A" then "B" shows
            // "A B".
            holder.nameText.setText(TextUtils.join(" ", item.values()));
        }
        // Set on every bind, so a recycled view does not keep the selected state of the row it
        // showed before.
        convertView.setSelected(position == selected);
        return convertView;
    }
    
    final static class MapViewHolder {
        TextView nameText;
        TextView valueText;
        MapListAdapter owner;

        static {
            fixHelper.fixfunc(new int[]{9842, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
