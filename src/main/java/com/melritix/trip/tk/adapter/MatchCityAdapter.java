/*
 * Lists matched start and end city pairs on top of StatisticsListAdapter. getView binds a "start -
 * end" title, the end city's province and a pick button whose listener carries the row position. A
 * pick reaches the caller only through the Handler passed to the constructor; MatchCityAdapter$1
 * reads that Handler straight from the package-private handler field.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.tk.bean.line.MatchCityBean;

import java.util.List;

public final class MatchCityAdapter extends StatisticsListAdapter {
    /**
     * A null list gives zero rows, but getItem and getView index it directly.
     */
    List<MatchCityBean.MatchCityDetail> cities;
    Handler handler;

    static {
        fixHelper.fixfunc(new int[]{12169, 12170, 12171, 12172, 12173});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MatchCityAdapter(Object contextObject, String name, Handler handler, List<MatchCityBean.MatchCityDetail> cities) {
        super(contextObject, name);
        this.handler = handler;
        this.cities = cities;
    }

    @Override
    public final int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public final Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * One matched route: "start - end", the end's province, and a button that picks it.
     */
    @Override
    @SuppressLint({"InflateParams"})
    public final View getView(int position, View view, ViewGroup parent) {
        MatchCityHolder holder;
        if (view == null) {
            // Inflated with a null parent, so the layout params of the row's root in the XML are
            // not applied and the list supplies its defaults.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_city, null);
            holder = new MatchCityHolder();
            holder.titleView = (TextView) view.findViewById(R.id.tv_match_city_title);
            holder.subtitleView = (TextView) view.findViewById(R.id.tv_match_city_sub);
            holder.actionButton = (Button) view.findViewById(R.id.btn_match_city);
            view.setTag(holder);
        } else {
            holder = (MatchCityHolder) view.getTag();
        }
        MatchCityBean.MatchCityDetail city = cities.get(position);
        // Either end may be missing, and a null city prints as an empty string; a missing start
        // with end Xi'an shows " - Xi'an".
        String start = city.getStartCity() == null ? "" : city.getStartCity().getCityName();
        String end = city.getEndCity() == null ? "" : city.getEndCity().getEndName();
        holder.titleView.setText(start + " - " + end);
        holder.subtitleView.setText(city.getEndCity() == null ? "" : city.getEndCity().getProvinceName());
        // The activity is preferred as the id provider; the fragment is used only when
        // getTtsActivity returns null.
        UniqueIdProvider provider = getTtsActivity() != null ? getTtsActivity() : getTtsFragment();
        // A new listener on each bind keeps a recycled button from picking the route its row
        // showed before.
        holder.actionButton.setOnClickListener(new MatchCityAdapter$1(this, provider, getViewFrom(), position, parent));
        return view;
    }


    /**
     * Row view cache stored as the view's tag, so the three lookups run once per inflated row.
     */
    static final class MatchCityHolder {
        public TextView titleView;
        public TextView subtitleView;
        public Button actionButton;

        static {
            fixHelper.fixfunc(new int[]{12526, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        MatchCityHolder() {
        }
    }
}
