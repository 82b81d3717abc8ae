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

import java.util.ArrayList;

/**
 * POI列表adapter
 */
public final class PoiListAdapter extends BaseAdapter {
    /**
     * 数据列表
     */
    public ArrayList<PoiItem> poiItems;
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
        public TextView name;
        public TextView address;

        static {
            fixHelper.fixfunc(new int[]{15936, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(final int position, View convertView, final ViewGroup parent) ;
}
