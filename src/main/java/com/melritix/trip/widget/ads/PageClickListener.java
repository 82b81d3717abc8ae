/*
 * Click handler that WebViewActivityClient.onPageStarted sets on the error view when no network is
 * found. initData then picks what to load from the activity's content flag, inline HTML or url
 * field, not from the address that was starting.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class PageClickListener extends OnClickRecordListener {

    static {
        fixHelper.fixfunc(new int[]{25625, 25626});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivityClient client;

    PageClickListener(WebViewActivityClient client, UniqueIdProvider uniqueIdProvider, String lable) {
        super(uniqueIdProvider, lable);
        this.client = client;
    }

    /** The error page touched: it goes and the page loads again. */
    @Override
    public void click(View view) {
        client.activity.setErrorDisplay(View.GONE);
        client.activity.initData();
    }
}
