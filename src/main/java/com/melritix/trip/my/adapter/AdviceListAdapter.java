/*
 * Feeds a ListView with advice entries, one row per entry: the type detail name and the state name
 * joined by two spaces, then the content and the record date, with the row's check box hidden. The
 * list is held by reference. setDetails swaps it and asks the list to redraw, and getCount treats
 * a null list as empty, so the adapter can be attached before data arrives. Rows are recycled
 * through a ViewHolder kept as the view's tag, so the four child views are looked up only when a
 * row is first inflated.
 */
package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.ResponseQueryAdviceListBean;

import java.util.List;

public final class AdviceListAdapter extends BaseAdapter {

    private Context context;
    /**
     * May be null. getCount then reports 0, and getItem and getView, which index into it without a
     * null check, rely on that to keep the list from asking for rows.
     */
    private List<ResponseQueryAdviceListBean.Detail> details;

    static {
        fixHelper.fixfunc(new int[]{19557, 19558, 19559, 19560, 19561, 19562});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AdviceListAdapter(Context context, List<ResponseQueryAdviceListBean.Detail> items) {
        this.context = context;
        this.details = items;
    }

    public final void setDetails(List<ResponseQueryAdviceListBean.Detail> data) {
        details = data;
        notifyDataSetChanged();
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

    @SuppressLint({"NewApi", "InflateParams"})
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // a feedback: its type and state, what was written, when
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the layout parameters set on the XML root are dropped.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_advice, null);
            holder = new ViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.advice_item_title);
            holder.contentText = (TextView) convertView.findViewById(R.id.advice_item_content);
            holder.timeText = (TextView) convertView.findViewById(R.id.advice_item_time);
            holder.selectCheckBox = (CheckBox) convertView.findViewById(R.id.advice_item_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ResponseQueryAdviceListBean.Detail detail = details.get(position);
        // Example: type detail name "A" and state name "B" give "A  B". A null name prints as
        // "null" through string concatenation.
        holder.titleText.setText(detail.getAdviceTypeDetailName() + "  " + detail.getAdviceStateName());
        holder.contentText.setText(detail.getContent());
        holder.timeText.setText(detail.getRecDate());
        // Hidden on every bind, so a recycled row never shows the box.
        holder.selectCheckBox.setVisibility(View.GONE);
        return convertView;
    }

    public static final class ViewHolder {

        TextView titleText;
        TextView contentText;
        TextView timeText;
        CheckBox selectCheckBox;

        static {
            fixHelper.fixfunc(new int[]{22194, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
