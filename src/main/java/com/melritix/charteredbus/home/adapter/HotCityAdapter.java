package com.melritix.charteredbus.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.home.bean.ChartCityBean;

import java.util.List;

/**
 * 热门城市
 *
 */
public final class HotCityAdapter extends BaseAdapter {
	/**
	 * Public because the city screen assigns it directly and then calls notifyDataSetChanged; it
	 * can be a subList view capped at 12 entries.
	 */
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
	public final native int getCount();

	@Override
	public final native Object getItem(int index);

	@Override
	public final native long getItemId(int index);

	@Override
	public final native View getView(int index, View view, ViewGroup parent);
	
	/**
	 * Row holder with a single name view and a link back to its adapter.
	 */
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
