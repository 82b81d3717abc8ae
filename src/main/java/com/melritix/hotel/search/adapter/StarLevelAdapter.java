package com.melritix.hotel.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.search.bean.StarAndBrandBean;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 星级适配器
 */
public final class StarLevelAdapter extends BaseAdapter {
	private Context context;
	private List<StarAndBrandBean.XingJi> levels;
	private List<Integer> selectedIds;
	/**
	 * This public list is a different field from the private selectedIds. Callers reading the
	 * chosen rows (positions) must use this one.
	 */
	public List<Integer> selectedPositions;

	static {
		fixHelper.fixfunc(new int[]{20556, 20557, 20558, 20559, 20560, 20561, 20562, 20563});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Row 0 is "no restriction" and starts selected.
	 */
	public StarLevelAdapter(Context context, List<StarAndBrandBean.XingJi> levels) {
		this.context = context;
		this.levels = levels;
		this.selectedPositions = new ArrayList<Integer>();
		this.selectedIds = selectedPositions;
		selectAll();
	}
	
	/**
	 * There are three selection operations. toggleSelection takes a row position, not an id.
	 */
	public final void clearSelection() {
		selectedPositions.clear();
		notifyDataSetChanged();
	}

	/**
	 * Row 0 selects "no restriction" alone; another row turns over, and "no restriction" comes
	 * back when none is left.
	 */
	public final void toggleSelection(int position) {
		if (position == 0) {
			selectAll();
			return;
		}
		selectedPositions.remove(Integer.valueOf(0));
		if (!selectedPositions.remove(Integer.valueOf(position))) {
			selectedPositions.add(Integer.valueOf(position));
		}
		if (selectedPositions.isEmpty()) {
			selectAll();
			return;
		}
		notifyDataSetChanged();
	}

	/** "No restriction": every level. */
	public final void selectAll() {
		selectedPositions.clear();
		selectedPositions.add(Integer.valueOf(0));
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
	public final View getView(final int position, View convertView, ViewGroup parent) {
		StarLevelViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_hotel_star_level, parent, false);
			holder = new StarLevelViewHolder();
			holder.nameView = (TextView) convertView;
			holder.adapter = this;
			convertView.setTag(holder);
		} else {
			holder = (StarLevelViewHolder) convertView.getTag();
		}
		holder.nameView.setText(levels.get(position).getXingjiName());
		boolean selected = selectedPositions.contains(Integer.valueOf(position));
		holder.nameView.setSelected(selected);
		holder.nameView.setTextColor(context.getResources().getColor(selected ? R.color.white : R.color.black_text_v2));
		holder.nameView.setBackgroundResource(selected ? R.drawable.bg_hotel_option_checked : R.drawable.btn_orange_hollow);
		return convertView;
	}
	
	/**
	 * This holds the per-row name view. The adapter field points back to the adapter.
	 */
	final static class StarLevelViewHolder {
		TextView nameView;
		StarLevelAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{19494, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
