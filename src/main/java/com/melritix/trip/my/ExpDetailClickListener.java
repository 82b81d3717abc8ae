package com.melritix.trip.my;

import android.view.View;

import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * The member level page's link to the page on how experience is earned (content_flag 7), or to
 * another explanation page (UserDescClickListener).
 */
class ExpDetailClickListener extends OnClickRecordListener {
    private final VIPDetailActivity activity;
    private final int contentFlag;

    ExpDetailClickListener(VIPDetailActivity activity) {
        this(activity, 7);
    }

    ExpDetailClickListener(VIPDetailActivity activity, int contentFlag) {
        super(activity, ViewEvent.FROM_ACTIVITY);
        this.activity = activity;
        this.contentFlag = contentFlag;
    }

    @Override
    public void click(View view) {
        activity.openExplanation(contentFlag);
    }
}
