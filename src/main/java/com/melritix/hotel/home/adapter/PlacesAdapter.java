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

/**
 * Place names with a divider under every row except the last. The row at selectedIndex is
 * highlighted.
 */
public final class PlacesAdapter extends BaseAdapter {
	private List<PlacesBean.Places> places;
	/**
	 * Starts at 0, so the first row draws as selected until setSelectedIndex is called.
	 */
	private int selectedIndex;
	private Context context;
	private Boolean showDistance;

	public PlacesAdapter(Context paramContext,
			List<PlacesBean.Places> paramList, Boolean paramBoolean) {
		this.context = paramContext;
		this.places = paramList;
		this.showDistance = paramBoolean;
	}

	/**
	 * This does not redraw by itself. The list must be notified afterwards, as
	 * HotelSubWaySortActivity does with notifyDataSetInvalidated.
	 */
	public final void setSelectedIndex(int paramInt) {
		this.selectedIndex = paramInt;
	}

	@Override
	public final int getCount() {
		return this.places.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return this.places.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		PlacesAdapter.PlacesViewHolder localPlacesViewHolder;
		if (paramView == null) {
			LinearLayout localLinearLayout = (LinearLayout) LayoutInflater.from(
					this.context).inflate(R.layout.item_hotel_filter_option, null);
			localPlacesViewHolder = new PlacesAdapter.PlacesViewHolder();
			localPlacesViewHolder.label = ((TextView) localLinearLayout
					.findViewById(R.id.hotel_option_name));
			localPlacesViewHolder.container = ((LinearLayout) localLinearLayout
					.findViewById(R.id.hotel_option_container));
			localPlacesViewHolder.divider = localLinearLayout
					.findViewById(R.id.hotel_option_divider);
			localPlacesViewHolder.defaultBackground = localPlacesViewHolder.container
					.getBackground();
			localPlacesViewHolder.defaultTextColor = localPlacesViewHolder.label
					.getTextColors();
			paramView = localLinearLayout;
			paramView.setTag(localPlacesViewHolder);
		} else {
			localPlacesViewHolder = (PlacesAdapter.PlacesViewHolder) paramView
					.getTag();
		}

		String str = this.places.get(paramInt).getPlace();

		// Divider visibility is set both ways on every bind, because a reused view may come from
		// the last row.
		if(paramInt == this.places.size()-1){
		    localPlacesViewHolder.divider
					.setVisibility(View.GONE);
		}else{
		    localPlacesViewHolder.divider
					.setVisibility(View.VISIBLE);
		}

		localPlacesViewHolder.label.setText(str);
		if (this.selectedIndex == paramInt) {
			localPlacesViewHolder.container.setBackgroundResource(R.drawable.bg_hotel_option_selected);
			localPlacesViewHolder.label.setTextColor(-14636059);
		} else {
			localPlacesViewHolder.container
					.setBackgroundDrawable(localPlacesViewHolder.defaultBackground);
			localPlacesViewHolder.label
					.setTextColor(localPlacesViewHolder.defaultTextColor);
		}

		return paramView;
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
