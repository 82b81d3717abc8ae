/*
 * Lists PlacesBean.Places entries as multi-choice check rows, using the same check-option layout
 * that HotelInfoAdapter inflates. A row is checked when allChecked is set or when its position is
 * in selectedIds. Both are public fields that the caller changes and then follows with
 * notifyDataSetChanged. Positions, not place values, identify the choices, so reordering the
 * places would move the checks to other places.
 */
package com.melritix.hotel.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.search.bean.PlacesBean;
import com.melritix.hybird.R;

import java.util.List;

public final class PlaceCheckAdapter extends BaseAdapter {
	private Context context;
	private List<PlacesBean.Places> places;
	/**
	 * Looked up with List.contains on boxed positions; a null list counts as nothing chosen.
	 */
	public List<Integer> selectedIds;
	/**
	 * When true, every row is checked whatever selectedIds holds.
	 */
	public boolean allChecked;

	static {
		fixHelper.fixfunc(new int[]{20365, 20366, 20367, 20368, 20369});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public PlaceCheckAdapter(Context context, List<PlacesBean.Places> places, List<Integer> selectedIds) {
		this.context = context;
		this.places = places;
		this.selectedIds = selectedIds;
	}
	
	@Override
	public final int getCount() {
		return places == null ? 0 : places.size();
	}

	@Override
	public final Object getItem(int position) {
		return places.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		PlaceCheckViewHolder holder;
		// Inflation and view lookup run only for a new row; a recycled row takes its holder from
		// the tag, and the check state below is set on each bind so it never carries over from
		// another position.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_hotel_check_option, parent, false);
			holder = new PlaceCheckViewHolder();
			holder.layout = (LinearLayout) convertView.findViewById(R.id.layout_hotel_check_option);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_hotel_check_option);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_hotel_check_option);
			holder.divider = convertView.findViewById(R.id.v_hotel_check_divider);
			holder.adapter = this;
			convertView.setTag(holder);
		} else {
			holder = (PlaceCheckViewHolder) convertView.getTag();
		}
		holder.titleView.setText(places.get(position).getPlace());
		holder.checkBox.setChecked(allChecked || (selectedIds != null && selectedIds.contains(Integer.valueOf(position))));
		// Hides the divider under the last row only, e.g. position 2 of 3.
		holder.divider.setVisibility(position == places.size() - 1 ? View.GONE : View.VISIBLE);
		return convertView;
	}
	
	final static class PlaceCheckViewHolder {
		CheckBox checkBox;
		TextView titleView;
		View divider;
		LinearLayout layout;
		PlaceCheckAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{11326, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
