/*
 * Binds a list of StarAndBrandBean.HotelInfo entries to check-option rows, one row per entry, with
 * getLsName beside a check box. A row is checked when allChecked is set or when its position is in
 * selectedIds, so choices are kept by row position, not by entry. Callers change the public fields
 * directly, and the rows only show those changes after notifyDataSetChanged makes the list call
 * getView again.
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
import com.melritix.hotel.search.bean.StarAndBrandBean;
import com.melritix.hybird.R;

import java.util.List;

/**
 * 品牌适配器
 */
public final class HotelInfoAdapter extends BaseAdapter {
	private Context context;
	public List<StarAndBrandBean.HotelInfo> hotels;
	public List<Integer> selectedIds;
	public boolean allChecked;
	/**
	 * Set to true in the constructor; false hides (GONE) every row's check box on the next bind.
	 */
	public boolean showCheck;

	static {
		fixHelper.fixfunc(new int[]{20342, 20343, 20344, 20345, 20346});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * selectedIds: the rows chosen (positions).
	 */
	public HotelInfoAdapter(Context context, List<StarAndBrandBean.HotelInfo> hotels, List<Integer> selectedIds) {
		this.context = context;
		this.hotels = hotels;
		this.selectedIds = selectedIds;
		this.showCheck = true;
	}
	
	@Override
	public final int getCount() {
		return hotels == null ? 0 : hotels.size();
	}

	@Override
	public final Object getItem(int position) {
		return hotels.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		HotelInfoViewHolder holder;
		// Only a new row inflates the layout and caches its child views in a holder through
		// setTag; a recycled row takes that holder back, so each property below is set on every
		// bind or the row would keep an earlier position's state.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_hotel_check_option, parent, false);
			holder = new HotelInfoViewHolder();
			holder.layout = (LinearLayout) convertView.findViewById(R.id.layout_hotel_check_option);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_hotel_check_option);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_hotel_check_option);
			holder.divider = convertView.findViewById(R.id.v_hotel_check_divider);
			holder.adapter = this;
			convertView.setTag(holder);
		} else {
			holder = (HotelInfoViewHolder) convertView.getTag();
		}
		holder.titleView.setText(hotels.get(position).getLsName());
		holder.checkBox.setVisibility(showCheck ? View.VISIBLE : View.GONE);
		// allChecked wins over selectedIds, and a null selectedIds counts as nothing chosen.
		holder.checkBox.setChecked(allChecked || (selectedIds != null && selectedIds.contains(Integer.valueOf(position))));
		// Only the last row hides its divider: with 5 entries, position 4 gets GONE and positions
		// 0 to 3 get VISIBLE.
		holder.divider.setVisibility(position == hotels.size() - 1 ? View.GONE : View.VISIBLE);
		return convertView;
	}
	
	final static class HotelInfoViewHolder {
		CheckBox checkBox;
		TextView titleView;
		View divider;
		LinearLayout layout;
		HotelInfoAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{17330, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
