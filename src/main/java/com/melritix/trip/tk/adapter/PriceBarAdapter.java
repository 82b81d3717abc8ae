/*
 * Shows a price breakdown as key and value rows taken from PriceBarKeyValueBean items. A row whose
 * value is empty is hidden. Items come in through the constructor or setItems, and setItems also
 * triggers a redraw.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.PriceBarKeyValueBean;

import java.util.List;
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.melritix.hybird.R;

public final class PriceBarAdapter extends BaseAdapter {
    private Context context;
    private List<PriceBarKeyValueBean> items;

    static {
        fixHelper.fixfunc(new int[]{11881, 11882, 11883, 11884, 11885, 11886});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PriceBarAdapter(Context context, List<PriceBarKeyValueBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the items after construction.
     */
    public final void setItems(List<PriceBarKeyValueBean> items) {
        // Keeps the given reference as it is; a null list shows nothing.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        PriceBarHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_price_bar, parent, false);
            holder = new PriceBarHolder();
            holder.adapter = this;
            holder.keyView = (TextView) view.findViewById(R.id.tv_price_bar_key);
            holder.valueView = (TextView) view.findViewById(R.id.tv_price_bar_value);
            view.setTag(holder);
        } else {
            holder = (PriceBarHolder) view.getTag();
        }
        PriceBarKeyValueBean item = items.get(position);
        // Both texts are set even for a row that is hidden below, so the view always holds the
        // current item.
        holder.keyView.setText(item.getKey());
        holder.valueView.setText(item.getValue());
        // a row without a value is not shown
        view.setVisibility(TextUtils.isEmpty(item.getValue()) ? View.GONE : View.VISIBLE);
        // A hidden row still fills one of getCount's positions, so positions stay aligned with
        // items. VISIBLE is set back for rows that have a value because a recycled view may arrive
        // hidden.
        return view;
    }


    /**
     * Key and value views of a price row, cached in its tag.
     */
    public static final class PriceBarHolder {
        PriceBarAdapter adapter;
        TextView keyView;
        TextView valueView;

        static {
            fixHelper.fixfunc(new int[]{10193, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public PriceBarHolder() {
        }
    }
}
