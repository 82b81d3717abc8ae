/*
 * Adapter for an alphabetical city list that also serves as a SectionIndexer for fast scrolling.
 * Sections are "#" at index 0 and the letters A to Z at 1 to 26, taken from the first letter of
 * each city's upper-cased quanpin. getSectionForPosition maps a row to its section, and
 * getPositionForSection finds the first row of a section. getView shows a letter header only on
 * the first row of each letter group.
 */
package com.melritix.hotel.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.melritix.hotel.home.bean.HotelCityBean;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hybird.R;

import java.util.List;

public final class CityIndexAdapter extends BaseAdapter implements
        SectionIndexer {
    private Context context;
    private List<HotelCityBean.DetailEntity.AllBookCityListEntity> cities;
    /**
     * Gates every SectionIndexer method. While it is false, getSections returns null,
     * getPositionForSection returns -1 and getSectionForPosition returns 0.
     */
    private boolean sectioned;
    public HotelLocalCityBean.CityDetail selectedCity;

    public CityIndexAdapter(Context context,
            List<HotelCityBean.DetailEntity.AllBookCityListEntity> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public final int getCount() {
        return this.cities.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.cities.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint({ "DefaultLocale" })
    public final int getPositionForSection(int section) {
        int i = 0;
        if (this.sectioned) {
            while (i < this.cities.size()) {
                String quanpin = this.cities
                        .get(i).getQuanpin().toUpperCase();
                if (!TextUtils.isEmpty(quanpin)) {
                    char c = quanpin.charAt(0);
                    if ((c >= 'A') && (c <= 'Z') && (section == c - 'A' + 1)) {
                        return i;
                    }
                }
                i++;
            }
        }

        return -1;
    }

    @Override
    public final int getSectionForPosition(int position) {
        if (this.sectioned) {
            String quanpin = this.cities
                    .get(position).getQuanpin().toUpperCase();
            if (!TextUtils.isEmpty(quanpin)) {
                char c = quanpin.charAt(0);
                if ((c >= 'A') && (c <= 'Z')) {
                    return c - 'A' + 1;
                }
            }
        }
        return 0;
    }

    @Override
    public final Object[] getSections() {
        if (this.sectioned) {
            // Uses 27 entries so the indices line up with getSectionForPosition. Index 0 is "#",
            // and i + 65 is the char code from 'A', so i = 0 fills sections[1] with "A" and i = 25
            // fills sections[26] with "Z".
            String[] sections = new String[27];
            sections[0] = "#";
            int i = 0;
            while (i < 26) {
                sections[(i + 1)] = String.valueOf((char) (i + 65));
                i++;
            }

            return sections;
        }
        return null;
    }

    @Override
    @SuppressLint({ "InflateParams" })
    public final View getView(int position, View convertView,
            ViewGroup parent) {
        CityIndexAdapter.CityIndexViewHolder holder;
        HotelCityBean.DetailEntity.AllBookCityListEntity city = this.cities
                .get(position);
        // Inflates and looks up child views only for new rows; recycled rows get their holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.item_hotel_city_index, null);
            holder = new CityIndexAdapter.CityIndexViewHolder();
            holder.titleView = ((TextView) convertView
                    .findViewById(R.id.hotel_city_index_title));
            holder.valueView = ((TextView) convertView
                    .findViewById(R.id.hotel_city_index_value));
            holder.divider = convertView
                    .findViewById(R.id.hotel_city_index_divider);
            convertView.setTag(holder);
        } else {
            holder = (CityIndexAdapter.CityIndexViewHolder) convertView
                    .getTag();
        }

        // The header shows the first letter and is hidden when the previous city starts with the
        // same letter, so each letter heads its group once. This relies on the list being sorted
        // by quanpin.
        String quanpin = city.getQuanpin().toUpperCase();
        String letter = "";
        holder.titleView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(quanpin)) {
            letter = quanpin.substring(0, 1);
            if ((position > 0)
                    && (this.cities
                            .get(position - 1).getQuanpin().toUpperCase()
                            .startsWith(letter))) {
                holder.titleView.setVisibility(View.GONE);
            }
        }
        // With an empty quanpin the header stays visible but shows no text.
        holder.titleView.setText(letter);
        holder.valueView.setText(city.getCityName());
        return convertView;
    }

    static final class CityIndexViewHolder {
        TextView titleView;
        TextView valueView;
        View divider;

        CityIndexViewHolder() {
        }
    }
}
