package com.melritix.charteredbus.buslist.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.FilterListBean;

import java.util.List;

/**
 * Adapter over one group of filter options. Its view holder keeps a check box and a name view for
 * each row.
 */
public final class FilterAdapter extends BaseAdapter {
	private List<FilterListBean.FilterBean> filters;

	static {
		fixHelper.fixfunc(new int[]{22576, 22577, 22578, 22579, 22580, 22581});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public FilterAdapter(List<FilterListBean.FilterBean> filters) {
	}

	/**
	 * Replaces the option list; declared native like the adapter methods below.
	 */
	public native void setFilters(List<FilterListBean.FilterBean> filters);

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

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
