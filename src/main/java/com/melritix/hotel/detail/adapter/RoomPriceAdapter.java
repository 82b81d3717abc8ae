package com.melritix.hotel.detail.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.detail.bean.RoomPriceBean;

import java.util.List;

/**
 * @类描述：酒店详情房型价格适配器
 */
public final class RoomPriceAdapter extends BaseAdapter {
    private Context context;
    private List<RoomPriceBean.Rooms> rooms;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{9730, 9731, 9732, 9733, 9734});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the given list, not a copy. After changing the rooms, call notifyDataSetChanged so the
     * list view redraws.
     */
    public RoomPriceAdapter(Context context, List<RoomPriceBean.Rooms> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int position);

    @Override
    public final native long getItemId(int position);

    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Holds one row's views: photo, tag, name, price, bed and status. A reused row can then skip
     * looking each one up again.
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
