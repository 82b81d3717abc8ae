/*
 * Shows each debug entry as one row of the platform's single-line layout; ArrayAdapter fills the
 * row from the entry's toString, which is its title.
 */
package com.melritix.trip.debug.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.melritix.trip.debug.model.DebugConfigItem;

import java.util.List;

/**
 * Lists the debug entries by title.
 */
public class DebugConfigAdapter extends ArrayAdapter<DebugConfigItem> {

    public DebugConfigAdapter(Context context, List<DebugConfigItem> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
