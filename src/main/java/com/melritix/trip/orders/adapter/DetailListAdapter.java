package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.refunddetail.DetailList;

import java.util.List;

/**
 * Extends BaseAdapter directly, not StatisticsListAdapter, so nothing here passes through the
 * statistics base class.
 */
public final class DetailListAdapter extends BaseAdapter {
    Context context;
    List<DetailList> details;

    static {
        // Runs once at class load, so fixHelper.fixfunc is called before any native adapter method
        // runs.
        fixHelper.fixfunc(new int[]{21254, 21255, 21256, 21257, 21258});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The list is stored by reference with no copy and no null check.
     */
    public DetailListAdapter(Context context, List<DetailList> details) {
        this.context = context;
        this.details = details;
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
     * A private inner class, so each holder also keeps its enclosing DetailListAdapter reachable.
     */
    private static final class DetailListViewHolder {
        TextView nameView;
        TextView valueView;
        DetailListAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{21088, 21089});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private DetailListViewHolder() {
        }
    }
}
