/*
 * Lists hotel orders from the public orders list, one row per order, showing hotel name, stay
 * dates, room count, amount and status. The list is assigned straight to the field rather than
 * passed to the constructor, and a null list shows as no rows. Rows are recycled through
 * OrderViewHolder, which caches the text views found once, when a row is created.
 */
package com.melritix.hotel.orders.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.orders.bean.HotelOrderListBean;
import com.melritix.hybird.R;

import java.util.List;

/**
 * 订单信息界面listview适配器
 */
public final class HotelOrderAdapter extends BaseAdapter {

    /**
     * Set from outside; getCount returns 0 while it is null, so no rows appear until it is
     * assigned.
     */
    public List<HotelOrderListBean.Orders> orders;
    Context context;

    static {
        fixHelper.fixfunc(new int[]{17028, 17029, 17030, 17031, 17032});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public HotelOrderAdapter(Context context) {
        this.context = context;
    }

    private final static class OrderViewHolder {
        TextView dateText;
        TextView nameText;
        TextView countText;
        TextView priceText;
        TextView statusText;
        LinearLayout layout;
        HotelOrderAdapter owner;

        static {
            fixHelper.fixfunc(new int[]{23280, 23281});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    @Override
    public final int getCount() {
        // Null-safe, unlike getItem and getView, which index the list directly and so rely on
        // positions being below this count.
        return this.orders != null ? orders.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * One hotel order: hotel, dates, rooms, amount and status.
     */
    @SuppressLint("NewApi")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        OrderViewHolder holder;
        if (view == null) {
            // Inflated with no parent, so layout parameters declared on the row's root view are
            // not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_hotel_order, null);
            holder = new OrderViewHolder();
            holder.layout = (LinearLayout) view.findViewById(R.id.hotel_order_item);
            holder.nameText = (TextView) view.findViewById(R.id.hotel_order_name);
            holder.dateText = (TextView) view.findViewById(R.id.hotel_order_date);
            holder.countText = (TextView) view.findViewById(R.id.hotel_order_count);
            holder.priceText = (TextView) view.findViewById(R.id.hotel_order_price);
            holder.statusText = (TextView) view.findViewById(R.id.hotel_order_status);
            holder.owner = this;
            view.setTag(holder);
        } else {
            // For a recycled row, the views cached in its tag are reused and every text is set
            // again below, so nothing from the previous order stays on screen.
            holder = (OrderViewHolder) view.getTag();
        }
        HotelOrderListBean.Orders order = orders.get(position);
        holder.nameText.setText(order.getHotelName());
        // Joins the check-in and leave dates with " - " between them.
        holder.dateText.setText(order.getInDate() + " - " + order.getLeaveDate());
        // Room count with the 间 suffix, so 2 gives "2间".
        holder.countText.setText(order.getOrderCount() + "间");
        // Prefixes the amount with ￥, so 380 gives "￥380".
        holder.priceText.setText("￥" + order.getArMoney());
        holder.statusText.setText(order.getStatusName());
        return view;
    }
}
