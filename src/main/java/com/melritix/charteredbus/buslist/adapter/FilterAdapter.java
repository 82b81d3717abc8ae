/*
 * Adapter for one group of filter options: each row shows an option's name and a check box
 * mirroring its selected flag. The list is held as given and can be swapped with setFilters, which
 * redraws. The check box is made non-clickable, so selection changes come from whoever handles the
 * row tap and updates the beans before redrawing.
 */
package com.melritix.charteredbus.buslist.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.FilterListBean;
import com.melritix.hybird.R;

import java.util.List;

public final class FilterAdapter extends BaseAdapter {
	private List<FilterListBean.FilterBean> filters;

	static {
		fixHelper.fixfunc(new int[]{22576, 22577, 22578, 22579, 22580, 22581});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public FilterAdapter(List<FilterListBean.FilterBean> filters) {
		this.filters = filters;
	}

	/**
	 * Replaces the option list.
	 */
	public void setFilters(List<FilterListBean.FilterBean> filters) {
		this.filters = filters;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list shows no rows.
		return filters == null ? 0 : filters.size();
	}

	@Override
	public Object getItem(int position) {
		return filters.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are list positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FilterViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart_filter, parent, false);
			holder = new FilterViewHolder();
			holder.outerAdapter = this;
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_chart_filter);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_chart_filter);
			convertView.setTag(holder);
		} else {
			holder = (FilterViewHolder) convertView.getTag();
		}
		FilterListBean.FilterBean filter = filters.get(position);
		holder.nameView.setText(filter.getFilterName());
		// The row takes the tap: the check box only shows the choice.
		holder.checkBox.setClickable(false);
		// Set on every bind, since a recycled row's box may still show another option's state.
		holder.checkBox.setChecked(filter.getFilterSelected());
		return convertView;
	}

	public final static class FilterViewHolder {
		FilterAdapter outerAdapter;
		CheckBox checkBox;
		TextView nameView;

		static {
			fixHelper.fixfunc(new int[]{17973, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
