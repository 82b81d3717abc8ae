/*
 * Shows the entries of an order detail's TypeTwo list, one text line each, using the shared
 * key/value row layout. Rows are recycled through a holder kept in the view tag. The list is only
 * read, and a null list shows as empty.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.NewOrderDetailBean;

import java.util.List;

public final class TypeTwoAdapter extends BaseAdapter {
    Context context;
    List<NewOrderDetailBean.DetailEntity.OrderKeyMapEntity.TypeTwoListEntity> entries;

    static {
        fixHelper.fixfunc(new int[]{20690, 20691, 20692, 20693, 20694});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TypeTwoAdapter(Context context, List<NewOrderDetailBean.DetailEntity.OrderKeyMapEntity.TypeTwoListEntity> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public final int getCount() {
        // A null list yields zero rows, so getItem and getView are not reached for it.
        return entries == null ? 0 : entries.size();
    }

    @Override
    public final Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        TypeTwoViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_key_value, parent, false);
            holder = new TypeTwoViewHolder();
            // Only the name TextView is looked up and filled; the value TextView in the layout is
            // left as inflated.
            holder.textView = (TextView) view.findViewById(R.id.order_key_name);
            holder.adapter = this;
            view.setTag(holder);
        } else {
            holder = (TypeTwoViewHolder) view.getTag();
        }
        // The single line shows each entry's getSHOWVALUE result.
        holder.textView.setText(entries.get(position).getSHOWVALUE());
        return view;
    }

    /**
     * Caches the one TextView this adapter fills, so that rebinding does not repeat findViewById.
     */
    private static final class TypeTwoViewHolder {
        TextView textView;
        TypeTwoAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{14556, 14557});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private TypeTwoViewHolder() {
        }
    }
}
