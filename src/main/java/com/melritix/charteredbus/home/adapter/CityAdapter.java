/*
 * List adapter for the city picker. It shows names from the list given to setCities and, when
 * showLetter is true, puts a letter heading over the first city of each first-letter group.
 * getPositionForSection lets the side bar find that first city, and views are reused through
 * CityViewHolder tags.
 */
package com.melritix.charteredbus.home.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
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
 * 城市列表
 *
 */
public final class CityAdapter extends BaseAdapter {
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
	public final void setCities(List<ChartCityBean> cityList, boolean showLetter) {
		// The list is held rather than copied, so later changes to it show after the next notify.
		this.cities = cityList;
		this.showLetter = showLetter;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return cities == null ? 0 : cities.size();
	}

	@Override
	public final Object getItem(int index) {
		return cities.get(index);
	}

	@Override
	public final long getItemId(int index) {
		return index;
	}

	@Override
	public final View getView(int index, View view, ViewGroup parent) {
		CityViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart_city, parent, false);
			holder = new CityViewHolder();
			holder.letterText = (TextView) view.findViewById(R.id.tv_chart_city_letter);
			holder.nameText = (TextView) view.findViewById(R.id.tv_chart_city_name);
			holder.itemView = view;
			holder.adapter = this;
			view.setTag(holder);
		} else {
			holder = (CityViewHolder) view.getTag();
		}
		ChartCityBean city = cities.get(index);
		// The letter heads the first city of each letter (search results show none).
		currentLetter = letterOf(city);
		// Letters A, A, B give headings on rows 0 and 2 only. The test compares with the previous
		// row, so a list sorted by letter heads each letter once.
		boolean first = index == 0 || !currentLetter.equals(letterOf(cities.get(index - 1)));
		holder.letterText.setVisibility(showLetter && first ? View.VISIBLE : View.GONE);
		// The text is set even when the heading is hidden, so a reused view carries no stale
		// letter.
		holder.letterText.setText(currentLetter);
		holder.nameText.setText(city.getCITY_NAME());
		return view;
	}

	@SuppressLint("DefaultLocale")
	private static String letterOf(ChartCityBean city) {
		// A null first letter becomes empty; such cities never match a section and group with each
		// other.
		return city.getCITY_FIRST_LETTER() == null ? "" : city.getCITY_FIRST_LETTER().toUpperCase();
	}
	
	@SuppressLint("DefaultLocale")
	public final int getPositionForSection(int section) {
		// section is the letter's char: the first city of that letter, -1 when there is none.
		for (int i = 0; i < getCount(); i++) {
			String letter = letterOf(cities.get(i));
			// The scan is linear, and empty letters are skipped so charAt cannot fail.
			if (!letter.isEmpty() && letter.charAt(0) == section) {
				return i;
			}
		}
		return -1;
	}
	
	private String currentLetter;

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
