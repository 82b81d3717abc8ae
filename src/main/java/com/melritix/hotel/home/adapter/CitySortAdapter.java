/*
 * Lists sort keys, one per row, each row a single inflated TextView whose text comes from
 * SortDetail.getSortKey. Rows are recycled through a holder stored in the view's tag, so inflation
 * happens only when no convertView is passed in.
 */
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

public final class CitySortAdapter extends BaseAdapter {
	private List<HotelCitySortBean.SortDetail> sortDetails;
	Context context;
	public HotelLocalCityBean.CityDetail selectedCity;
	public String cityName;

	public CitySortAdapter(Context context,
			List<HotelCitySortBean.SortDetail> sortDetails) {
		this.context = context;
		this.sortDetails = sortDetails;
	}

	@Override
	public final int getCount() {
		return this.sortDetails.size();
	}

	@Override
	public final Object getItem(int position) {
		return sortDetails.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		CitySortAdapter.CitySortViewHolder holder;
		if (convertView == null) {
			TextView letterView = (TextView) LayoutInflater
					.from(this.context).inflate(R.layout.item_hotel_city_letter, null);
			holder = new CitySortAdapter.CitySortViewHolder();
			holder.letterView = letterView;
			// The inflated layout's root is the TextView itself, so it serves both as the row and
			// as the holder's label.
			convertView = letterView;
			convertView.setTag(holder);
		} else {
			holder = (CitySortAdapter.CitySortViewHolder) convertView
					.getTag();
		}
		holder.letterView.setText(sortDetails.get(position).getSortKey());
		return convertView;
	}

	public final class CitySortViewHolder {
		TextView letterView;

		public CitySortViewHolder() {
		}
	}
}
