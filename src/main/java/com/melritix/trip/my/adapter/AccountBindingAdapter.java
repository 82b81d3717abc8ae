/*
 * Shows one row per map in the public dataList, which callers fill using the Key names. Each row
 * shows the name, a state text built from the bind flag and the date, and an action text that
 * switches between unbind and bind.
 */
package com.melritix.trip.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melritix.hybird.R;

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
        /**
         * Rows are looked up by each constant's name(), so renaming a constant changes the map key
         * that callers must use.
         */
        BIND_FLAG, NAME, BIND_DATE
    }

    private Context context;
    /**
     * Callers change this list directly; the adapter never calls notifyDataSetChanged for them.
     */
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
     * A row: the platform's name, and its binding (with the date) or "bind".
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows are reused as they are; every text is set again below, so no old value
            // is left showing.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_account_binding, parent, false);
        }
        HashMap<String, Object> row = dataList.get(position);
        // Only the String "1" counts as bound; an Integer 1 or any other value reads as unbound.
        boolean bound = "1".equals(row.get(Key.BIND_FLAG.name()));
        ((TextView) convertView.findViewById(R.id.account_binding_name)).setText(String.valueOf(row.get(Key.NAME.name())));
        // A missing date is formatted as an empty string, so a bound row without a date still
        // shows the bound text.
        Object date = row.get(Key.BIND_DATE.name());
        ((TextView) convertView.findViewById(R.id.account_binding_state)).setText(bound
                ? context.getString(R.string.account_binding_bound, date == null ? "" : date) : context.getString(R.string.account_binding_unbound));
        ((TextView) convertView.findViewById(R.id.account_binding_action)).setText(bound
                ? R.string.account_binding_unbind : R.string.account_binding_bind);
        return convertView;
    }
}
