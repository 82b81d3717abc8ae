/*
 * Single-choice list of city names in which one row is highlighted. The checked position starts at
 * 0 and is changed by setCheckedPosition, which refreshes the list. getView then calls
 * setCheckedView for the checked row, and this un-highlights the name view remembered from the
 * previous checked row before remembering the new one. mLastCheckedView links the two, so the
 * highlight follows a view as well as a position.
 */
package com.melritix.scenery.detail.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.ProvinceBean;

import java.util.List;

public class ChildCheckedListAdapter extends BaseAdapter {
    private List<ProvinceBean.DetailEntity> cityList;
    private Context mContext;
    /**
     * Starts at 0, so the first city is highlighted before any choice is made.
     */
    private int mCheckedPosition;
    /**
     * The name TextView of the row that was highlighted last. getView compares it with a recycled
     * row's name view to clear a highlight that would otherwise move to another position.
     */
    private TextView mLastCheckedView;

    static {
        fixHelper.fixfunc(new int[]{22926, 22927, 22928, 22929, 22930, 22931, 22932, 22933, 22934});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ChildCheckedListAdapter(Context context, List<ProvinceBean.DetailEntity> cityList) {
        mContext = context;
        mCheckedPosition = 0;
        this.cityList = cityList;
    }

    @Override
    public int getCount() {
        return cityList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.prov_list_item, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(cityList.get(position).getName());
        // Rows that are neither checked nor the last highlighted view get no colors set here, so
        // they keep their current colors. These are the unselected ones once
        // setViewSelected(false) has run on them.
        if (position == mCheckedPosition) {
            setCheckedView(convertView);
            setViewSelected(holder.name, true);
        } else if (mLastCheckedView == holder.name) {
            setViewSelected(holder.name, false);
        }

        return convertView;
    }

    /**
     * Swaps the list without calling notifyDataSetChanged, and mCheckedPosition is kept. The same
     * index is highlighted in the new list once the view refreshes.
     */
    public void setData(List<ProvinceBean.DetailEntity> cityList) {
        this.cityList = cityList;
    }

    /*
     * 设置选中项
     */
    public void setCheckedPosition(int position) {
        mCheckedPosition = position;
        // The refresh makes getView run again, and that is what moves the highlight to the new
        // position.
        notifyDataSetChanged();
    }

    /*
     * 设置选中Item view显示效果
     */
    public void setCheckedView(View view) {
        if (mLastCheckedView != null && mLastCheckedView != view) {
            // The previous name view is set back to the unselected colors before the new one is
            // remembered.
            setViewSelected((TextView) mLastCheckedView.findViewById(R.id.name), false);
        }

        mLastCheckedView = (TextView) view.findViewById(R.id.name);
        setViewSelected((TextView) view.findViewById(R.id.name), true);
    }

    /**
     * Applies one of two color pairs from resources, one for the text and one for the background;
     * true gives the selected look and false the normal look.
     */
    private void setViewSelected(TextView view, boolean selected) {
        if (selected) {
            view.setTextColor(mContext.getResources().getColor(R.color.ff1183de));
            view.setBackgroundColor(mContext.getResources().getColor(R.color.ffffff));
        } else {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.cbccfd1));
            view.setTextColor(mContext.getResources().getColor(R.color.color_normal_text));
        }
    }

    static class ViewHolder {
        TextView name;

        static {
            fixHelper.fixfunc(new int[]{18780, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
