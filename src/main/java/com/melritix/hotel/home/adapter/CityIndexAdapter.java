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

/**
 * An alphabetical city list with a SectionIndexer. Section 0 is "#", and sections 1 to 26 are A to
 * Z, taken from the upper-cased first letter of getQuanpin.
 */
public final class CityIndexAdapter extends BaseAdapter implements
        SectionIndexer {
    private Context context;
    private List<HotelCityBean.DetailEntity.AllBookCityListEntity> cities;
    /**
     * When false, getSections returns null, getPositionForSection returns -1 and
     * getSectionForPosition returns 0.
     */
    private boolean sectioned;
    public HotelLocalCityBean.CityDetail selectedCity;

    public CityIndexAdapter(Context paramContext,
            List<HotelCityBean.DetailEntity.AllBookCityListEntity> paramList) {
        this.context = paramContext;
        this.cities = paramList;
    }

    @Override
    public final int getCount() {
        return this.cities.size();
    }

    @Override
    public final Object getItem(int paramInt) {
        return this.cities.get(paramInt);
    }

    @Override
    public final long getItemId(int paramInt) {
        return paramInt;
    }

    @Override
    @SuppressLint({ "DefaultLocale" })
    public final int getPositionForSection(int paramInt) {
        // Scans linearly and returns the first city whose initial maps to the section. For
        // example, section 3 matches 'C', because 'C' - 'A' + 1 = 3. Section 0 and letters with no
        // city give -1.
        int i = 0;
        if (this.sectioned) {
            while (i < this.cities.size()) {
                String str = this.cities
                        .get(i).getQuanpin().toUpperCase();
                if (!TextUtils.isEmpty(str)) {
                    char c = str.charAt(0);
                    if ((c >= 'A') && (c <= 'Z') && (paramInt == c - 'A' + 1)) {
                        return i;
                    }
                }
                i++;
            }
        }

        return -1;
    }

    @Override
    public final int getSectionForPosition(int paramInt) {
        // Initials outside A to Z, such as digits, fall into section 0. getQuanpin must not be
        // null here or anywhere else in this class, because toUpperCase runs before the empty
        // check.
        if (this.sectioned) {
            String str = this.cities
                    .get(paramInt).getQuanpin().toUpperCase();
            if (!TextUtils.isEmpty(str)) {
                char c = str.charAt(0);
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
            // There are 27 entries. Index 0 is "#", then 65 + i fills 'A' to 'Z' at indexes 1 to
            // 26, matching getSectionForPosition.
            String[] arrayOfString = new String[27];
            arrayOfString[0] = "#";
            int i = 0;
            while (i < 26) {
                arrayOfString[(i + 1)] = String.valueOf((char) (i + 65));
                i++;
            }

            return arrayOfString;
        }
        return null;
    }

    @Override
    @SuppressLint({ "InflateParams" })
    public final View getView(int paramInt, View paramView,
            ViewGroup paramViewGroup) {
        CityIndexAdapter.CityIndexViewHolder localCityIndexViewHolder;
        HotelCityBean.DetailEntity.AllBookCityListEntity localLocalCitiesEntity = this.cities
                .get(paramInt);
        if (paramView == null) {
            paramView = LayoutInflater.from(this.context).inflate(
                    R.layout.item_hotel_city_index, null);
            localCityIndexViewHolder = new CityIndexAdapter.CityIndexViewHolder();
            localCityIndexViewHolder.titleView = ((TextView) paramView
                    .findViewById(R.id.hotel_city_index_title));
            localCityIndexViewHolder.valueView = ((TextView) paramView
                    .findViewById(R.id.hotel_city_index_value));
            localCityIndexViewHolder.divider = paramView
                    .findViewById(R.id.hotel_city_index_divider);
            paramView.setTag(localCityIndexViewHolder);
        } else {
            localCityIndexViewHolder = (CityIndexAdapter.CityIndexViewHolder) paramView
                    .getTag();
        }

        // The header shows the first letter and is hidden when the previous city starts with the
        // same letter, so each letter heads its group once. This relies on the list being sorted
        // by quanpin.
        String str1 = localLocalCitiesEntity.getQuanpin().toUpperCase();
        String str2 = "";
        // Reset to visible first, because a reused view may have had its header hidden.
        localCityIndexViewHolder.titleView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(str1)) {
            str2 = str1.substring(0, 1);
            if ((paramInt > 0)
                    && (this.cities
                            .get(paramInt - 1).getQuanpin().toUpperCase()
                            .startsWith(str2))) {
                localCityIndexViewHolder.titleView.setVisibility(View.GONE);
            }
        }
        localCityIndexViewHolder.titleView.setText(str2);
        localCityIndexViewHolder.valueView.setText(localLocalCitiesEntity.getCityName());
        return paramView;
    }

    static final class CityIndexViewHolder {
        TextView titleView;
        TextView valueView;
        View divider;

        CityIndexViewHolder() {
        }
    }
}
