/*
 * Shows key entries as TextView cells, used by KeyListAdapter to fill its grids, with each cell's
 * text taken from getFlag. A cell whose flag contains the keyword field gets the selected
 * background and the highlight text colour. Cells are recycled through a holder stored in the view
 * tag.
 */
package com.melritix.hotel.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melritix.hotel.home.bean.HotelKeyBean;
import com.melritix.hybird.R;

import java.util.List;

public final class KeyEntityAdapter extends BaseAdapter {
    private String keyword;
    private Context context;
    List<HotelKeyBean.KeyList.KeyEntity> keyEntities;

    public KeyEntityAdapter(Context context,
            List<HotelKeyBean.KeyList.KeyEntity> keyEntities) {
        this.context = context;
        this.keyEntities = keyEntities;
    }

    @Override
    public final int getCount() {
        return this.keyEntities.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.keyEntities.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        KeyEntityAdapter.KeyEntityViewHolder holder;
        if (convertView == null) {
            TextView keyView = (TextView) LayoutInflater
                    .from(this.context).inflate(R.layout.item_hotel_key_entity, null);
            holder = new KeyEntityAdapter.KeyEntityViewHolder();
            holder.textView = keyView;
            convertView = keyView;
            convertView.setTag(holder);
        } else {
            holder = (KeyEntityAdapter.KeyEntityViewHolder) convertView
                    .getTag();
        }
        
        // When keyword is non-empty, getFlag must not return null, because contains is called on
        // it below.
        String key = this.keyEntities.get(position).getFlag();
        holder.textView.setText(key);
        // Highlights only when keyword is non-empty and occurs inside the flag. For example, the
        // keyword "路" matches the flag "南京路". An empty or null keyword leaves every cell as
        // inflated.
        if ((!TextUtils.isEmpty(this.keyword))
                && (key.contains(this.keyword))) {
            holder.textView
                    .setBackgroundResource(R.drawable.bg_hotel_option_selected);
            holder.textView
                    .setTextColor(-14636059);
        }
        return convertView;
    }

    final class KeyEntityViewHolder {
        TextView textView;
    }
}
