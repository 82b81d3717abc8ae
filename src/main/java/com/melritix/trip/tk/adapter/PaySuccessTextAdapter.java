/*
 * Renders key and value lines for pay-success text from PaySuccessTextBean items, using the
 * item_pay_success_text layout. Rows are reused through a PaySuccessTextHolder kept in the view
 * tag. An empty key removes the key view from layout, so only the value shows.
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

public final class PaySuccessTextAdapter extends BaseAdapter {
    Context context;
    /**
     * Null means zero rows, but getItem and getView read it directly, so a position must lie
     * within its size.
     */
    List<PaySuccessTextBean> texts;

    static {
        fixHelper.fixfunc(new int[]{12104, 12105, 12106, 12107, 12108});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PaySuccessTextAdapter(Context context, List<PaySuccessTextBean> texts) {
        this.context = context;
        this.texts = texts;
    }

    @Override
    public final int getCount() {
        return texts == null ? 0 : texts.size();
    }

    @Override
    public final Object getItem(int position) {
        return texts.get(position);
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
        PaySuccessTextHolder holder;
        if (view == null) {
            // The parent is passed with attachToRoot false, so the layout params from the XML take
            // effect without the row being attached here.
            view = LayoutInflater.from(context).inflate(R.layout.item_pay_success_text, parent, false);
            holder = new PaySuccessTextHolder();
            holder.titleView = (TextView) view.findViewById(R.id.tv_key);
            holder.bodyView = (TextView) view.findViewById(R.id.tv_value);
            view.setTag(holder);
        } else {
            holder = (PaySuccessTextHolder) view.getTag();
        }
        PaySuccessTextBean bean = texts.get(position);
        holder.titleView.setText(bean.getKey());
        // Both branches set visibility, because a reused row may carry GONE from an earlier item.
        // The key "Order" with the value "123" shows both views.
        holder.titleView.setVisibility(TextUtils.isEmpty(bean.getKey()) ? View.GONE : View.VISIBLE);
        // The value is always written, which overwrites whatever a recycled row showed.
        holder.bodyView.setText(bean.getValue());
        return view;
    }


    /**
     * Key and value views of a row, stored in its tag.
     */
    static final class PaySuccessTextHolder {
        public TextView titleView;
        public TextView bodyView;

        static {
            fixHelper.fixfunc(new int[]{21685, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        PaySuccessTextHolder() {
        }
    }
}
