/*
 * Click handler for the title-bar button that init installs when isShare is "Y". The base class
 * receives the id provider and label. Each click calls showShare, which sends a guest to login
 * (request 103) before any dialog opens.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class ActivityClickListener extends OnClickRecordListener {

    static {
        fixHelper.fixfunc(new int[]{25722, 25723});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity activity;

    ActivityClickListener(WebViewActivity activity, UniqueIdProvider uniqueIdProvider, String lable) {
        super(uniqueIdProvider, lable);
        this.activity = activity;
    }

    /** The title bar's share button. */
    @Override
    public void click(View view) {
        activity.showShare();
    }
}
