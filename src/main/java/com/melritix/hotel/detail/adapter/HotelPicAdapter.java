/*
 * List adapter showing one picture category per cell: its title in a text view and the image at
 * its pic160 address, loaded by Universal Image Loader. Cells are inflated once and reused. A
 * PicViewHolder stored as the view's tag keeps the image view lookup across reuses.
 */
package com.melritix.hotel.detail.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.detail.bean.HotelPicBean;
import com.melritix.hybird.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 酒店详情图片适配器
 */
public final class HotelPicAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null gives an empty list; getItem and getView index it directly, which the list only does
     * for positions below getCount.
     */
    private List<HotelPicBean.PicType> picTypes;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{9716, 9717, 9718, 9719, 9720});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public HotelPicAdapter(Context context, List<HotelPicBean.PicType> types) {
        this.context = context;
        this.picTypes = types;
    }

    @Override
    public final int getCount() {
        return picTypes == null ? 0 : picTypes.size();
    }

    @Override
    public final Object getItem(int position) {
        return picTypes.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids follow rows, not items.
        return position;
    }

    /**
     * A thumbnail (pic160) a cell.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PicViewHolder holder;
        if (convertView == null) {
            // Passing the parent with false gives the root its list layout params without
            // attaching it; the list attaches the returned view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hotel_pic, parent, false);
            holder = new PicViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv_hotel_pic);
            convertView.setTag(holder);
        } else {
            holder = (PicViewHolder) convertView.getTag();
        }
        ((TextView) convertView.findViewById(R.id.tv_hotel_pic_title)).setText(picTypes.get(position).getTittle());
        ImageLoader.getInstance().displayImage(picTypes.get(position).getPic160(), holder.image);
        return convertView;
    }

    /**
     * Per-cell cache of the image view, kept as the cell's tag so reused cells skip findViewById.
     */
    final static class PicViewHolder {
        ImageView image;

        // Binds the native method bodies of this class
        static {
            fixHelper.fixfunc(new int[]{10930, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
