package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.fillin.InsuranceForDisplayBean;

import java.util.List;

/**
 * Adapter over insurance options. The list is kept by reference, and selectedIndex is taken as
 * given with no range check here.
 */
public final class InsuranceAdapter extends BaseAdapter {
    private Context context;
    private List<InsuranceForDisplayBean> insurances;
    private int selectedIndex;

    static {
        fixHelper.fixfunc(new int[]{12552, 12553, 12554, 12555, 12556});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public InsuranceAdapter(Context context, List<InsuranceForDisplayBean> insurances, int selectedIndex) {
        this.context = context;
        this.insurances = insurances;
        this.selectedIndex = selectedIndex;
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
     * This class is not static, so every holder is tied to an InsuranceAdapter instance and can
     * only be created through one.
     */
    static final class InsuranceViewHolder {
        InsuranceAdapter adapter;
        public TextView titleView;
        public TextView priceView;

        static {
            fixHelper.fixfunc(new int[]{10182, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
