package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.tk.bean.line.StopStaBean;

import java.util.List;

/**
 * Adapter for stop stations. stations and listener are public fields that callers set directly.
 */
public final class StopStationAdapter extends StatisticsListAdapter {
    public List<StopStaBean> stations;
    public StopStationListener listener;

    static {
        fixHelper.fixfunc(new int[]{12464, 12465, 12466, 12467, 12468});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * container and itemId are passed to StatisticsListAdapter.
     */
    public StopStationAdapter(Object container, String itemId,
                              List<StopStaBean> stations) {
        super(container, itemId);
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
     * Per-row cache of the checkbox, name and container views.
     */
    final static class StopStationViewHolder {
        public CheckBox checkBox;
        public TextView nameView;
        public LinearLayout container;

        static {
            fixHelper.fixfunc(new int[]{18289, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
    /**
     * Receives the stop station list after a change.
     */
    public interface StopStationListener {
        void onStationsChanged(List<StopStaBean> stopSta);
    }
}
