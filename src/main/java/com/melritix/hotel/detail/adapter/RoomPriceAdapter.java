/*
 * List adapter for a hotel's room types. Each row shows the room's title, rate plan, bed and a
 * price with a currency sign, a status text that is "full" and disabled or "book" and enabled, and
 * an optional room picture. Rows are inflated once and reused through a RoomViewHolder kept as the
 * view's tag.
 */
package com.melritix.hotel.detail.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.detail.bean.RoomPriceBean;
import com.melritix.hybird.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * @类描述：酒店详情房型价格适配器
 */
public final class RoomPriceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null gives an empty list; getItem and getView index it directly.
     */
    private List<RoomPriceBean.Rooms> rooms;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{9730, 9731, 9732, 9733, 9734});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RoomPriceAdapter(Context context, List<RoomPriceBean.Rooms> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public final int getCount() {
        return rooms == null ? 0 : rooms.size();
    }

    @Override
    public final Object getItem(int position) {
        return rooms.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * A room type: name, rate plan, bed, average nightly price of the stay, and "预订" or "满房".
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RoomViewHolder holder;
        if (convertView == null) {
            // Inflated with the parent for layout params but not attached; the list attaches it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hotel_room, parent, false);
            holder = new RoomViewHolder();
            holder.photo = (ImageView) convertView.findViewById(R.id.iv_hotel_room_pic);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_hotel_room_name);
            holder.tagView = (TextView) convertView.findViewById(R.id.tv_hotel_room_plan);
            holder.bedView = (TextView) convertView.findViewById(R.id.tv_hotel_room_bed);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_hotel_room_price);
            holder.statusView = (TextView) convertView.findViewById(R.id.tv_hotel_room_status);
            convertView.setTag(holder);
        } else {
            holder = (RoomViewHolder) convertView.getTag();
        }
        // Rebinds every field on each call, since a reused row still shows the previous room's
        // values.
        RoomPriceBean.Rooms room = rooms.get(position);
        holder.nameView.setText(room.getTitle());
        holder.tagView.setText(room.getRatePlanName());
        holder.bedView.setText(room.getBed());
        // The sign is prepended to the price string as it is: a price of "388" shows as "¥388".
        holder.priceView.setText("\u00a5" + room.getPrice());
        // Only the exact string "1" marks the room full; any other value, null included, counts as
        // bookable, since equals is called on the literal.
        boolean full = "1".equals(room.getFullFlag());
        holder.statusView.setText(full ? R.string.hotel_full : R.string.hotel_book);
        // Disabling the view switches it to its disabled state for full rooms.
        holder.statusView.setEnabled(!full);
        // A reused row may still show, or be loading, the previous room's picture. Cancelling the
        // pending load and clearing the drawable keeps that image off a room that has none.
        if (!TextUtils.isEmpty(room.getPic())) {
            ImageLoader.getInstance().displayImage(room.getPic(), holder.photo);
        } else {
            ImageLoader.getInstance().cancelDisplayTask(holder.photo);
            holder.photo.setImageDrawable(null);
        }
        return convertView;
    }

    /**
     * Caches the six child views of a row, stored as the row's tag.
     */
    final static class RoomViewHolder {
        ImageView photo;
        TextView tagView;
        TextView nameView;
        TextView priceView;
        TextView bedView;
        TextView statusView;

        // Binds the native method bodies of this class
        static {
            fixHelper.fixfunc(new int[]{19705, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
