package com.melritix.trip.my.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of the account binding list; each row is a map keyed by Key names.
 */
public final class AccountBindingAdapter extends BaseAdapter {

    /**
     * Keys of a row's map.
     */
    public enum Key {
        BIND_FLAG
    }

    private Context context;
    public ArrayList<HashMap<String, Object>> dataList = new ArrayList<HashMap<String, Object>>();

    public AccountBindingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The row layout is not known yet; the body comes with the binding screen.
     */
    @Override
    public native View getView(int position, View convertView, ViewGroup parent);
}
