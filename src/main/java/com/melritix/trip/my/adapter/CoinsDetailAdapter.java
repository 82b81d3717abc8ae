/*
 * Lists coin movements: each row shows the subject name, the date and a signed amount coloured by
 * direction. The sign is rebuilt from the entry's type instead of being trusted from the number
 * text, so a value that already carries a sign is never shown with two. The list field is public
 * and read on each call. A caller may replace it and then call notifyDataSetChanged, and a null
 * list counts as zero rows.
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
import com.melritix.trip.my.bean.CoinsDetailBean;

import java.util.List;
import android.view.LayoutInflater;
import com.melritix.hybird.R;

/**
 * 金币明细
 */
public final class CoinsDetailAdapter extends BaseAdapter {

    private Context context;

    /**
     * Public so the owner can swap or edit it directly. Nothing here notifies the list when it
     * does.
     */
    public List<CoinsDetailBean.DetailBean.IntDetailsBean> details;

    static {
        fixHelper.fixfunc(new int[]{19938, 19939, 19940, 19941, 19942});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CoinsDetailAdapter(Context context, List<CoinsDetailBean.DetailBean.IntDetailsBean> source) {
        this.context = context;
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
            // item_detail_amount is the same layout UserExpAdapter fills, with the same three
            // views.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_amount, parent, false);
            holder = new ViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.detail_title);
            holder.timeText = (TextView) convertView.findViewById(R.id.detail_time);
            holder.amountText = (TextView) convertView.findViewById(R.id.detail_amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CoinsDetailBean.DetailBean.IntDetailsBean detail = details.get(position);
        holder.titleText.setText(detail.getIntSubjectName());
        holder.timeText.setText(detail.getIntStDate());
        // type 1: coins got, 2: coins used
        String num = detail.getIntNum() == null ? "0" : detail.getIntNum().replaceFirst("^[+-]", "");
        // Example: "+15" and "15" both become "15", and "-8" becomes "8". Only one leading sign is
        // stripped, and a null amount shows as 0. Any type other than 2 counts as coins got, so an
        // unknown type shows a plus sign.
        boolean used = detail.getType() == 2;
        holder.amountText.setText((used ? "-" : "+") + num);
        // The colour follows the same test as the sign: grey for use, orange for gain.
        holder.amountText.setTextColor(context.getResources().getColor(used ? R.color.gray_main_v2 : R.color.orange_main_v2));
        return convertView;
    }

    public static final class ViewHolder {
        TextView titleText;
        TextView timeText;
        TextView amountText;

        static {
            fixHelper.fixfunc(new int[]{22098, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

}
