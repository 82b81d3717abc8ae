/*
 * List adapter that shows start-city entries in a grid, one label per entry, with the chosen city
 * in orange. The list and city fields are public and set from outside. getCount treats a null list
 * as empty, but getItem and getView index it directly. Rows reuse their views through a holder
 * kept as the view's tag.
 */
package com.melritix.trip.tk.citylist;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.HistoryCityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 起点城市适配器
 *
  */
public final class StartCityAdapter extends BaseAdapter {

    Context context;
    /**
     * Public so the owner can clear and refill it; since the adapter does not watch the list,
     * notifyDataSetChanged must be called after a change.
     */
    public List<HistoryCityBean.Detail.StartCity> startCities;
    /**
     * The chosen city; the entry whose start-city id equals its city id is highlighted, and null
     * highlights none.
     */
    public CityBean city;

    static {
        fixHelper.fixfunc(new int[]{14613, 14614, 14615, 14616, 14617});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public StartCityAdapter(Context context) {
        this.context = context;
        // Starts empty: the city screen clears it before each refill.
        this.startCities = new ArrayList<HistoryCityBean.Detail.StartCity>();
    }

    @Override
    public final int getCount() {
        return startCities == null ? 0 : startCities.size();
    }

    @Override
    public final Object getItem(int position) {
        return startCities.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Keeps the label found once per inflated view, so a reused view skips findViewById.
     */
    static final class StartCityHolder {

        /* *********************************Views*********************************** */
        /**
         * 城市名称
         */
        public TextView label;

        static {
            fixHelper.fixfunc(new int[]{17761, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        StartCityHolder holder;
        // A view is inflated only when there is none to reuse, and its holder is stored as the tag
        // for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_grid, null);
            holder = new StartCityHolder();
            holder.label = (TextView) convertView.findViewById(R.id.tv_city_label);
            convertView.setTag(holder);
        } else {
            holder = (StartCityHolder) convertView.getTag();
        }
        // The position must lie within the list, since it is indexed directly.
        HistoryCityBean.Detail.StartCity item = startCities.get(position);
        holder.label.setText(item.getStartCityName());
        // The city already chosen is shown in orange.
        boolean chosen = city != null && item.getStartCityId() != null && item.getStartCityId().equals(city.getCityId());
        holder.label.setTextColor(context.getResources().getColor(chosen ? R.color.orange_main_v2 : R.color.black_text_v2));
        return convertView;
    }

}
