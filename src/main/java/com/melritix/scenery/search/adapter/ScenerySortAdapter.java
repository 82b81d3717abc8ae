/*
 * Lists cities in letter sections for an index bar. Each row shows a city name, and with
 * showLetterHead set, the first row of each first letter also shows that letter. SectionIndexer
 * uses upper-cased first-letter char codes as section numbers, with '#' for cities without a
 * letter; getPositionForSection finds the first row with that letter by a linear scan. The list is
 * held by reference and swapped through updateListData. The selected city is a CityBean matched by
 * name.
 */
package com.melritix.scenery.search.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.tk.bean.CityBean;

import java.util.List;

public class ScenerySortAdapter extends BaseAdapter implements SectionIndexer {
	private List<SceneryCityBean> list = null;
	private Context mContext;

	/**
	 * False by default, so no letter heads show until set.
	 */
	private boolean showLetterHead;

	/**
	 * A different type from the rows; it is compared by city name only.
	 */
	private CityBean selectCity;

	static {
		fixHelper.fixfunc(new int[]{22912, 22913, 22914, 22915, 22916, 22917, 22918, 22919, 22920, 22921, 22922, 22923,
				22924, 22925});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * The list stays null until updateListData, so getCount is 0 until then.
	 */
	public ScenerySortAdapter(Context mContext) {
		super();
		this.mContext = mContext;
	}

	public ScenerySortAdapter(Context mContext, List<SceneryCityBean> list) {
		this.mContext = mContext;
		this.list = list;
	}

	public void updateListData(List<SceneryCityBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A city row; the first city of a letter carries the letter when letter heads are shown.
	 */
	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scenery_city_sort, null);
			holder = new ViewHolder();
			holder.tvLetter = (TextView) convertView.findViewById(R.id.tv_city_letter);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_city_title);
			holder.divider = convertView.findViewById(R.id.view_city_divider);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SceneryCityBean city = list.get(position);
		// Rows of one letter must be next to each other, since the scan finds the first row with
		// that letter anywhere. Letters A, A, B give heads at rows 0 and 2; B, A, B gives heads
		// only at rows 0 and 1. A city with no letter gets section '#', which the scan never finds
		// (-1), so it gets no head.
		boolean head = showLetterHead && position == getPositionForSection(getSectionForPosition(position));
		holder.tvLetter.setVisibility(head ? View.VISIBLE : View.GONE);
		// The letter is set even when hidden, so a recycled view always matches its row.
		holder.tvLetter.setText(city.getFirstLetter());
		// No divider above a letter head or above the first row.
		holder.divider.setVisibility(head || position == 0 ? View.GONE : View.VISIBLE);
		holder.tvTitle.setText(city.getCityName());
		// Matched by name, so every city row with that name is marked orange.
		boolean chosen = selectCity != null && selectCity.getCityName() != null
				&& selectCity.getCityName().equals(city.getCityName());
		holder.tvTitle.setTextColor(mContext.getResources().getColor(chosen ? R.color.orange_main : R.color.color_normal_text));
		return convertView;
	}

	static final class ViewHolder {
		TextView tvLetter;
		TextView tvTitle;
		View divider;

		static {
			fixHelper.fixfunc(new int[]{12961, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}

	/**
	 * The letter of the city at the position, as a char code.
	 */
	@Override
	public int getSectionForPosition(int position) {
		String letter = list.get(position).getFirstLetter();
		// Example: "b" gives 'B', which is 66; a null or empty letter gives '#'.
		return TextUtils.isEmpty(letter) ? '#' : letter.toUpperCase().charAt(0);
	}

	@Override
	@SuppressLint("DefaultLocale")
	public int getPositionForSection(int sectionIndex) {
		for (int i = 0; i < getCount(); i++) {
			String letter = list.get(i).getFirstLetter();
			// Only the first character, upper-cased, is compared with sectionIndex as a char code.
			// -1 means no row has that letter.
			if (!TextUtils.isEmpty(letter) && letter.toUpperCase().charAt(0) == sectionIndex) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	public boolean isShowLetterHead() {
		return showLetterHead;
	}

	public void setShowLetterHead(boolean showLetterHead) {
		this.showLetterHead = showLetterHead;
	}

	public void setSelectCity(CityBean selectCity) {
		this.selectCity = selectCity;
	}

	public List<SceneryCityBean> getList() {
		// Returns the held list itself, or null before any list is set.
		return list;
	}
}
