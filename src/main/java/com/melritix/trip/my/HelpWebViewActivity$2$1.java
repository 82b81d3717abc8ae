/*
 * Retry action for the guide's error page. A tap calls loadGuide through access$3300, which hides
 * the error display and loads Constant.TTS_NEW_GUIDE again into the same WebView.
 * HelpWebViewActivity$2.onReceivedError creates a new one on each load error and reaches the
 * activity through the client's activity field.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class HelpWebViewActivity$2$1 extends OnClickRecordListener {
    HelpWebViewActivity$2 client;

    static {
        fixHelper.fixfunc(new int[]{13608, 13609});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HelpWebViewActivity$2$1(HelpWebViewActivity$2 client, UniqueIdProvider provider, String tag) {
        super(provider, tag);
        this.client = client;
    }

    /** The guide loads again. */
    @Override
    public final void click(View view) {
        HelpWebViewActivity.access$3300(client.activity);
    }
}
