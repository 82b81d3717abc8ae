/*
 * Shows a list of SortBean options as item_hotel_sort rows with getSortName, and highlights the
 * one at selectedIndex with orange_main_v2 text and a visible check icon. selectedIndex is a
 * public field that starts at 0, so the first option shows as chosen until a caller writes another
 * index and calls notifyDataSetChanged.
 */
package com.melritix.hotel.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.search.bean.SortBean;
import com.melritix.hybird.R;

import java.util.List;

public final class SortAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Must not be null: getCount reads its size with no null check, unlike the other adapters
	 * here.
	 */
	private List<SortBean> sorts;
	/**
	 * Defaults to 0, which marks the first row; a value such as -1, or one past the end of the
	 * list, marks none.
	 */
	public int selectedIndex;

	static {
		fixHelper.fixfunc(new int[]{20411, 20412, 20413, 20414, 20415});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public SortAdapter(Context context, List<SortBean> sorts) {
		this.context = context;
		this.sorts = sorts;
	}
	
	@Override
	public final int getCount() {
		return sorts.size();
	}

	@Override
	public final Object getItem(int position) {
		return sorts.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}
	
	/**
	 * The sort's name; the chosen one orange with its check.
	 */
	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		SortViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_hotel_sort, parent, false);
			holder = new SortViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_hotel_sort_name);
			holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_hotel_sort_check);
			holder.adapter = this;
			convertView.setTag(holder);
		} else {
			holder = (SortViewHolder) convertView.getTag();
		}
		holder.nameView.setText(sorts.get(position).getSortName());
		boolean chosen = position == selectedIndex;
		holder.nameView.setTextColor(context.getResources().getColor(chosen ? R.color.orange_main_v2 : R.color.black_text_v2));
		// INVISIBLE rather than GONE keeps the icon's space in the row layout whether or not the
		// row is chosen.
		holder.checkIcon.setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
	
	final static class SortViewHolder {
		TextView nameView;
		ImageView checkIcon;
		SortAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{13710, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
