package com.melritix.trip.my;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

final class HelpWebViewActivity$2 extends NBSWebViewClient {
    HelpWebViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14823, 14824, 14825});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HelpWebViewActivity$2(HelpWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * bitmap is the page icon and may be null when none is known yet.
     */
    @Override
    public final native void onPageStarted(WebView view, String address, Bitmap bitmap);

    /**
     * This is the older four-argument overload; on newer platform levels the default newer
     * overload forwards only main-frame errors here.
     */
    @Override
    public final native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
}
