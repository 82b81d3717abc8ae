/*
 * Lists refund records. Each row shows the apply time, status, refund amount, fee and reason, plus
 * two nested lists: per-ticket details through DetailListAdapter and per-payment-method amounts
 * through ShowModelAdapter. The collapsible part, layoutB, is shown for the first row or for any
 * record marked expanded. A tap on the header, layoutA, goes to RefundDetailClickListener, which
 * flips the visibility and stores the new state on the record. A checkbox, shown only when
 * selectable is true, stores its state on the record through RefundDetailCheckedListener.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.refunddetail.RefundDetailBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.widget.ListViewInScroll;

import java.util.List;

/**
 * 退款明细的适配器
 */
public final class RefundDetailAdapter extends StatisticsListAdapter {
    /**
     * The record beans carry the expanded and checked states, so recycled rows restore both from
     * them. A null list shows as empty.
     */
    List<RefundDetailBean.Detail> details;
    /**
     * Read on every bind. A change reaches the visible rows only after they are rebound, for
     * example through notifyDataSetChanged.
     */
    public boolean selectable;//能否选择的标志

    private boolean expanded;

    static {
        fixHelper.fixfunc(new int[]{21171, 21172, 21173, 21174, 21175});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RefundDetailAdapter(Object context, String resourceId, List<RefundDetailBean.Detail> details) {
        super(context, resourceId);
        this.details = details;
    }

    @Override
    public final int getCount() {
        return details == null ? 0 : details.size();
    }

    @Override
    public final Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        RefundDetailViewHolder holder;
        if (view == null) {
            // The inflater uses the parent's context, because the superclass receives its context
            // only as an Object.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_detail, parent, false);
            holder = new RefundDetailViewHolder();
            holder.titleView = (TextView) view.findViewById(R.id.tv_refund_detail_title);
            holder.statusView = (TextView) view.findViewById(R.id.tv_refund_detail_status);
            holder.layoutA = (LinearLayout) view.findViewById(R.id.layout_refund_detail_head);
            holder.layoutB = (LinearLayout) view.findViewById(R.id.layout_refund_detail_more);
            holder.subListView = (ListViewInScroll) view.findViewById(R.id.lv_refund_detail_tickets);
            holder.otherListView = (ListViewInScroll) view.findViewById(R.id.lv_refund_detail_models);
            holder.priceView = (TextView) view.findViewById(R.id.tv_refund_detail_money);
            holder.countView = (TextView) view.findViewById(R.id.tv_refund_detail_fee);
            holder.labelOne = (TextView) view.findViewById(R.id.tv_refund_detail_reason);
            holder.checkBox = (CheckBox) view.findViewById(R.id.cb_refund_detail);
            holder.adapter = this;
            view.setTag(holder);
        } else {
            holder = (RefundDetailViewHolder) view.getTag();
        }
        RefundDetailBean.Detail detail = details.get(position);
        // The row title is the record's apply time.
        holder.titleView.setText(detail.getApplyTime());
        holder.statusView.setText(detail.getRefundTicketStatusName());
        holder.priceView.setText("￥" + detail.getRefundMoney());
        holder.countView.setText("￥" + detail.getFee());
        holder.labelOne.setText(detail.getReason());
        // Both nested adapters are rebuilt on every bind, so a recycled row never shows another
        // record's tickets or payment methods.
        holder.subListView.setAdapter(new DetailListAdapter(parent.getContext(), detail.getDetailList()));
        holder.otherListView.setAdapter(new ShowModelAdapter(parent.getContext(), detail.getShowModelList()));
        // 最新一条展开，其余点开再看
        holder.layoutB.setVisibility(detail.isExpanded() || position == 0 ? View.VISIBLE : View.GONE);
        holder.checkBox.setVisibility(selectable ? View.VISIBLE : View.GONE);
        // Removing the old listener first stops setChecked on a recycled row from writing this
        // state into the record that row showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(detail.isChecked());
        holder.checkBox.setOnCheckedChangeListener(new RefundDetailCheckedListener(this, getOwnUniqueId(), getViewFrom(), detail, holder, position, parent));
        // The header listener gets this bind's holder and position, so a tap toggles the views
        // that currently show this record.
        holder.layoutA.setOnClickListener(new RefundDetailClickListener(this, getOwnUniqueId(), getViewFrom(), holder, position, parent));
        return view;
    }

    /**
     * 自己方法的Holder
     */
    static final class RefundDetailViewHolder {
        TextView titleView;
        TextView statusView;
        LinearLayout layoutA;
        LinearLayout layoutB;
        LinearLayout layoutC;
        ListViewInScroll otherListView;
        ListViewInScroll subListView;
        View divider;
        TextView labelOne;
        TextView priceView;
        TextView labelTwo;
        TextView countView;
        TextView labelThree;
        TextView labelFour;
        TextView labelFive;
        TextView labelSix;
        ImageView iconOne;
        ImageView iconTwo;
        ImageView iconThree;
        ImageView iconFour;
        ImageView iconFive;
        CheckBox checkBox;
        RefundDetailAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{19547, 19548});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private RefundDetailViewHolder() {
        }
    }
}
