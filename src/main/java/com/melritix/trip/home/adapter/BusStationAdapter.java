/*
 * Shows a list of bus stations in an Android list view, one row per station from the list given at
 * construction. getView inflates a row once, keeps its child views in a ViewHolder stored as the
 * row's tag, and on each bind fills in the name, address and phone, a summary line built from the
 * station's count and flags, and an icon. The adapter holds the caller's list reference rather
 * than a copy.
 */
package com.melritix.trip.home.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melritix.hybird.R;
import com.melritix.trip.home.bean.BusStationListBean;

import java.util.List;

public final class BusStationAdapter extends BaseAdapter {
    /**
     * May be null. getCount then reports zero rows, so the list view asks for none.
     */
    List<BusStationListBean.StationList> stations;
    Context context;

    static {
        fixHelper.fixfunc(new int[]{22071, 22072, 22073, 22074, 22075});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    public BusStationAdapter(Context context, List<BusStationListBean.StationList> stations) {
        this.context = context;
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

    /**
     * Name, address, telephone and how many cities its lines reach; online booking and e-tickets
     * as a note.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is offered, so the layout is inflated and its
        // children are looked up once. Recycled rows take the holder from their tag instead of
        // calling findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bus_station, parent, false);
            holder = new ViewHolder();
            holder.container = (LinearLayout) convertView.findViewById(R.id.layout_station_item);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_station_item);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_station_item_name);
            holder.addressText = (TextView) convertView.findViewById(R.id.tv_station_item_address);
            holder.phoneText = (TextView) convertView.findViewById(R.id.tv_station_item_phone);
            holder.linesText = (TextView) convertView.findViewById(R.id.tv_station_item_lines);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BusStationListBean.StationList station = stations.get(position);
        holder.nameText.setText(station.getSTATION_NAME());
        holder.addressText.setText(station.getSTATION_ADDRESS());
        holder.phoneText.setText(station.getTELPHONE());
        // An empty or null station count gives no count phrase, and the flag phrases are then
        // appended to an empty string.
        String lines = TextUtils.isEmpty(station.getSTATION_COUNT()) ? ""
                : "\u53d1\u5f80" + station.getSTATION_COUNT() + "\u4e2a\u57ce\u5e02";
        // Only an exact "Y" counts. Null, "y" or any other value adds nothing.
        if ("Y".equals(station.getORDER_FLAG())) {
            lines += " \u7f51\u4e0a\u8d2d\u7968";
        }
        if ("Y".equals(station.getECT_FLAG())) {
            lines += " \u7535\u5b50\u7968";
        }
        // Each appended phrase starts with a space, so trim removes the leading one when the count
        // phrase is absent. For example, an empty count with only ORDER_FLAG "Y" leaves just that
        // phrase.
        holder.linesText.setText(lines.trim());
        // Both branches give the icon a source, so the row does not rely on what the recycled view
        // showed. With no image path, the built-in station drawable is used.
        if (!TextUtils.isEmpty(station.getNEW_PATH())) {
            ImageLoader.getInstance().displayImage(station.getNEW_PATH(), holder.icon);
        } else {
            holder.icon.setImageResource(R.drawable.ic_station);
        }
        return convertView;
    }

    private static final class ViewHolder {
        TextView linesText;
        ImageView icon;
        TextView nameText;
        TextView phoneText;
        TextView addressText;
        LinearLayout container;

        static {
            fixHelper.fixfunc(new int[]{17436, 17437});
            if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
        }
    }
}
