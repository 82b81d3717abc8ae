/*
 * List adapter that shows PoiItem search results, one row each with the item's title and snippet.
 * Callers set the public poiItems list. getView reuses rows through ViewHolder and creates its
 * LayoutInflater from the parent's context on first use.
 */
package com.melritix.trip.my.clock.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.services.core.PoiItem;
import com.melritix.hybird.R;

import java.util.ArrayList;

/**
 * POI列表adapter
 */
public final class PoiListAdapter extends BaseAdapter {
    /**
     * 数据列表
     */
    public ArrayList<PoiItem> poiItems;
    /**
     * Built at the first getView from the parent's context, then reused.
     */
    private LayoutInflater inflater;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{22892, 22893, 22894, 22895, 22896});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 构造器
     * @param context 上下文
     */
    public PoiListAdapter(Context context) {
    }

    public static final class ViewHolder {
        /**
         * Shows the PoiItem's title.
         */
        public TextView name;
        /**
         * Shows the PoiItem's snippet, used here as the address line.
         */
        public TextView address;

        static {
            fixHelper.fixfunc(new int[]{15936, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list can be shown before any results arrive.
        return poiItems == null ? 0 : poiItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws if poiItems is null; the list asks only when getCount was above zero.
        return poiItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** A place: its name and address. */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row: inflate it once and keep its two text views in the
        // tag.
        if (convertView == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            convertView = inflater.inflate(R.layout.item_clock_poi, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.clock_poi_name);
            holder.address = (TextView) convertView.findViewById(R.id.clock_poi_address);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder.
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, so a recycled row does not keep the previous place.
        PoiItem item = poiItems.get(position);
        holder.name.setText(item.getTitle());
        holder.address.setText(item.getSnippet());
        return convertView;
    }
}
