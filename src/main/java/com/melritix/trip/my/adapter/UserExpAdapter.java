/*
 * Lists experience records: each row shows the source type with its place in full-width brackets
 * when one exists, then the date and a signed amount coloured by direction. It fills the same
 * item_detail_amount layout as CoinsDetailAdapter, rebuilding the sign from the dr code instead of
 * trusting the number text. The public details list is read on every call, and null counts as
 * empty.
 */
package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.UserExpDetailBean;

import java.util.List;
import android.view.LayoutInflater;
import com.melritix.hybird.R;

/**
 * 用户经验详单
 */
public final class UserExpAdapter extends BaseAdapter {

    private Context context;
    /**
     * Public so the owner can replace it. The owner must call notifyDataSetChanged itself
     * afterwards.
     */
    public List<UserExpDetailBean.DetailBean> details;

    static {
        fixHelper.fixfunc(new int[]{19080, 19081, 19082, 19083, 19084});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public UserExpAdapter(Context ctx, List<UserExpDetailBean.DetailBean> source) {
        this.context = ctx;
        this.details = source;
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

    @SuppressLint("SetTextI18n")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_amount, parent, false);
            holder = new ViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.detail_title);
            holder.timeText = (TextView) convertView.findViewById(R.id.detail_time);
            holder.amountText = (TextView) convertView.findViewById(R.id.detail_amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserExpDetailBean.DetailBean detail = details.get(position);
        String place = detail.getSourcePlace();
        // Example: type "A" with place "B" shows "A（B）". A null or empty place shows the type
        // alone.
        holder.titleText.setText(detail.getSourceTypeName() + (place == null || place.isEmpty() ? "" : "（" + place + "）"));
        holder.timeText.setText(detail.getExpDate());
        // dr 1: experience gained, 2: spent
        String bal = detail.getBal() == null ? "0" : detail.getBal().replaceFirst("^[+-]", "");
        // Example: "+20" and "20" both show as 20, and a null balance shows 0. Only one leading
        // sign is stripped. dr is compared as a string, and any value but "2", null included,
        // counts as gained.
        boolean spent = "2".equals(detail.getDr());
        holder.amountText.setText((spent ? "-" : "+") + bal);
        // The colour follows the same test as the sign.
        holder.amountText.setTextColor(context.getResources().getColor(spent ? R.color.gray_main_v2 : R.color.orange_main_v2));
        return convertView;
    }

    public static final class ViewHolder {

        TextView titleText;
        TextView timeText;
        TextView amountText;

        static {
            fixHelper.fixfunc(new int[]{18738, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
