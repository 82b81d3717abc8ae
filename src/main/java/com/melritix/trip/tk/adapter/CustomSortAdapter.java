package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.bank.CustomSortBean;

import java.util.List;

/**
 * Adapter over CustomSortBean items. sortItems is the caller's list, not a copy, so changes appear
 * only after notifyDataSetChanged.
 */
public final class CustomSortAdapter extends BaseAdapter {
    private Context context;
    private List<CustomSortBean> sortItems;

    static {
        fixHelper.fixfunc(new int[]{12626, 12627, 12628, 12629, 12630});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CustomSortAdapter(Context context, List<CustomSortBean> sortItems) {
        this.context = context;
        this.sortItems = sortItems;
    }
    @Override
    public native final int getCount();
    @Override
    public native final Object getItem(int position);
    @Override
    public native final long getItemId(int position);
    @Override
    public native final View getView(int position, View convertView, ViewGroup parent);

    /**
     * Per-row cache of the title and subtitle views.
     */
    final static class CustomSortViewHolder {
        TextView titleView;
        TextView subtitleView;

        static {
            fixHelper.fixfunc(new int[]{15030, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
