/*
 * Keeps its own list of payment details and draws each one into the amount-detail row layout.
 * setDetails either replaces the rows or appends to them, then refreshes the list. Each row's
 * title depends on the subject type. The cr field decides whether the amount is money in or money
 * out, and that choice sets both its prefix and its colour.
 */
package com.melritix.trip.my.bonusaccount.refund.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.my.bonusaccount.refund.bean.PaymentDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the account's payment details: what it was (bought tickets, money back from an
 * order, a refund to the bank), when, and the amount in (+) or out (-).
 */
public class PaymentDetailAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Owned by the adapter: setDetails copies the given rows in, so later changes to the caller's
     * list are not shown.
     */
    private final List<PaymentDetailBean> details = new ArrayList<PaymentDetailBean>();

    public PaymentDetailAdapter(Context context) {
        this.context = context;
    }

    /** Page 1 replaces the rows, a later page adds to them. */
    public void setDetails(List<PaymentDetailBean> list, boolean replace) {
        if (replace) {
            details.clear();
        }
        // A null page adds nothing; when replacing, the list is left empty, and the view is
        // refreshed either way.
        if (list != null) {
            details.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_amount, parent, false);
        }
        PaymentDetailBean detail = details.get(position);
        String title = detail.getSubjectName();
        // Ticket purchases and advance payments show a prefix plus the order code; every other
        // type keeps its subject name.
        if (detail.getSubjectType() == PaymentDetailBean.PaymentStatus.BUY_TICKETS) {
            title = PaymentDetailBean.BUY_TICKETS_PREFIX + detail.getOrderCode();
        } else if (detail.getSubjectType() == PaymentDetailBean.PaymentStatus.ADVANCED_PAYMENT) {
            title = PaymentDetailBean.ADVANCED_PAYMENT_PREFIX + detail.getOrderCode();
        }
        ((TextView) convertView.findViewById(R.id.detail_title)).setText(title);
        ((TextView) convertView.findViewById(R.id.detail_time)).setText(detail.getCreateDate());
        // cr: money in, dr: money out
        boolean in = !TextUtils.isEmpty(detail.getCr()) && !"0".equals(detail.getCr()) && !"0.00".equals(detail.getCr());
        // For example, cr "5.00" counts as money in and shows the income prefix with 5.00 in
        // orange. A cr that is empty, "0" or "0.00" shows the pay prefix with dr in black.
        TextView amount = (TextView) convertView.findViewById(R.id.detail_amount);
        amount.setText(in ? PaymentDetailBean.INCOME_PREFIX + detail.getCr() : PaymentDetailBean.PAY_PREFIX + detail.getDr());
        amount.setTextColor(context.getResources().getColor(in ? R.color.orange_main_v2 : R.color.black));
        return convertView;
    }
}
