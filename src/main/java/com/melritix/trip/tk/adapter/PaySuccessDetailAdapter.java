/*
 * Shows key and value text lines on a pay-success screen from a list of PaySuccessTextBean.
 * item_pay_success_detail is inflated only for new rows, and its two TextViews are kept in a
 * PaySuccessDetailHolder tag. The key view is hidden when the key is empty, so the value stands
 * alone.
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
import com.melritix.trip.tk.bean.PaySuccessTextBean;

import java.util.List;
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.melritix.hybird.R;

public final class PaySuccessDetailAdapter extends BaseAdapter {
    Context context;
    /**
     * A null list gives zero rows; getItem and getView index it directly and expect a position
     * below its size.
     */
    List<PaySuccessTextBean> details;

    static {
        fixHelper.fixfunc(new int[]{11926, 11927, 11928, 11929, 11930});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PaySuccessDetailAdapter(Context context, List<PaySuccessTextBean> details) {
        this.context = context;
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

    /**
     * A row: the line's key, then its value.
     */
    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        PaySuccessDetailHolder holder;
        if (view == null) {
            // Inflated against the parent with attachToRoot false, so the XML layout params apply
            // and the list adds the row itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_pay_success_detail, parent, false);
            holder = new PaySuccessDetailHolder();
            holder.titleView = (TextView) view.findViewById(R.id.tv_key);
            holder.bodyView = (TextView) view.findViewById(R.id.tv_value);
            view.setTag(holder);
        } else {
            holder = (PaySuccessDetailHolder) view.getTag();
        }
        PaySuccessTextBean bean = details.get(position);
        holder.titleView.setText(bean.getKey());
        // Visibility is set on every bind, not only when hiding, because a recycled row may still
        // be GONE from an earlier empty key. An empty key with the value "Paid" shows just "Paid".
        holder.titleView.setVisibility(TextUtils.isEmpty(bean.getKey()) ? View.GONE : View.VISIBLE);
        // The value is set even when it is empty, so no text from a recycled row is left behind.
        holder.bodyView.setText(bean.getValue());
        return view;
    }


    /**
     * Caches the key and value views of one row in its tag.
     */
    static final class PaySuccessDetailHolder {
        public TextView titleView;
        public TextView bodyView;

        static {
            fixHelper.fixfunc(new int[]{19674, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        PaySuccessDetailHolder() {
        }
    }
}
