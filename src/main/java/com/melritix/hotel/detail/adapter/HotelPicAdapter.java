package com.melritix.hotel.detail.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.hotel.detail.bean.HotelPicBean;

import java.util.List;

/**
 * 酒店详情图片适配器
 */
public final class HotelPicAdapter extends BaseAdapter {
    private Context context;
    private List<HotelPicBean.PicType> picTypes;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{9716, 9717, 9718, 9719, 9720});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the given list, not a copy. After changing that list, call notifyDataSetChanged so the
     * list view refreshes.
     */
    public HotelPicAdapter(Context context, List<HotelPicBean.PicType> types) {
        this.context = context;
        this.picTypes = types;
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
     * Per-row holder for the picture view, kept so a recycled row can reuse the view it already
     * found.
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
