package com.melritix.charteredbus.home.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.home.bean.ChartCityBean;

import java.util.List;

/**
 * 城市列表
 *
 */
public final class CityAdapter extends BaseAdapter {
	/**
	 * setCities receives the city screen's list already sorted with PinyinComparator, together
	 * with showLetter true.
	 */
	private List<ChartCityBean> cities;
	private boolean showLetter;

	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{21775, 21776, 21777, 21778, 21779, 21780, 21781});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public CityAdapter(final ChartCityBean city) {
	}
	
	/**
	 * 设置新数据
	 */
	public final native void setCities(List<ChartCityBean> cityList, boolean showLetter);

	@Override
	public final native int getCount();

	@Override
	public final native Object getItem(int index);

	@Override
	public final native long getItemId(int index);

	@Override
	public final native View getView(int index, View view, ViewGroup parent);
	
	/**
	 * Lint's DefaultLocale check is off for this method; the side bar's letters are also
	 * upper-cased with the default locale.
	 */
	@SuppressLint("DefaultLocale")
	public final native int getPositionForSection(int section);
	
	private String currentLetter;

	/**
	 * Holds the views of one row; adapter refers back to the owning list.
	 */
	public final static class CityViewHolder {
		TextView letterText;
		TextView nameText;
		View itemView;
		CityAdapter adapter;

		static {
			// 由 fixHelper 注册本类的本地方法
			fixHelper.fixfunc(new int[]{17549, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
