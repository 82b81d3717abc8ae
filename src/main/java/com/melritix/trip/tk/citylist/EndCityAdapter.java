/*
 * List adapter that shows end-city entries in a grid, one label per entry, with the chosen city in
 * orange. The list and city fields are public and set from outside. getCount treats a null list as
 * empty, but getItem and getView index it directly. Rows reuse their views through a holder kept
 * as the view's tag.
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
 * 终点城市适配器
 *
  */
public final class EndCityAdapter extends BaseAdapter {

    Context context;
    /**
     * Public so the owner can clear and refill it; since the adapter does not watch the list,
     * notifyDataSetChanged must be called after a change.
     */
    public List<HistoryCityBean.Detail.EndCity> endCities;
    /**
     * The chosen city; the entry whose end id equals its city id is highlighted, and null
     * highlights none.
     */
    public CityBean city;

    static {
        fixHelper.fixfunc(new int[]{14790, 14791, 14792, 14793, 14794});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public EndCityAdapter(Context context) {
        this.context = context;
        // Starts empty: the city screen clears it before each refill.
        this.endCities = new ArrayList<HistoryCityBean.Detail.EndCity>();
    }

    @Override
    public final int getCount() {
        return endCities == null ? 0 : endCities.size();
    }

    @Override
    public final Object getItem(int position) {
        return endCities.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }


    /**
     * Keeps the label found once per inflated view, so a reused view skips findViewById.
     */
    static final class EndCityHolder {

        /* *********************************Views*********************************** */

        /**
         * 城市名称
         */
        public TextView label;

        static {
            fixHelper.fixfunc(new int[]{13585, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        EndCityHolder holder;
        // A view is inflated only when there is none to reuse, and its holder is stored as the tag
        // for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_grid, null);
            holder = new EndCityHolder();
            holder.label = (TextView) convertView.findViewById(R.id.tv_city_label);
            convertView.setTag(holder);
        } else {
            holder = (EndCityHolder) convertView.getTag();
        }
        // The position must lie within the list, since it is indexed directly.
        HistoryCityBean.Detail.EndCity item = endCities.get(position);
        holder.label.setText(item.getEndName());
        // The city already chosen is shown in orange.
        boolean chosen = city != null && item.getEndId() != null && item.getEndId().equals(city.getCityId());
        holder.label.setTextColor(context.getResources().getColor(chosen ? R.color.orange_main_v2 : R.color.black_text_v2));
        return convertView;
    }

}
