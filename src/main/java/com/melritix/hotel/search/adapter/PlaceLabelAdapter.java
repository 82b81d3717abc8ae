/*
 * Lists PlacesBean.Label entries as radio rows showing getLabelName. The row at selectedIndex gets
 * a checked radio button and the bg_hotel_option_selected background, and the other rows get a
 * white background. The radio buttons show only when multiSelect is true, so by default the chosen
 * row stands out by its background alone. updateSelection stores a new index and type and then
 * calls notifyDataSetChanged so the rows are bound again.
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

public final class PlaceLabelAdapter extends BaseAdapter {
	private Context context;
	private List<PlacesBean.Label> labels;
	public int selectedIndex;
	private int labelType;
	private boolean changed;
	/**
	 * False by default, which hides (GONE) every row's radio button; a change shows only on the
	 * next bind, so call notifyDataSetChanged after setting it.
	 */
	public boolean multiSelect;

	static {
		fixHelper.fixfunc(new int[]{20684, 20685, 20686, 20687, 20688, 20689});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public PlaceLabelAdapter(Context context, List<PlacesBean.Label> labels, int selectedIndex, int labelType) {
		this.context = context;
		this.labels = labels;
		this.selectedIndex = selectedIndex;
		this.labelType = labelType;
	}

	/**
	 * The label chosen and its kind; the rows redraw.
	 */
	public final void updateSelection(int index, int type) {
		// changed compares both arguments with the stored values before they are overwritten;
		// after the assignments below, the two sides would always match.
		changed = index != selectedIndex || type != labelType;
		selectedIndex = index;
		labelType = type;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return labels == null ? 0 : labels.size();
	}

	@Override
	public final Object getItem(int position) {
		return labels.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		PlaceLabelViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_hotel_radio_option, parent, false);
			holder = new PlaceLabelViewHolder();
			holder.layout = (LinearLayout) convertView.findViewById(R.id.layout_hotel_radio_option);
			holder.radioButton = (RadioButton) convertView.findViewById(R.id.rb_hotel_radio_option);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_hotel_radio_option);
			holder.divider = convertView.findViewById(R.id.v_hotel_radio_divider);
			holder.adapter = this;
			convertView.setTag(holder);
		} else {
			holder = (PlaceLabelViewHolder) convertView.getTag();
		}
		holder.titleView.setText(labels.get(position).getLabelName());
		holder.radioButton.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
		holder.radioButton.setChecked(position == selectedIndex);
		// The background is set in both cases on every bind because a recycled row may still carry
		// the selected background from another position; setBackgroundResource accepts the colour
		// resource as well as the drawable.
		holder.layout.setBackgroundResource(position == selectedIndex ? R.drawable.bg_hotel_option_selected : R.color.white);
		holder.divider.setVisibility(position == labels.size() - 1 ? View.GONE : View.VISIBLE);
		return convertView;
	}

	/**
	 * These are per-row view references. The adapter field points back to the adapter.
	 */
	final static class PlaceLabelViewHolder {
		RadioButton radioButton;
		TextView titleView;
		View divider;
		LinearLayout layout;
		PlaceLabelAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{15620, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
