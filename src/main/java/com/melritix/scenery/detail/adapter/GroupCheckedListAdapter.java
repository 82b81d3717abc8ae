/*
 * Single-choice list of provinces. The checked position starts at 0 and is changed by
 * setCheckedPosition, which refreshes the list. In getView the checked row goes through
 * setCheckedView, which resets the previously remembered name view to the normal look and
 * remembers the new one. mLastCheckedView is also checked in getView, so a recycled view that was
 * highlighted loses its highlight when bound to another position.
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

/**
 * Single-choice list of provinces, each shown by its name. The checked row is highlighted.
 */
public class GroupCheckedListAdapter extends BaseAdapter {
    /**
     * The constructor keeps the caller's list reference; the count and names are read from it on
     * every bind.
     */
    private List<ProvinceBean.DetailEntity> provinceList;
    private Context mContext;
    /**
     * Starts at 0, so the first province is highlighted before any choice is made.
     */
    private int mCheckedPosition;
    /**
     * The name TextView last given the selected look; compared with a recycled row's name view in
     * getView.
     */
    private TextView mLastCheckedView;

    static {
        fixHelper.fixfunc(new int[]{9672, 9673, 9674, 9675, 9676, 9677, 9678, 9679, 9680});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GroupCheckedListAdapter(Context context, List<ProvinceBean.DetailEntity> provinceList) {
        mContext = context;
        mCheckedPosition = 0;
        this.provinceList = provinceList;
    }

    @Override
    public int getCount() {
        return provinceList.size();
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
        // A row is inflated only when no recycled view is offered; the ViewHolder in its tag
        // avoids repeated lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.prov_list_item, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(provinceList.get(position).getName());
        // Other rows get no colors here and keep whatever look they already have.
        if (position == mCheckedPosition) {
            setCheckedView(convertView);
            setViewSelected(holder.name, true);
        } else if (mLastCheckedView == holder.name) {
            setViewSelected(holder.name, false);
        }

        return convertView;
    }

    public void setData() {

    }

    /*
     * 设置选中项
     */
    public void setCheckedPosition(int position) {
        mCheckedPosition = position;
        // The refresh re-runs getView, which moves the highlight to the new position.
        notifyDataSetChanged();
    }

    /*
     * 设置选中Item view显示效果
     */
    public void setCheckedView(View view) {
        if (mLastCheckedView != null && mLastCheckedView != view) {
            // The old name view goes back to the normal colors first, so at most one name stays
            // highlighted through this path.
            setViewSelected((TextView) mLastCheckedView.findViewById(R.id.name), false);
        }

        mLastCheckedView = (TextView) view.findViewById(R.id.name);
        setViewSelected((TextView) view.findViewById(R.id.name), true);
    }

    /**
     * Sets the selected color pair when true and the normal pair when false; both pairs set the
     * text and background colors.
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
            fixHelper.fixfunc(new int[]{13813, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
