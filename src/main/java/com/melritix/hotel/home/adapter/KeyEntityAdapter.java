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

/**
 * Grid cells for keyword entries, each labelled with getFlag.
 */
public final class KeyEntityAdapter extends BaseAdapter {
    private String keyword;
    private Context context;
    List<HotelKeyBean.KeyList.KeyEntity> keyEntities;

    public KeyEntityAdapter(Context paramContext,
            List<HotelKeyBean.KeyList.KeyEntity> paramList) {
        this.context = paramContext;
        this.keyEntities = paramList;
    }

    @Override
    public final int getCount() {
        return this.keyEntities.size();
    }

    @Override
    public final Object getItem(int paramInt) {
        return this.keyEntities.get(paramInt);
    }

    @Override
    public final long getItemId(int paramInt) {
        return paramInt;
    }

    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        KeyEntityAdapter.KeyEntityViewHolder localKeyEntityViewHolder;
        // A cell is inflated only when no view is offered for reuse. The holder is kept as the
        // tag.
        if (paramView == null) {
            TextView localTextView = (TextView) LayoutInflater
                    .from(this.context).inflate(R.layout.item_hotel_key_entity, null);
            localKeyEntityViewHolder = new KeyEntityAdapter.KeyEntityViewHolder();
            localKeyEntityViewHolder.textView = localTextView;
            paramView = localTextView;
            paramView.setTag(localKeyEntityViewHolder);
        } else {
            localKeyEntityViewHolder = (KeyEntityAdapter.KeyEntityViewHolder) paramView
                    .getTag();
        }
        
        String key = this.keyEntities.get(paramInt).getFlag();
        localKeyEntityViewHolder.textView.setText(key);
        // A cell is highlighted only when keyword is non-empty and the cell's flag contains it.
        // getFlag must not be null.
        if ((!TextUtils.isEmpty(this.keyword))
                && (key.contains(this.keyword))) {
            localKeyEntityViewHolder.textView
                    .setBackgroundResource(R.drawable.bg_hotel_option_selected);
            localKeyEntityViewHolder.textView
                    .setTextColor(-14636059);
        }
        return paramView;
    }

    final class KeyEntityViewHolder {
        TextView textView;
    }
}
