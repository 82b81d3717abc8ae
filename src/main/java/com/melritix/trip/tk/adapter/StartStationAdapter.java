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
import com.melritix.trip.tk.bean.line.StartStaBean;

import java.util.List;

/**
 * Adapter for start stations. stations and listener are public fields that callers set directly.
 */
public final class StartStationAdapter extends StatisticsListAdapter {
    public List<StartStaBean> stations;
    public StartStationListener listener;

    static {
        fixHelper.fixfunc(new int[]{12738, 12739, 12740, 12741, 12742});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * container and itemId are passed to StatisticsListAdapter.
     */
    public StartStationAdapter(Object container, String itemId,
                               List<StartStaBean> stations) {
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
    final static class StartStationViewHolder {
        public CheckBox checkBox;
        public TextView nameView;
        public LinearLayout container;

        static {
            fixHelper.fixfunc(new int[]{20188, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
    /**
     * Receives the start station list after a change.
     */
    public interface StartStationListener {
        void onStationsChanged(List<StartStaBean> startSta);
    }
}
