/*
 * Installed by WebViewActivityClient.onReceivedError after a load fails, rather than when the
 * network is missing. It does the same hide-and-reload as PageClickListener, so initData reloads
 * from the activity's flag, HTML or url field rather than from the failing address.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class PageClickListenerAlt extends OnClickRecordListener {

    static {
        fixHelper.fixfunc(new int[]{25650, 25651});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivityClient client;

    PageClickListenerAlt(WebViewActivityClient client, UniqueIdProvider uniqueIdProvider, String lable) {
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
