/*
 * Builds the events tab's rows from a list of FocusBean, each row an image from the entry's
 * drawable and its title. setData swaps the whole list and redraws, and rows are reused through
 * convertView.
 */
package com.melritix.trip.events.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.home.bean.FocusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the events tab: each entry's picture and title.
 */
public class MyEventsAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty so getCount is 0 before setData; setData keeps the caller's list object itself,
     * so later changes to it show at the next redraw.
     */
    private List<FocusBean> items = new ArrayList<FocusBean>();

    public MyEventsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<FocusBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay tied to an entry across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_event, parent, false);
        }
        FocusBean item = items.get(position);
        ((ImageView) convertView.findViewById(R.id.event_image)).setImageResource(item.getImageRes());
        ((TextView) convertView.findViewById(R.id.event_title)).setText(item.getTitle());
        return convertView;
    }
}
