/*
 * Shows each refund record detail as an expandable group with exactly one child, and both are
 * backed by the same item. The group row reuses the amount-detail layout to show the status name,
 * the start date and the money formatted through account_money. The child row shows the pay model
 * name and the order code. setItems replaces the whole list and refreshes it.
 */
package com.melritix.trip.my.bonusaccount.refund.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.my.bonusaccount.refund.bean.RefundRecordDetailListItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a refund request's detail list: one group a step of the request (its state and
 * date), under it the money, how it is paid and the order it came from.
 */
public class RefundDetailAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * Owned by the adapter; setItems copies rows in, so later changes to the caller's list are not
     * shown.
     */
    private final List<RefundRecordDetailListItemBean> items = new ArrayList<RefundRecordDetailListItemBean>();

    public RefundDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list empties the adapter.
     */
    public void setItems(List<RefundRecordDetailListItemBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, so the only valid childPosition is 0.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the group's own item; childPosition is ignored.
        return items.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions and shift whenever setItems replaces the list, which is consistent
        // with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_amount, parent, false);
        }
        RefundRecordDetailListItemBean item = items.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.detail_title)).setText(item.getStatusName());
        ((TextView) convertView.findViewById(R.id.detail_time)).setText(item.getActionStDate());
        ((TextView) convertView.findViewById(R.id.detail_amount)).setText(context.getString(R.string.account_money,
                item.getDetailMoney()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_refund_detail_child, parent, false);
        }
        RefundRecordDetailListItemBean item = items.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.refund_detail_pay_model)).setText(item.getPayModelName());
        ((TextView) convertView.findViewById(R.id.refund_detail_order)).setText(
                context.getString(R.string.refund_detail_order, item.getOrderCode()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows only show information; taps on them do not select.
        return false;
    }
}
