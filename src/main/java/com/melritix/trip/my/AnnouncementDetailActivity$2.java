package com.melritix.trip.my;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

/**
 * WebViewClient built on NBSWebViewClient. Only onPageStarted and the four-argument
 * onReceivedError are overridden; every other callback keeps the parent's behaviour.
 */
final class AnnouncementDetailActivity$2 extends NBSWebViewClient {
    AnnouncementDetailActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{19095, 19096, 19097});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AnnouncementDetailActivity$2(AnnouncementDetailActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public final native void onPageStarted(WebView webView, String str, Bitmap bitmap);

    @Override
    public final native void onReceivedError(WebView webView, int i, String str, String str2);
}
