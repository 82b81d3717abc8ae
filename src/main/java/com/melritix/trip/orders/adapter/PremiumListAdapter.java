/*
 * Shows a passenger's insurance premiums as key/value rows: the insurance name on the left, and
 * the premium amount plus an optional status on the right. PassengersListAdapter builds one on
 * each bind from that passenger's premium list, for a ListViewInScroll nested inside the passenger
 * row. Rows are recycled through a holder kept in the view tag. The list is only read, and a null
 * list shows as empty.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.PassengersListBean;

import java.util.List;

public final class PremiumListAdapter extends BaseAdapter {
    private Context context;
    private List<PassengersListBean.PremiumList> premiumList;

    static {
        fixHelper.fixfunc(new int[]{20584, 20585, 20586, 20587, 20588});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PremiumListAdapter(Context context, List<PassengersListBean.PremiumList> premiumList) {
        this.context = context;
        this.premiumList = premiumList;
    }

    @Override
    public final int getCount() {
        // A null premium list yields zero rows, so getItem and getView are not reached for it.
        return premiumList == null ? 0 : premiumList.size();
    }

    @Override
    public final Object getItem(int position) {
        return premiumList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        PremiumListViewHolder holder;
        if (view == null) {
            // Uses the context given to the constructor. The layout is the same key/value row that
            // DetailListAdapter and ShowModelAdapter use.
            view = LayoutInflater.from(context).inflate(R.layout.item_order_key_value, parent, false);
            holder = new PremiumListViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.order_key_name);
            holder.valueView = (TextView) view.findViewById(R.id.order_key_value);
            view.setTag(holder);
        } else {
            holder = (PremiumListViewHolder) view.getTag();
        }
        holder.nameView.setText(premiumList.get(position).getInsureName());
        // A null status is replaced with an empty string, so the text never reads "null". For
        // example, a premium of 30 with no status gives "￥30 " with a trailing space.
        holder.valueView.setText("￥" + premiumList.get(position).getPremium() + " " + (premiumList.get(position).getStatusStr() == null ? "" : premiumList.get(position).getStatusStr()));
        return view;
    }

    /**
     * 自己方法的Holder
     */
    static final class PremiumListViewHolder {
        public TextView nameView;
        public TextView valueView;
        PremiumListAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{15621, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        PremiumListViewHolder() {
        }
    }
}
