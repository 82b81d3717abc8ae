/*
 * Lists StarAndBrandBean.XingJi levels as radio rows with two separate marks. The row at
 * selectedIndex gets a checked radio button and the bg_hotel_option_selected background, and every
 * row whose position is in selectedIds gets orange_main_v2 text. A row can therefore be current
 * without being orange, or orange without being current. updateSelection replaces both marks at
 * once and calls notifyDataSetChanged so the visible rows are bound again.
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
import com.melritix.hotel.search.bean.StarAndBrandBean;
import com.melritix.hybird.R;

import java.util.List;

public final class StarBrandAdapter extends BaseAdapter {
	private Context context;
	private List<StarAndBrandBean.XingJi> levels;
	/**
	 * Stored by reference, so later edits to the caller's list show on the next bind; null means
	 * no row is orange.
	 */
	private List<Integer> selectedIds;
	/**
	 * Public, so a direct write bypasses updateSelection and shows only after
	 * notifyDataSetChanged.
	 */
	public int selectedIndex;
	private boolean changed;
	public boolean multiSelect;

	static {
		fixHelper.fixfunc(new int[]{20634, 20635, 20636, 20637, 20638, 20639});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * selectedIds: the levels that have brands chosen (they show orange).
	 */
	public StarBrandAdapter(Context context, List<StarAndBrandBean.XingJi> levels, int selectedIndex,
			List<Integer> selectedIds) {
		this.context = context;
		this.levels = levels;
		this.selectedIndex = selectedIndex;
		this.selectedIds = selectedIds;
	}

	public final void updateSelection(int index, List<Integer> selectedIds) {
		// Only the index is compared: going from index 1 to index 1 with a new selectedIds list
		// leaves changed false.
		changed = index != selectedIndex;
		this.selectedIndex = index;
		this.selectedIds = selectedIds;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return levels == null ? 0 : levels.size();
	}

	@Override
	public final Object getItem(int position) {
		return levels.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		StarBrandViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_hotel_radio_option, parent, false);
			holder = new StarBrandViewHolder();
			holder.layout = (LinearLayout) convertView.findViewById(R.id.layout_hotel_radio_option);
			holder.radioButton = (RadioButton) convertView.findViewById(R.id.rb_hotel_radio_option);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_hotel_radio_option);
			holder.divider = convertView.findViewById(R.id.v_hotel_radio_divider);
			holder.adapter = this;
			convertView.setTag(holder);
		} else {
			holder = (StarBrandViewHolder) convertView.getTag();
		}
		holder.titleView.setText(levels.get(position).getXingjiName());
		holder.radioButton.setChecked(position == selectedIndex);
		// Orange text depends only on selectedIds; selectedIndex alone decides the radio state and
		// the background.
		boolean chosen = selectedIds != null && selectedIds.contains(Integer.valueOf(position));
		holder.titleView.setTextColor(context.getResources().getColor(
				chosen ? R.color.orange_main_v2 : R.color.black_text_v2));
		holder.layout.setBackgroundResource(position == selectedIndex ? R.drawable.bg_hotel_option_selected : R.color.white);
		// The last row hides its divider: with 4 levels, position 3 gets GONE.
		holder.divider.setVisibility(position == levels.size() - 1 ? View.GONE : View.VISIBLE);
		return convertView;
	}

	/**
	 * These are per-row view references. The adapter field points back to the adapter.
	 */
	final static class StarBrandViewHolder {
		RadioButton radioButton;
		TextView titleView;
		View divider;
		LinearLayout layout;
		StarBrandAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{22099, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
