/*
 * List adapter for the full city list and for search results, with SectionIndexer support keyed by
 * the first character of each entry's sort letters. setSortModels swaps in a list and redraws.
 * showSections decides whether rows show a letter header (full list) or the province under the
 * name (search results). The chosen city is drawn in orange, and the last row hides its divider.
 */
package com.melritix.trip.tk.citylist;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.SortModel;

import java.util.List;

/**
 * 全部城市
 *
  */
public final class SectionCityAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;
    /**
     * Null until setSortModels is called; getCount returns 0 until then.
     */
    private List<SortModel> sortModels;
    /**
     * True for the sorted full list; false hides the letter headers and shows province names.
     */
    public boolean showSections;
    /**
     * The chosen city; the row whose id equals its city id is highlighted.
     */
    public CityBean city;

    static {
        fixHelper.fixfunc(new int[]{15454, 15455, 15456, 15457, 15458, 15459, 15460, 15461, 15462});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SectionCityAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is used as given, so later changes to it need another notifyDataSetChanged.
     */
    public final void setSortModels(List<SortModel> sortModels) {
        this.sortModels = sortModels;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return sortModels == null ? 0 : sortModels.size();
    }

    @Override
    public final Object getItem(int position) {
        return sortModels.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }


    /**
     * Keeps the row's views, found once per inflated view.
     */
    static final class SectionCityHolder {
        TextView letterView;
        TextView nameView;
        TextView countView;
        View dividerView;

        static {
            fixHelper.fixfunc(new int[]{14511, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SectionCityHolder holder;
        // A view is inflated only when there is none to reuse, and its holder is stored as the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_section, null);
            holder = new SectionCityHolder();
            holder.letterView = (TextView) convertView.findViewById(R.id.tv_city_letter);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_city_name);
            holder.countView = (TextView) convertView.findViewById(R.id.tv_city_sub);
            holder.dividerView = convertView.findViewById(R.id.view_city_divider);
            convertView.setTag(holder);
        } else {
            holder = (SectionCityHolder) convertView.getTag();
        }
        SortModel model = sortModels.get(position);
        // The letter heads the first city of its section, and only in the sorted full list.
        if (showSections && position == getPositionForSection(getSectionForPosition(position))) {
            // With sort letters B, B, C at positions 0 to 2, positions 0 and 2 show a header and
            // position 1 does not, because getPositionForSection('B') returns 0.
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(model.getSortLetters());
        } else {
            // A row without sort letters gets section -1, for which getPositionForSection returns
            // -1, so it never shows a header.
            holder.letterView.setVisibility(View.GONE);
        }
        // Names of the not-found entry carry font tags.
        holder.nameView.setText(model.getName() == null ? "" : Html.fromHtml(model.getName()));
        // Matching is by id, so a row without an id is never highlighted.
        boolean chosen = city != null && model.getId() != null && model.getId().equals(city.getCityId());
        holder.nameView.setTextColor(context.getResources().getColor(chosen ? R.color.orange_main_v2 : R.color.black_text_v2));
        // Search results name the province under the city.
        if (!showSections && !TextUtils.isEmpty(model.getProvinceName())) {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(model.getProvinceName());
        } else {
            holder.countView.setVisibility(View.GONE);
        }
        // With 5 rows, only position 4 hides its divider.
        holder.dividerView.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final int getPositionForSection(int sectionIndex) {
        // Linear scan for the first row whose sort letters, upper-cased, begin with the character
        // whose code is sectionIndex; 'B' (66) finds the first row starting with "B" or "b".
        for (int i = 0; i < getCount(); i++) {
            String letters = sortModels.get(i).getSortLetters();
            if (!TextUtils.isEmpty(letters) && letters.toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        // -1 when no row starts with that character.
        return -1;
    }

    @Override
    public final int getSectionForPosition(int position) {
        String letters = sortModels.get(position).getSortLetters();
        // The section is the first character's code as an int, so "A" gives 65; null or empty
        // letters give -1.
        return TextUtils.isEmpty(letters) ? -1 : letters.charAt(0);
    }

    @Override
    public final Object[] getSections() {
        return null;
    }

}
