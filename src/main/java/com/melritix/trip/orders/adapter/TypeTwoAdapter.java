package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.NewOrderDetailBean;

import java.util.List;

/**
 * Extends BaseAdapter directly and records no statistics itself.
 */
public final class TypeTwoAdapter extends BaseAdapter {
    Context context;
    /**
     * Holds the caller's list itself, so edits made by the caller are what this adapter reads.
     */
    List<NewOrderDetailBean.DetailEntity.OrderKeyMapEntity.TypeTwoListEntity> entries;

    static {
        // Runs once at class load, before any native adapter method.
        fixHelper.fixfunc(new int[]{20690, 20691, 20692, 20693, 20694});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both arguments are stored as given, with no copy and no null check.
     */
    public TypeTwoAdapter(Context context, List<NewOrderDetailBean.DetailEntity.OrderKeyMapEntity.TypeTwoListEntity> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int position);

    @Override
    public final native long getItemId(int position);

    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);

    private static final class TypeTwoViewHolder {
        /**
         * A private inner class holding a single TextView. Each holder keeps its enclosing
         * TypeTwoAdapter reachable.
         */
        TextView textView;
        TypeTwoAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{14556, 14557});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private TypeTwoViewHolder() {
        }
    }
}
