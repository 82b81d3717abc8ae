package com.melritix.trip.my.clock.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.my.clock.bean.ClockResponseBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.ArrayList;

public final class ClockListAdapter extends StatisticsListAdapter {
    public ArrayList<ClockResponseBean.ClockDetail> clockDetails;
    private LayoutInflater inflater;

    static {
        fixHelper.fixfunc(new int[]{22865, 22866, 22867, 22868, 22869});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ClockListAdapter(Object owner, String areaName) {
        super(owner, areaName);
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(final int position, View convertView, final ViewGroup parent);

    /**
     * ViewHolder
     */
    public static final class ViewHolder {
        /**
         * 标题
         */
        public TextView title;
        /**
         * 位置
         */
        public TextView address;
        /**
         * 时间
         */
        public TextView time;
        /**
         * 图标
         */
        public ImageView icon;
        public Button actionButton;

        static {
            fixHelper.fixfunc(new int[]{10558, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
