/*
 * Draws each price row of a scenic-spot order as a name line and a value line. The row list is
 * kept as given, not copied, so changes the caller makes show once the list is redrawn.
 */
package com.melritix.trip.orders.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.OrderPayDetailBean;

import java.util.List;

/**
 * Adapter of the price rows of a scenic-spot order's detail: what, its price, how many.
 */
public class TouristAdapter extends BaseAdapter {

    private final Context context;
    private final List<OrderPayDetailBean.DetailEntity.OrderBalanceDisplayEntity> rows;

    public TouristAdapter(Context context, List<OrderPayDetailBean.DetailEntity.OrderBalanceDisplayEntity> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView still index it directly.
        return rows == null ? 0 : rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_scenery_order_price, parent, false);
        }
        OrderPayDetailBean.DetailEntity.OrderBalanceDisplayEntity row = rows.get(position);
        ((TextView) convertView.findViewById(R.id.tv_price_row_name)).setText(row.getName());
        ((TextView) convertView.findViewById(R.id.tv_price_row_value)).setText("¥" + row.getPrice() + " ×"
                + row.getCount() + (row.getUnit() == null ? "" : row.getUnit()));
        return convertView;
    }
}
