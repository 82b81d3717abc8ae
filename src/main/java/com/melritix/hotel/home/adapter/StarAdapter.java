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

/**
 * One row per star entry, labelled with its getXingji text. The item id is the position.
 */
public final class StarAdapter extends BaseAdapter {
	List<StarAndBrandBean.XingJi> stars;
	public int selectedIndex;
	private Context context;

	public StarAdapter(Context paramContext,
			List<StarAndBrandBean.XingJi> paramList) {
		this.context = paramContext;
		this.stars = paramList;
	}

	@Override
	public final int getCount() {
		return this.stars.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return this.stars.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		StarAdapter.StarViewHolder localStarViewHolder;
		// A row is inflated only when no view is offered for reuse. The holder is kept as the tag
		// so reused rows skip the findViewById lookups.
		if (paramView == null) {
			LinearLayout localLinearLayout = (LinearLayout) LayoutInflater.from(
					this.context).inflate(R.layout.item_hotel_filter_option, null);
			localStarViewHolder = new StarAdapter.StarViewHolder();
			localStarViewHolder.nameView = ((TextView) localLinearLayout
					.findViewById(R.id.hotel_option_name));
			localStarViewHolder.container = ((LinearLayout) localLinearLayout
					.findViewById(R.id.hotel_option_container));
			localStarViewHolder.divider = localLinearLayout
					.findViewById(R.id.hotel_option_divider);
			paramView = localLinearLayout;
			paramView.setTag(localStarViewHolder);
		} else {
			localStarViewHolder = (StarAdapter.StarViewHolder) paramView
					.getTag();
		}
		
		localStarViewHolder.nameView.setText(this.stars.get(paramInt).getXingji());
		return paramView;
	}

	final class StarViewHolder {
		TextView nameView;
		LinearLayout container;
		View divider;

		StarViewHolder() {
		}
	}
}
