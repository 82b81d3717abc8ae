/*
 * Lists stop stations as check rows in a filter, one StopStaBean per row. Each bind shows the
 * station's checked state in the box and attaches two new listeners. StopStationCheckedListener
 * writes a box change back into the station and reports the whole list to listener.
 * StopStationClickListener makes a tap anywhere on the row toggle the box. stations and listener
 * are public, and both listeners read them at event time.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.tk.bean.line.StopStaBean;

import java.util.List;

public final class StopStationAdapter extends StatisticsListAdapter {
    /**
     * Changed in place by the checked listener, which passes this same list object to
     * onStationsChanged.
     */
    public List<StopStaBean> stations;
    /**
     * Never assigned by this class, so the owner must set it; while it is null, box changes are
     * stored but not reported.
     */
    public StopStationListener listener;

    static {
        fixHelper.fixfunc(new int[]{12464, 12465, 12466, 12467, 12468});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public StopStationAdapter(Object container, String itemId,
                              List<StopStaBean> stations) {
        super(container, itemId);
        this.stations = stations;
    }
    @Override
    public final int getCount() {
        return stations == null ? 0 : stations.size();
    }
    @Override
    public final Object getItem(int position) {
        return stations.get(position);
    }
    @Override
    public final long getItemId(int position) {
        return position;
    }
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        StopStationViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_station, parent, false);
            holder = new StopStationViewHolder();
            holder.container = (LinearLayout) convertView.findViewById(R.id.layout_filter_station);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_filter_station);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_filter_station);
            convertView.setTag(holder);
        } else {
            holder = (StopStationViewHolder) convertView.getTag();
        }
        StopStaBean station = stations.get(position);
        holder.nameView.setText(station.getStopName());
        // The id provider comes from the list's own context and is null when that context does not
        // implement UniqueIdProvider.
        UniqueIdProvider idProvider = parent.getContext() instanceof UniqueIdProvider
                ? (UniqueIdProvider) parent.getContext() : null;
        // The old listener goes before the box is set, so binding a row reports no change.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(station.isChecked());
        holder.checkBox.setOnCheckedChangeListener(new StopStationCheckedListener(this, idProvider, "StopStationAdapter",
                position, parent));
        // A row tap only toggles the box, so both kinds of tap reach the station through the
        // checked listener; "StopStationAdapter" is the record item id for both listeners.
        holder.container.setOnClickListener(new StopStationClickListener(this, idProvider, "StopStationAdapter", holder,
                position, parent));
        return convertView;
    }

    /**
     * Caches a station row's box, name and container views; it is stored as that row's tag.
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
     * Receives the full stop station list after any box change, with every station's current
     * checked flag.
     */
    public interface StopStationListener {
        void onStationsChanged(List<StopStaBean> stopSta);
    }
}
