package com.melritix.hotel.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melritix.hotel.home.bean.HotelCitySortBean;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hybird.R;

import java.util.List;

/**
 * One TextView per sort entry. The inflated layout's root must be a TextView, or the cast below
 * throws.
 */
public final class CitySortAdapter extends BaseAdapter {
	private List<HotelCitySortBean.SortDetail> sortDetails;
	Context context;
	public HotelLocalCityBean.CityDetail selectedCity;
	public String cityName;

	public CitySortAdapter(Context paramContext,
			List<HotelCitySortBean.SortDetail> paramList) {
		this.context = paramContext;
		this.sortDetails = paramList;
	}

	@Override
	public final int getCount() {
		return this.sortDetails.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return sortDetails.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		CitySortAdapter.CitySortViewHolder localCitySortViewHolder;
		// A view is inflated only when none is offered for reuse. The holder is kept as the tag.
		if (paramView == null) {
			TextView localTextView = (TextView) LayoutInflater
					.from(this.context).inflate(R.layout.item_hotel_city_letter, null);
			localCitySortViewHolder = new CitySortAdapter.CitySortViewHolder();
			localCitySortViewHolder.letterView = localTextView;
			paramView = localTextView;
			paramView.setTag(localCitySortViewHolder);
		} else {
			localCitySortViewHolder = (CitySortAdapter.CitySortViewHolder) paramView
					.getTag();
		}
		// The text is the getSortKey value exactly as given, with no case change.
		localCitySortViewHolder.letterView.setText(sortDetails.get(paramInt).getSortKey());
		return paramView;
	}

	public final class CitySortViewHolder {
		TextView letterView;

		public CitySortViewHolder() {
		}
	}
}
