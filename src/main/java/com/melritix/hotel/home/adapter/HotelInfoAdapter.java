/*
 * Single-choice list of hotel names for a filter panel. getView highlights the row whose position
 * equals the public selectedIndex field. It resets every other row to the background and text
 * colours the row had when first inflated. Callers change selectedIndex directly, and the list
 * shows the change only once its rows are redrawn.
 */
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

public final class HotelInfoAdapter extends BaseAdapter {
    private Context context;
    public List<StarAndBrandBean.HotelInfo> hotels;
    /**
     * Defaults to 0, so the first hotel is highlighted until the caller sets another index. A
     * value outside 0 to getCount() - 1 highlights no row.
     */
    public int selectedIndex;

    public HotelInfoAdapter(Context context,
            List<StarAndBrandBean.HotelInfo> hotels) {
        this.context = context;
        this.hotels = hotels;
    }

    @Override
    public final int getCount() {
        return this.hotels.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.hotels.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView,
            ViewGroup parent) {
        HotelInfoAdapter.HotelInfoViewHolder holder;
        if (convertView == null) {
            LinearLayout row = (LinearLayout) LayoutInflater
                    .from(this.context).inflate(R.layout.item_hotel_filter_option, null);
            holder = new HotelInfoAdapter.HotelInfoViewHolder();
            holder.nameView = ((TextView) row
                    .findViewById(R.id.hotel_option_name));
            holder.container = ((LinearLayout) row
                    .findViewById(R.id.hotel_option_container));
            holder.divider = row
                    .findViewById(R.id.hotel_option_divider);
            // Saved once per inflated row, before any highlight is applied, so a recycled row can
            // be returned to the layout's own look.
            holder.defaultBackground = holder.container
                    .getBackground();
            holder.defaultTextColors = holder.nameView
                    .getTextColors();
            convertView = row;
            convertView.setTag(holder);
        } else {
            holder = (HotelInfoAdapter.HotelInfoViewHolder) convertView
                    .getTag();
        }
        holder.nameView
                .setText(this.hotels
                        .get(position).getHotelname());
        if (this.selectedIndex == position) {
            holder.container
                    .setBackgroundResource(R.drawable.bg_hotel_option_selected);
            // PlacesAdapter and KeyEntityAdapter use the same int colour for selected items.
            holder.nameView.setTextColor(-14636059);
        } else {
            // The reset is needed because convertView may be a row that was highlighted at another
            // position.
            holder.container
                    .setBackgroundDrawable(holder.defaultBackground);
            holder.nameView
                    .setTextColor(holder.defaultTextColors);
        }

        return convertView;
    }

    final class HotelInfoViewHolder {
        TextView nameView;
        LinearLayout container;
        View divider;
        Drawable defaultBackground;
        ColorStateList defaultTextColors;
    }
}
