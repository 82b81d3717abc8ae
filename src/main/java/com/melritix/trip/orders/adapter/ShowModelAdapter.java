/*
 * Shows, for each payment method in a refund record, the method name on the left and the returned
 * amount with a status name on the right. RefundDetailAdapter builds one on each bind for the
 * nested list of payment methods. Rows are recycled through a holder kept in the view tag. The
 * list is only read, and a null list shows as empty.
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
import com.melritix.trip.orders.bean.refunddetail.ShowModelList;

import java.util.List;

public final class ShowModelAdapter extends BaseAdapter {
    Context context;
    List<ShowModelList> showModels;

    static {
        fixHelper.fixfunc(new int[]{20482, 20483, 20484, 20485, 20486});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ShowModelAdapter(Context context, List<ShowModelList> showModels) {
        this.context = context;
        this.showModels = showModels;
    }

    @Override
    public final int getCount() {
        // A null list yields zero rows, so getItem and getView are not reached for it.
        return showModels == null ? 0 : showModels.size();
    }

    @Override
    public final Object getItem(int position) {
        return showModels.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ShowModelViewHolder holder;
        if (view == null) {
            // Uses the context given to the constructor and the shared key/value row layout.
            view = LayoutInflater.from(context).inflate(R.layout.item_order_key_value, parent, false);
            holder = new ShowModelViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.order_key_name);
            holder.valueView = (TextView) view.findViewById(R.id.order_key_value);
            view.setTag(holder);
        } else {
            holder = (ShowModelViewHolder) view.getTag();
        }
        holder.nameView.setText(showModels.get(position).getPayModelName());
        // The amount and the status name are joined with a space. For example, a return of 50
        // gives "￥50 " followed by the status name.
        holder.valueView.setText("￥" + showModels.get(position).getReturnMoney() + " " + showModels.get(position).getReturnStatusName());
        return view;
    }

    /**
     * 自己方法的Holder
     */
    private static final class ShowModelViewHolder {
        TextView nameView;
        TextView valueView;
        ShowModelAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{13495, 13496});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private ShowModelViewHolder() {
        }
    }
}
