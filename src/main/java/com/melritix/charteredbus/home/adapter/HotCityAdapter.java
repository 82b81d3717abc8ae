/*
 * Grid adapter for the hot cities in the city picker's header. The picker assigns the public
 * hotCities list and then calls notifyDataSetChanged; each cell shows a city name, and getItem
 * returns the ChartCityBean that the picker sends back when the cell is tapped.
 */
package com.melritix.charteredbus.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.hybird.R;

import java.util.List;

/**
 * 热门城市
 *
 */
public final class HotCityAdapter extends BaseAdapter {
	public List<ChartCityBean> hotCities;
	private String title;

	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{21901, 21902, 21903, 21904, 21905});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public HotCityAdapter(final ChartCityBean city) {
	}

	@Override
	public final int getCount() {
		// A null list shows no cells; access$4200 uses this count to decide whether the hot entry
		// goes on the side bar.
		return hotCities == null ? 0 : hotCities.size();
	}

	@Override
	public final Object getItem(int index) {
		return hotCities.get(index);
	}

	@Override
	public final long getItemId(int index) {
		return index;
	}

	@Override
	public final View getView(int index, View view, ViewGroup parent) {
		// Views are reused through the holder stored as their tag, so each cell only needs its
		// name reset.
		HotCityViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart_hot_city, parent, false);
			holder = new HotCityViewHolder();
			holder.nameText = (TextView) view.findViewById(R.id.tv_chart_hot_city);
			holder.adapter = this;
			view.setTag(holder);
		} else {
			holder = (HotCityViewHolder) view.getTag();
		}
		holder.nameText.setText(hotCities.get(index).getCITY_NAME());
		return view;
	}
	
	public final static class HotCityViewHolder {
		TextView nameText;
		HotCityAdapter adapter;

		static {
			// 由 fixHelper 注册本类的本地方法
			fixHelper.fixfunc(new int[]{13141, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
