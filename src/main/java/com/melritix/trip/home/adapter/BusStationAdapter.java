package com.melritix.trip.home.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.BusStationListBean;

import java.util.List;

/**
 * List adapter for bus stations. Its four adapter callbacks are native and final.
 */
public final class BusStationAdapter extends BaseAdapter {
    List<BusStationListBean.StationList> stations;
    Context context;

    static {
        // Runs once when the class is initialized, so it finishes before the constructor or any
        // native method here can run.
        fixHelper.fixfunc(new int[]{22071, 22072, 22073, 22074, 22075});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    public BusStationAdapter(Context context, List<BusStationListBean.StationList> stations) {
        // Both arguments are stored as given, with no null check. The station list is kept by
        // reference, not copied.
        this.context = context;
        this.stations = stations;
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
     * Holds the widgets of one row.
     */
    private static final class ViewHolder {
        TextView distanceText;
        ImageView icon;
        TextView nameText;
        TextView priceText;
        TextView timeText;
        LinearLayout container;

        static {
            fixHelper.fixfunc(new int[]{17436, 17437});
            if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
        }
    }
}
