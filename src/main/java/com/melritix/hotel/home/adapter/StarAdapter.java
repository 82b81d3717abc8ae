/*
 * Lists star rating options as rows of the shared filter-option layout, each showing the option's
 * getXingji text. Rows are recycled through a holder kept in the view tag, so inflation and the
 * three findViewById lookups run only for new rows.
 */
package com.melritix.hotel.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.hotel.search.bean.StarAndBrandBean;
import com.melritix.hybird.R;

import java.util.List;

public final class StarAdapter extends BaseAdapter {
	List<StarAndBrandBean.XingJi> stars;
	public int selectedIndex;
	private Context context;

	public StarAdapter(Context context,
			List<StarAndBrandBean.XingJi> stars) {
		this.context = context;
		this.stars = stars;
	}

	@Override
	public final int getCount() {
		return this.stars.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.stars.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		StarAdapter.StarViewHolder holder;
		if (convertView == null) {
			LinearLayout row = (LinearLayout) LayoutInflater.from(
					this.context).inflate(R.layout.item_hotel_filter_option, null);
			holder = new StarAdapter.StarViewHolder();
			holder.nameView = ((TextView) row
					.findViewById(R.id.hotel_option_name));
			holder.container = ((LinearLayout) row
					.findViewById(R.id.hotel_option_container));
			holder.divider = row
					.findViewById(R.id.hotel_option_divider);
			convertView = row;
			convertView.setTag(holder);
		} else {
			holder = (StarAdapter.StarViewHolder) convertView
					.getTag();
		}
		
		// Only the text is set for each row; the background and text colours stay as inflated.
		holder.nameView.setText(this.stars.get(position).getXingji());
		return convertView;
	}

	final class StarViewHolder {
		TextView nameView;
		LinearLayout container;
		View divider;

		StarViewHolder() {
		}
	}
}
