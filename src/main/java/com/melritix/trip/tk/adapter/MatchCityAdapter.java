package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.tk.bean.line.MatchCityBean;

import java.util.List;

/**
 * List adapter for MatchCityBean.MatchCityDetail rows. Count, items and row views come from native
 * methods with no Java body.
 */
public final class MatchCityAdapter extends StatisticsListAdapter {
    List<MatchCityBean.MatchCityDetail> cities;
    Handler handler;

    static {
        fixHelper.fixfunc(new int[]{12169, 12170, 12171, 12172, 12173});
        // SDK_INT is at least 1 on any device, so this branch never runs and Exists0 is never
        // loaded.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MatchCityAdapter(Object object, String name, Handler handler, List<MatchCityBean.MatchCityDetail> cities) {
        super(object, name);
        this.handler = handler;
        this.cities = cities;
    }

    @Override
    public native final int getCount();

    @Override
    public native final Object getItem(int position);

    @Override
    public native final long getItemId(int position);

    @Override
    @SuppressLint({"InflateParams"})
    public native final View getView(int position, View view, ViewGroup parent);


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
