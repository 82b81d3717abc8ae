/*
 * Binds a list of DetailList entries to a ListView as key/value rows: the user name on the left,
 * and on the right the refunded amount with its fee in parentheses. The list is kept by reference
 * and only read here. A null list shows as empty. Each row view is inflated once and then reused
 * through a holder stored in the view's tag, so recycled rows only get their text rebound.
 * RefundDetailAdapter builds one of these on every bind, for the nested ticket list of each refund
 * record.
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
import com.melritix.trip.orders.bean.refunddetail.DetailList;

import java.util.List;

public final class DetailListAdapter extends BaseAdapter {
    Context context;
    List<DetailList> details;

    static {
        fixHelper.fixfunc(new int[]{21254, 21255, 21256, 21257, 21258});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DetailListAdapter(Context context, List<DetailList> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public final int getCount() {
        // A null list reports zero rows, so the ListView does not call getItem or getView against
        // it.
        return details == null ? 0 : details.size();
    }

    @Override
    public final Object getItem(int position) {
        // There is no null guard here; a call only comes for a position below getCount, which is 0
        // when the list is null.
        return details.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids move when the list contents change.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        DetailListViewHolder holder;
        // Only a new view needs inflating and lookups; a recycled view already carries its holder
        // in the tag that is set below.
        if (view == null) {
            // Passing parent with attachToRoot false supplies layout params from the ListView and
            // leaves the attaching to it.
            view = LayoutInflater.from(context).inflate(R.layout.item_order_key_value, parent, false);
            holder = new DetailListViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.order_key_name);
            holder.valueView = (TextView) view.findViewById(R.id.order_key_value);
            view.setTag(holder);
        } else {
            holder = (DetailListViewHolder) view.getTag();
        }
        holder.nameView.setText(details.get(position).getGetUserName());
        // The right-hand text joins the return money and the fee. For example, 90 returned with a
        // fee of 10 gives "退 ￥90（手续费 ￥10）".
        holder.valueView.setText("退 ￥" + details.get(position).getReturnMoney() + "（手续费 ￥" + details.get(position).getFee() + "）");
        return view;
    }

    /**
     * Caches the two TextViews so that findViewById runs only when a row is first inflated.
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
