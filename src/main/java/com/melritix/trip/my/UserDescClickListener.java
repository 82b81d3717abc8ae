package com.melritix.trip.my;

import android.view.View;

import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * The member level page's link to the page on the member levels (content_flag 8).
 */
final class UserDescClickListener extends OnClickRecordListener {
    private final VIPDetailActivity activity;

    UserDescClickListener(VIPDetailActivity activity) {
        super(activity, ViewEvent.FROM_ACTIVITY);
        this.activity = activity;
    }

    @Override
    public void click(View view) {
        activity.openExplanation(8);
    }
}
