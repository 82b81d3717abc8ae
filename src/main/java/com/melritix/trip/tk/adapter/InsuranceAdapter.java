/*
 * Lists the insurances chosen for an order as name and price rows, one InsuranceForDisplayBean per
 * row. getView reuses rows through a holder kept on the view's tag and rewrites both texts on each
 * bind. The price text is built by string concatenation from the bean's value, passed through
 * StringUtil.appendFloat, and its count. A null list shows no rows, and positions double as item
 * ids.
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
import com.melritix.trip.tk.bean.fillin.InsuranceForDisplayBean;

import java.util.List;
import android.view.LayoutInflater;
import com.melritix.hybird.R;
import com.melritix.trip.utils.StringUtil;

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
    public final int getCount() {
        // A null list counts as empty, so getItem and getView are only asked for positions of a
        // non-null list.
        return insurances == null ? 0 : insurances.size();
    }
    @Override
    public final Object getItem(int position) {
        return insurances.get(position);
    }
    @Override
    public final long getItemId(int position) {
        return position;
    }
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // one chosen insurance: its name and "+¥premium×count"
        InsuranceViewHolder holder;
        // Only a new row inflates item_price_bar and looks up its key and value views; a recycled
        // row takes them from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_price_bar, parent, false);
            holder = new InsuranceViewHolder();
            holder.adapter = this;
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_price_bar_key);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_price_bar_value);
            convertView.setTag(holder);
        } else {
            holder = (InsuranceViewHolder) convertView.getTag();
        }
        InsuranceForDisplayBean insurance = insurances.get(position);
        holder.titleView.setText(insurance.getKey());
        // The text is a plus sign and a yen sign, then StringUtil.appendFloat(value, 2), then "x",
        // the count and a final unit character. For a count of 2 it ends with "x2" followed by
        // that character.
        holder.priceView.setText("+\u00a5" + StringUtil.appendFloat(insurance.getValue(), 2) + "x" + insurance.getCount()
                + "\u4efd");
        return convertView;
    }

    /**
     * Caches a row's title and price views together with a reference to the adapter; it is stored
     * as that row's tag.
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
