/*
 * Lists refund reasons as single-choice rows, each with a checkbox and text. The checked state is
 * kept on each RefundReasonBean.Detail. A checkbox check goes to RefundReasonCheckedListener, and
 * a tap on the whole row goes to RefundReasonClickListener. Both make the chosen reason the only
 * checked one and then call notifyDataSetChanged, so every row rebinds from the beans. The
 * listeners iterate the adapter's reasons field directly, so it must be the same list that
 * getCount and getView read.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.RefundReasonBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.List;

//退票原因列表适配器
public final class RefundReasonAdapter extends StatisticsListAdapter {

    /**
     * Both reason listeners iterate this field to uncheck the other reasons. A null list shows as
     * empty.
     */
    protected List<RefundReasonBean.Detail> reasons;
    private boolean allowed; //是否允许

    static {
        fixHelper.fixfunc(new int[]{20454, 20455, 20456, 20457, 20458});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RefundReasonAdapter(Object context, String resourceId, List<RefundReasonBean.Detail> reasons) {
        super(context, resourceId);
        this.reasons = reasons;
    }

    @Override
    public final int getCount() {
        return reasons == null ? 0 : reasons.size();
    }

    @Override
    public final Object getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        RefundReasonViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_reason, parent, false);
            holder = new RefundReasonViewHolder();
            holder.layout = (LinearLayout) view.findViewById(R.id.layout_refund_reason_item);
            holder.checkBox = (CheckBox) view.findViewById(R.id.cb_refund_reason);
            holder.textView = (TextView) view.findViewById(R.id.tv_refund_reason);
            holder.adapter = this;
            view.setTag(holder);
        } else {
            holder = (RefundReasonViewHolder) view.getTag();
        }
        RefundReasonBean.Detail reason = reasons.get(position);
        holder.textView.setText(reason.getRefundReason());
        // A refresh rebinds every row. If this were missing, setChecked during that rebind would
        // run the listener left on a recycled row, change the wrong reason and start yet another
        // refresh.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(reason.isChecked());
        // Each bind creates new checkbox and row listeners that capture this reason and position.
        holder.checkBox.setOnCheckedChangeListener(new RefundReasonCheckedListener(this, getOwnUniqueId(), getViewFrom(), reason, position, parent));
        holder.layout.setOnClickListener(new RefundReasonClickListener(this, getOwnUniqueId(), getViewFrom(), reason, position, parent));
        return view;
    }


    /**
     * 自己方法的Holder
     */
    private static final class RefundReasonViewHolder {
        LinearLayout layout;
        CheckBox checkBox;
        TextView textView;
        RefundReasonAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{11862, 11863});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private RefundReasonViewHolder() {
        }
    }
}
