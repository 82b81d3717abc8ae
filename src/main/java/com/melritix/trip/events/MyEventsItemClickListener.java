/*
 * Opens the tapped events-tab entry in WebViewActivity with its title and url; the base
 * ItemClickRecordListener gets the activity and FROM_ACTIVITY as the event source.
 */
package com.melritix.trip.events;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melritix.trip.home.bean.FocusBean;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;
import com.melritix.trip.widget.ads.WebViewActivity;

/**
 * A tapped entry of the events tab opens its page.
 */
final class MyEventsItemClickListener extends ItemClickRecordListener {
    private final MyEventsActivity activity;

    MyEventsItemClickListener(MyEventsActivity activity) {
        super(activity, ViewEvent.FROM_ACTIVITY);
        this.activity = activity;
    }

    @Override
    public void itemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the activity's focusItems directly, so that list must be the one
        // the tapped list shows, in the same order.
        FocusBean item = activity.focusItems.get(position);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(WebViewActivity.TITLE_EXTRA, item.getTitle());
        intent.putExtra(WebViewActivity.URL_EXTRA, item.getUrl());
        activity.startActivity(intent);
    }
}
