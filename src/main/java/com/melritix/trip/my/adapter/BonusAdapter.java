/*
 * Binds bonus entries into rows through BaseListAdapter. bindView takes a view and a holder,
 * inflates a new row when either is missing, and then sets the icon, the sum and the period, each
 * with colours taken from its MyBonusBean. setData swaps the list and asks the list to redraw.
 */
package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.MyBonusBean;
import com.melritix.trip.my.bonusaccount.adapter.BaseListAdapter;

import java.util.List;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;
import com.melritix.hybird.R;

public final class BonusAdapter extends BaseListAdapter<MyBonusBean> {

    static {
        fixHelper.fixfunc(new int[]{19442, 19443, 19444});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BonusAdapter(Context context, List<MyBonusBean> data) {
        super(context, data);
    }

    @Override
    public final View bindView(int position, View convertView, BaseListAdapter.ViewHolder holder) {
        // A null holder also forces a fresh row, because findView below needs a holder tied to
        // this very view.
        if (convertView == null || holder == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_bonus, null);
            holder = new BaseListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }
        MyBonusBean bonus = items.get(position);
        ImageView icon = holder.findView(R.id.bonus_icon);
        TextView sum = holder.findView(R.id.bonus_sum);
        TextView during = holder.findView(R.id.bonus_during);
        // The image resource and both text colours come from the bean as given, so each entry
        // decides its own look.
        icon.setImageResource(bonus.getImgSrc());
        sum.setText(bonus.getBonusSum());
        sum.setTextColor(bonus.getTextContentColor());
        during.setText(bonus.getTimeDuring());
        during.setTextColor(bonus.getTextDateColor());
        return convertView;
    }

    public final void setData(List<MyBonusBean> list) {
        // Replaces the inherited list by reference. Later edits to the caller's list show only
        // after another notifyDataSetChanged.
        items = list;
        notifyDataSetChanged();
    }
}
