/*
 * Shows an activity page in a ProgressWebView and lets both the page and the user share it.
 * onCreate reads url, title, shareTitle and shareType, sets up the title bar's back and share
 * buttons, and turns on JavaScript and DOM storage. It then installs the web client $1,
 * ShareJsBridge under the name JavaScriptToMobileInterface, and a download handler, and loads url
 * through reloadPage. Page script fills the share fields (link, icon, content, invitation) through
 * the bridge; showShare reads them later, falling back to url and title. The access$ methods give
 * the listener classes and the bridge these private fields.
 */
package com.melritix.common.activity;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.HomeActivity;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.events.wxshare.utils.ShareDialog;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.my.MyCouponsInfoActivity;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.widget.ProgressWebView;

/**
 * 类描述：活动webView
 */
public class EventWebviewActivity extends TTSActivity {
    private ProgressWebView webView; // 带进度条的webview
    /**
     * Built once, on the first share by a logged-in user from either path, then reused; later
     * shares only update its params.
     */
    private ShareDialog shareDialog;
    private WebViewClient webClient;
    private String url; // 活动url
    private String title; // 活动标题
    /**
     * Read in onCreate and again on every bridge getUserId call, so a login made after the page
     * opened is picked up.
     */
    private String userId;

    /**
     * Set by the page through setInvitation and readable through access$4800.
     */
    private String invitation;
    /**
     * Set together with shareContent by the bridge's setIconUrl; passed to the dialog as is,
     * possibly null.
     */
    private String iconUrl;
    /**
     * From the shareType extra; read through access$4700.
     */
    private String shareType;
    private String shareTitle;
    private int shareTimes;
    /**
     * Link set by the page; showShare uses url instead when this is null or empty.
     */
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
     * Static accessors for the listener classes and the bridge. Those taking a value assign the
     * field and return that value, and the rest return it; for example access$3900(a, "x") sets
     * a.shareUrl to "x" and returns "x".
     */
    static int access$3000(EventWebviewActivity activity) {
        return activity.shareTimes;
    }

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
     * Every refresh path ends here: both error-page listeners and both share dialogs' refresh
     * callbacks.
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

    /**
     * An activity's page (extras url, title; shareTitle, shareType for its share), with the
     * share button and the JavaScript bridge.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_webview);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareType = getIntent().getStringExtra("shareType");
        userId = UserInfoManger.getUserId();
        // The activity itself serves as the UniqueIdProvider for the recorded click, with
        // ViewEvent.FROM_ACTIVITY as the event id.
        initTitleBarBackBtn(new EventWebviewActivity$4(this, this, ViewEvent.FROM_ACTIVITY));
        setTitleBarText(title);
        setTitleBarRightBtnVisibility(View.VISIBLE);
        setTitleBarRightBtnSrc(R.drawable.changtu_share);
        setTitleBarRightBtnOnClickListener(new EventWebviewActivity$3(this, this, ViewEvent.FROM_ACTIVITY));
        webView = (ProgressWebView) findViewById(R.id.event_web);
        WebSettings settings = webView.getSettings();
        // The bridge and the page's share setup need script to run; DOM storage gives pages
        // localStorage and sessionStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Overview mode loads the page zoomed out, so a page wider than the screen fits its width.
        settings.setLoadWithOverviewMode(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webClient = new EventWebviewActivity$1(this);
        webView.setWebViewClient(webClient);
        // Page script reaches the bridge's @JavascriptInterface methods under this name; for
        // example JavaScriptToMobileInterface.getType() returns "ANDROID".
        webView.addJavascriptInterface(new ShareJsBridge(this), "JavaScriptToMobileInterface");
        // Downloads are handed to another app rather than saved by this screen.
        webView.setDownloadListener(new FileDownloadListener(this));
        // The first load also goes through reloadPage, so the error view starts hidden.
        reloadPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page's history; only on the first page does the base
        // handling get the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 重新加载活动
     */
    private void reloadPage() {
        // The error view is hidden before every load and comes back only when the client reports
        // an error or finds no network.
        setErrorDisplay(View.GONE);
        webView.loadUrl(url);
    }

    /** The share row with what the page gave (link, picture, text), or the page itself. */
    void showShare(boolean showRefresh) {
        // Sharing needs a login: the user gets a prompt, the login screen opens, and no dialog is
        // made.
        if (!UserInfoManger.isLogin()) {
            tip("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // showRefresh only counts when the dialog is first built; a dialog made earlier, here or
        // by the bridge, keeps its own setting.
        if (shareDialog == null) {
            access$3200(this, new ShareDialog(this, new EventWebviewActivity$2(this), showRefresh));
        }
        // Empty or null page values fall back to the screen's own: shareUrl "" gives url and
        // shareTitle null gives title, while shareContent and iconUrl go as they are.
        shareDialog.setParams(TextUtils.isEmpty(shareUrl) ? url : shareUrl,
                TextUtils.isEmpty(shareTitle) ? title : shareTitle, shareContent, iconUrl);
        shareDialog.show();
    }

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

        /**
         * Used to start the viewing app and to show the failure message.
         */
        final EventWebviewActivity activity;

        FileDownloadListener(EventWebviewActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            try {
                // The download address is opened with ACTION_VIEW, so another installed app
                // handles the file.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // No app can handle the address; the user gets a message and nothing is
                // downloaded.
                activity.tip("无法打开该文件");
            }
        }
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

        /**
         * The screen whose share fields the page script writes and whose dialog and navigation
         * these calls drive.
         */
        final EventWebviewActivity activity;

        ShareJsBridge(EventWebviewActivity activity) {
            this.activity = activity;
        }

        /** 获取类型接口 */
        @JavascriptInterface
        public final String getType() {
            return "ANDROID";
        }

        /** 获取用户ID */
        @JavascriptInterface
        public final String getUserId() {
            // Fetches the current id on every call and also stores it in the activity's userId.
            activity.userId = UserInfoManger.getUserId();
            return activity.userId;
        }

        /** The page's share button (script calls arrive off the main thread). */
        @JavascriptInterface
        public final void shareWithApp() {
            activity.runOnUiThread(() -> {
                // Builds a dialog here only for a logged-in user who has none yet, showing
                // refresh, with ShareJsBridge$1 handling it. showShare then reuses that dialog, or
                // sends a logged-out user to login.
                if (access$4300(activity) == null && UserInfoManger.isLogin()) {
                    access$3200(activity, new ShareDialog(activity, new EventWebviewActivity$ShareJsBridge$1(this), true));
                }
                activity.showShare(true);
            });
        }

        /** 设置分享URL */
        @JavascriptInterface
        public final void setShareUrlFromJS(String url) {
            // Stored as given; an empty string makes showShare fall back to url.
            access$3900(activity, url);
        }

        /** 设置分享图标 */
        @JavascriptInterface
        public final void setIconUrl(String url, String content) {
            // Icon and text come in one call and both fields are replaced, even when one argument
            // is null.
            access$3300(activity, url);
            access$3400(activity, content);
        }

        @JavascriptInterface
        public final boolean getShareState() {
            // Returns the app-wide flag as it stands at the moment of the call.
            return Constant.SHARE_STATE;
        }

        /** 获取分享次数 */
        @JavascriptInterface
        public final int getShareTimes() {
            return access$3000(activity);
        }

        /** 设置分享邀请码 */
        @JavascriptInterface
        public final void setInvitation(String invitation) {
            access$3700(activity, invitation);
        }


        @JavascriptInterface
        public final void copy(String text) {
            // Clipboard and message run on the main thread; a null text copies "" so
            // setPrimaryClip always gets plain text, labelled "link".
            activity.runOnUiThread(() -> {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("link", text == null ? "" : text));
                activity.tip("复制成功！");
            });
        }

        @JavascriptInterface
        public final void jumpToHomeBusTicket() {
            Intent intent = new Intent(activity, HomeActivity.class);
            // HomeActivity reads these extras; here want_go_home is true and want_go_home_page is
            // 1.
            intent.putExtra("want_go_home", true);
            intent.putExtra("want_go_home_page", 1);
            // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity and closes every screen
            // above it, this one included, instead of stacking a new home screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }

        @JavascriptInterface
        public final void myCouponsInfo() {
            activity.startActivity(new Intent(activity, MyCouponsInfoActivity.class));
        }

        @JavascriptInterface
        public final void finishWebView() {
            // Lets the page close this screen itself; the result goes to whatever screen opened
            // it.
            activity.finish();
        }

    }
}
