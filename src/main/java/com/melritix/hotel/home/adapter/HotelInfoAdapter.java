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

import com.melritix.hotel.search.bean.StarAndBrandBean;
import com.melritix.hybird.R;

import java.util.List;

/**
 * Hotel names in the same row layout as StarAdapter and PlacesAdapter. The row at selectedIndex is
 * highlighted.
 */
public final class HotelInfoAdapter extends BaseAdapter {
    private Context context;
    public List<StarAndBrandBean.HotelInfo> hotels;
    /**
     * Defaults to 0, so the first row draws as selected until a caller sets another index. Set it
     * before notifying the list.
     */
    public int selectedIndex;

    public HotelInfoAdapter(Context paramContext,
            List<StarAndBrandBean.HotelInfo> paramList) {
        this.context = paramContext;
        this.hotels = paramList;
    }

    @Override
    public final int getCount() {
        return this.hotels.size();
    }

    @Override
    public final Object getItem(int paramInt) {
        return this.hotels.get(paramInt);
    }

    @Override
    public final long getItemId(int paramInt) {
        return paramInt;
    }

    @Override
    public final View getView(int paramInt, View paramView,
            ViewGroup paramViewGroup) {
        HotelInfoAdapter.HotelInfoViewHolder localPlacesViewHolder;
        // A row is inflated only when no view is offered for reuse. The holder tag saves repeat
        // lookups on reused rows.
        if (paramView == null) {
            LinearLayout localLinearLayout = (LinearLayout) LayoutInflater
                    .from(this.context).inflate(R.layout.item_hotel_filter_option, null);
            localPlacesViewHolder = new HotelInfoAdapter.HotelInfoViewHolder();
            localPlacesViewHolder.nameView = ((TextView) localLinearLayout
                    .findViewById(R.id.hotel_option_name));
            localPlacesViewHolder.container = ((LinearLayout) localLinearLayout
                    .findViewById(R.id.hotel_option_container));
            localPlacesViewHolder.divider = localLinearLayout
                    .findViewById(R.id.hotel_option_divider);
            localPlacesViewHolder.defaultBackground = localPlacesViewHolder.container
                    .getBackground();
            localPlacesViewHolder.defaultTextColors = localPlacesViewHolder.nameView
                    .getTextColors();
            paramView = localLinearLayout;
            paramView.setTag(localPlacesViewHolder);
        } else {
            localPlacesViewHolder = (HotelInfoAdapter.HotelInfoViewHolder) paramView
                    .getTag();
        }
        localPlacesViewHolder.nameView
                .setText(this.hotels
                        .get(paramInt).getHotelname());
        // Only the row whose position equals selectedIndex gets the selected background and text
        // colour.
        if (this.selectedIndex == paramInt) {
            localPlacesViewHolder.container
                    .setBackgroundResource(R.drawable.bg_hotel_option_selected);
            localPlacesViewHolder.nameView.setTextColor(-14636059);
        } else {
            localPlacesViewHolder.container
                    .setBackgroundDrawable(localPlacesViewHolder.defaultBackground);
            localPlacesViewHolder.nameView
                    .setTextColor(localPlacesViewHolder.defaultTextColors);
        }

        return paramView;
    }

    final class HotelInfoViewHolder {
        TextView nameView;
        LinearLayout container;
        View divider;
        Drawable defaultBackground;
        ColorStateList defaultTextColors;
    }
}
