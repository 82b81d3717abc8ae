package com.melritix.common.activity;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.events.wxshare.utils.ShareDialog;
import com.melritix.trip.widget.ProgressWebView;

/**
 * 类描述：活动webView
 */
public class EventWebviewActivity extends TTSActivity {
    private ProgressWebView webView; // 带进度条的webview
    /**
     * Null until access$3200 assigns it.
     */
    private ShareDialog shareDialog;
    private WebViewClient webClient;
    private String url; // 活动url
    private String title; // 活动标题
    private String userId;

    /**
     * The share fields below are reached from outside this class through the access$ methods.
     * Strings stay null and shareTimes stays 0 until assigned.
     */
    private String invitation;
    private String iconUrl;
    private String shareType;
    private String shareTitle;
    private int shareTimes;
    private String shareUrl;
    private String shareContent;

    static {
        // hands this class's native methods to fixHelper
        fixHelper.fixfunc(new int[]{15605, 15606, 15607, 15608});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The getter accessors below return the current field value at the time of the call, not a
     * snapshot taken earlier.
     */
    static int access$3000(EventWebviewActivity activity) {
        return activity.shareTimes;
    }

    /**
     * The setter-style accessors assign the field and return the value just stored, not the
     * previous one, so a call can sit inside an expression.
     */
    static ShareDialog access$3200(EventWebviewActivity activity, ShareDialog shareDialog) {
        activity.shareDialog = shareDialog;
        return shareDialog;
    }

    static String access$3300(EventWebviewActivity activity, String iconUrl) {
        activity.iconUrl = iconUrl;
        return iconUrl;
    }

    static String access$3400(EventWebviewActivity activity, String shareContent) {
        activity.shareContent = shareContent;
        return shareContent;
    }

    /**
     * Lets companion classes trigger the private reload.
     */
    static void access$3500(EventWebviewActivity activity) {
        activity.reloadPage();
    }

    static String access$3600(EventWebviewActivity activity) {
        return activity.url;
    }

    static String access$3700(EventWebviewActivity activity, String invitation) {
        activity.invitation = invitation;
        return invitation;
    }

    static ProgressWebView access$3800(EventWebviewActivity activity) {
        return activity.webView;
    }

    static String access$3900(EventWebviewActivity activity, String shareUrl) {
        activity.shareUrl = shareUrl;
        return shareUrl;
    }

    static String access$4000(EventWebviewActivity activity) {
        return activity.title;
    }

    static String access$4200(EventWebviewActivity activity) {
        return activity.iconUrl;
    }

    static ShareDialog access$4300(EventWebviewActivity activity) {
        return activity.shareDialog;
    }

    static String access$4400(EventWebviewActivity activity) {
        return activity.shareTitle;
    }

    static String access$4500(EventWebviewActivity activity) {
        return activity.shareContent;
    }

    static String access$4600(EventWebviewActivity activity) {
        return activity.shareUrl;
    }

    static String access$4700(EventWebviewActivity activity) {
        return activity.shareType;
    }

    static String access$4800(EventWebviewActivity activity) {
        return activity.invitation;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Returning true consumes the key event; returning false passes it on to the default handling.
     */
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * 重新加载活动
     */
    private native void reloadPage();

    /**
     * 实现文件下载的接口
     */
    private static final class FileDownloadListener implements DownloadListener {

        static {
            // hands this class's native methods to fixHelper
            fixHelper.fixfunc(new int[]{17246, 17247, 17248});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        final EventWebviewActivity activity;

        FileDownloadListener(EventWebviewActivity activity) {
            this.activity = activity;
        }

        /**
         * The WebView calls this for content it hands off instead of rendering.
         */
        @Override
        public final native void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
    }

    /**
     * 分享页面与JS交互类
     */
    @SuppressLint("NewApi")
    static final class ShareJsBridge {

        static {
            // hands this class's native methods to fixHelper
            fixHelper.fixfunc(new int[]{5570, 5571, 5572, 5573, 5574, 5575, 5576, 5577, 5578, 5579, 5580, 5581, 5582});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        final EventWebviewActivity activity;

        ShareJsBridge(EventWebviewActivity activity) {
            this.activity = activity;
        }

        /** 获取类型接口 */
        @JavascriptInterface
        public final native String getType();

        /** 获取用户ID */
        @JavascriptInterface
        public final native String getUserId();

        @JavascriptInterface
        public final native void shareWithApp();

        /** 设置分享URL */
        @JavascriptInterface
        public final native void setShareUrlFromJS(String url);

        /** 设置分享图标 */
        @JavascriptInterface
        public final native void setIconUrl(String url, String content);

        /**
         * The boolean reaches page script as a JavaScript boolean.
         */
        @JavascriptInterface
        public final native boolean getShareState();

        /** 获取分享次数 */
        @JavascriptInterface
        public final native int getShareTimes();

        /** 设置分享邀请码 */
        @JavascriptInterface
        public final native void setInvitation(String invitation);


        /**
         * Takes whatever page script passes, which may be null or an empty string.
         */
        @JavascriptInterface
        public final native void copy(String str);

        @JavascriptInterface
        public final native void jumpToHomeBusTicket();

        @JavascriptInterface
        public final native void myCouponsInfo();

        @JavascriptInterface
        public final native void finishWebView();

    }
}
