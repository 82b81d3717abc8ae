/*
 * Lists PlacesBean.Places entries as single-choice radio rows showing getPlace, and marks the row
 * whose position equals selectedIndex with a checked radio button and orange_main_v2 text. The
 * choice is kept only as that index. updateSelection replaces the index and type and calls
 * notifyDataSetChanged so the visible rows are bound again. Other rows get black_text_v2 text, and
 * every row but the last shows a divider.
 */
package com.melritix.hotel.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.search.bean.PlacesBean;
import com.melritix.hybird.R;

import java.util.List;

public final class PlaceAdapter extends BaseAdapter {
	private Context context;
	private List<PlacesBean.Places> places;
	/**
	 * Public and read in getView, so a direct write shows only after notifyDataSetChanged; a value
	 * outside 0 to count-1 leaves every row unchecked.
	 */
	public int selectedIndex;
	private int placeType;
	private boolean changed;
	public boolean multiSelect;

	static {
		fixHelper.fixfunc(new int[]{20438, 20439, 20440, 20441, 20442, 20443});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public PlaceAdapter(Context context, List<PlacesBean.Places> data, int currentIndex, int placeType) {
		this.context = context;
		this.places = data;
		this.selectedIndex = currentIndex;
		this.placeType = placeType;
	}
	
	/**
	 * The place chosen (-1 none) and its kind; the rows redraw.
	 */
	public final void updateSelection(int index, int type) {
		// changed is true when either argument differs from the stored value: with (2, 0) stored,
		// a call with (2, 1) gives true and (2, 0) gives false.
		changed = index != selectedIndex || type != placeType;
		selectedIndex = index;
		placeType = type;
		notifyDataSetChanged();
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
		PlaceViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_hotel_radio_option, parent, false);
			holder = new PlaceViewHolder();
			holder.layout = (LinearLayout) convertView.findViewById(R.id.layout_hotel_radio_option);
			holder.radioButton = (RadioButton) convertView.findViewById(R.id.rb_hotel_radio_option);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_hotel_radio_option);
			holder.divider = convertView.findViewById(R.id.v_hotel_radio_divider);
			holder.adapter = this;
			convertView.setTag(holder);
		} else {
			holder = (PlaceViewHolder) convertView.getTag();
		}
		holder.titleView.setText(places.get(position).getPlace());
		// Radio state and text colour are both set on every bind, so a recycled row that was
		// chosen at its old position is reset.
		holder.radioButton.setChecked(position == selectedIndex);
		holder.titleView.setTextColor(context.getResources().getColor(
				position == selectedIndex ? R.color.orange_main_v2 : R.color.black_text_v2));
		holder.divider.setVisibility(position == places.size() - 1 ? View.GONE : View.VISIBLE);
		return convertView;
	}
	
	/**
	 * These are per-row view references. The adapter field points back to the adapter.
	 */
	final static class PlaceViewHolder {
		RadioButton radioButton;
		TextView titleView;
		View divider;
		LinearLayout layout;
		PlaceAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{22770, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
