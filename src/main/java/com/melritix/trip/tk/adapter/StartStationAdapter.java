/*
 * Lists start stations as check rows in a filter, one StartStaBean per row. Each bind shows the
 * station's stored checked state in the box and attaches two new listeners.
 * StartStationCheckedListener writes a box change back into the station and reports the whole list
 * to listener. StartStationClickListener makes a tap anywhere on the row toggle the box. stations
 * and listener are public, and both listeners read them at event time.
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
import com.melritix.trip.tk.bean.line.StartStaBean;

import java.util.List;

public final class StartStationAdapter extends StatisticsListAdapter {
    /**
     * Changed in place by the checked listener, which passes this same list object to
     * onStationsChanged.
     */
    public List<StartStaBean> stations;
    /**
     * Never assigned by this class, so the owner must set it; while it is null, box changes are
     * stored but not reported.
     */
    public StartStationListener listener;

    static {
        fixHelper.fixfunc(new int[]{12738, 12739, 12740, 12741, 12742});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public StartStationAdapter(Object container, String itemId,
                               List<StartStaBean> stations) {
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
        StartStationViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_station, parent, false);
            holder = new StartStationViewHolder();
            holder.container = (LinearLayout) convertView.findViewById(R.id.layout_filter_station);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_filter_station);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_filter_station);
            convertView.setTag(holder);
        } else {
            holder = (StartStationViewHolder) convertView.getTag();
        }
        StartStaBean station = stations.get(position);
        holder.nameView.setText(station.getLocalCarrayStaName());
        // The id provider comes from the list's own context and is null when that context does not
        // implement UniqueIdProvider.
        UniqueIdProvider idProvider = parent.getContext() instanceof UniqueIdProvider
                ? (UniqueIdProvider) parent.getContext() : null;
        // The old listener goes before the box is set, so binding a row reports no change.
        holder.checkBox.setOnCheckedChangeListener(null);
        // A null isChecked value shows as unchecked.
        holder.checkBox.setChecked(Boolean.TRUE.equals(station.getIsChecked()));
        holder.checkBox.setOnCheckedChangeListener(new StartStationCheckedListener(this, idProvider, "StartStationAdapter",
                position, parent));
        // A row tap only toggles the box, so both taps and box clicks reach the station through
        // the checked listener; "StartStationAdapter" is the record item id for both listeners.
        holder.container.setOnClickListener(new StartStationClickListener(this, idProvider, "StartStationAdapter", holder,
                position, parent));
        return convertView;
    }

    /**
     * Caches a station row's box, name and container views; it is stored as that row's tag.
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
     * Receives the full station list after any box change, with every station's current checked
     * flag.
     */
    public interface StartStationListener {
        void onStationsChanged(List<StartStaBean> startSta);
    }
}
