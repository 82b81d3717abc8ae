/*
 * Single-choice list of place names, used by HotelSubWaySortActivity for its area and station
 * lists. The activity calls setSelectedIndex and then invalidates the list. getView then
 * highlights the row at that index and resets every other row to the look its layout had when
 * inflated. The divider is hidden under the last row only.
 */
package com.melritix.hotel.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.hotel.search.bean.PlacesBean;
import com.melritix.hybird.R;

import java.util.List;

public final class PlacesAdapter extends BaseAdapter {
	private List<PlacesBean.Places> places;
	/**
	 * Starts at 0, so the first place appears selected before any tap.
	 */
	private int selectedIndex;
	private Context context;
	private Boolean showDistance;

	public PlacesAdapter(Context context,
			List<PlacesBean.Places> places, Boolean showDistance) {
		this.context = context;
		this.places = places;
		this.showDistance = showDistance;
	}

	/**
	 * Only stores the index. The caller must redraw the list for the highlight to move.
	 */
	public final void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	@Override
	public final int getCount() {
		return this.places.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.places.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		PlacesAdapter.PlacesViewHolder holder;
		if (convertView == null) {
			LinearLayout row = (LinearLayout) LayoutInflater.from(
					this.context).inflate(R.layout.item_hotel_filter_option, null);
			holder = new PlacesAdapter.PlacesViewHolder();
			holder.label = ((TextView) row
					.findViewById(R.id.hotel_option_name));
			holder.container = ((LinearLayout) row
					.findViewById(R.id.hotel_option_container));
			holder.divider = row
					.findViewById(R.id.hotel_option_divider);
			// Captured once at inflation, before any highlight, so recycled rows can be reset to
			// the layout's own background and colours.
			holder.defaultBackground = holder.container
					.getBackground();
			holder.defaultTextColor = holder.label
					.getTextColors();
			convertView = row;
			convertView.setTag(holder);
		} else {
			holder = (PlacesAdapter.PlacesViewHolder) convertView
					.getTag();
		}

		String place = this.places.get(position).getPlace();

		// The divider is set both ways because a recycled row may come from the last position.
		// With 4 places, only position 3 hides it.
		if(position == this.places.size()-1){
		    holder.divider
					.setVisibility(View.GONE);
		}else{
		    holder.divider
					.setVisibility(View.VISIBLE);
		}

		holder.label.setText(place);
		if (this.selectedIndex == position) {
			holder.container.setBackgroundResource(R.drawable.bg_hotel_option_selected);
			// Same int colour as the selected rows in HotelInfoAdapter and KeyEntityAdapter.
			holder.label.setTextColor(-14636059);
		} else {
			holder.container
					.setBackgroundDrawable(holder.defaultBackground);
			holder.label
					.setTextColor(holder.defaultTextColor);
		}

		return convertView;
	}

	final class PlacesViewHolder {
		TextView label;
		LinearLayout container;
		View divider;
		Drawable defaultBackground;
		ColorStateList defaultTextColor;

		PlacesViewHolder() {
		}
	}
}
