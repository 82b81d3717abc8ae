/*
 * Screen that shows a web page inside the app, chosen from the intent extras: one of ten fixed
 * pages by content flag, inline HTML, or a URL. Flag -1 marks a pay page with its own client.
 * onCreate reads the extras, then init builds the share dialog, the web view and its clients, and
 * calls initData to load. Pages on the app's own hosts get a JavaScript bridge. Its methods are
 * called on a WebView background thread, so UI work goes to WebViewActivityHandler by message. The
 * bridge also starts the route search and the order-form check, whose callbacks read and write
 * this activity's fields. File picks, logins and share SDK answers return through
 * onActivityResult.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.sina.weibo.sdk.api.a.BaseResponse;
import com.sina.weibo.sdk.api.a.e;
import com.melritix.hotel.detail.HotelDetailActivity;
import com.melritix.hotel.home.HotelHomeActivity;
import com.melritix.hotel.home.bean.HotelKeyBean;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hotel.search.HotelSearchResultActivity;
import com.melritix.hybird.R;
import com.melritix.scenery.SceneryHomeActivity;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.trip.HomeActivity;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.events.wxshare.utils.ShareDialog;
import com.melritix.trip.home.bean.SystemTimeBean;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.my.MyCouponsInfoActivity;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.tk.activity.ShakeActivity;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.GsonUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.GoPayFinishListener;
import com.melritix.trip.statistics.listener.PopupWindowProvider;
import com.melritix.trip.tk.bean.BookFormulateReserveBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.utils.PreSaleLoader;
import com.melritix.trip.widget.ProgressWebView;

import java.net.URI;
import java.net.URISyntaxException;

@SuppressLint({"SetJavaScriptEnabled", "SimpleDateFormat",
        "HandlerLeak"})
@PageTitle(titleResId = R.string.web_view_page)
public class WebViewActivity extends TTSActivity implements e.a_2,
        GoPayFinishListener, PopupWindowProvider {

    // Registers the native method bodies of this class with the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{6349, 6350, 6351, 6352, 6353, 6354, 6355, 6356, 6357, 6358, 6359, 6360, 6361, 6362,
                6363, 6364});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * "special:yaoyiyao" is the shake page; any other address is loaded. An address without a
     * ':' (no scheme) throws here and is loaded as given.
     */
    private void checkUrl(String mUrl) throws Exception {
        // Both parts compare case-insensitively, so "SPECIAL:YaoYiYao" also opens the shake page.
        // A null address throws NullPointerException, which both callers catch.
        String[] parts = mUrl.split(":");
        if ("special".equalsIgnoreCase(parts[0]) && "yaoyiyao".equalsIgnoreCase(parts[1])) {
            Intent intent = new Intent(this, ShakeActivity.class);
            // The share values from the extras go along, as setIconUrl may have changed them, and
            // this screen then closes.
            intent.putExtra("sharePicture", sharePicture);
            intent.putExtra("shareUrl", shareUrl);
            intent.putExtra("shareTitle", shareTitle);
            intent.putExtra("shareDesc", shareDesc);
            startActivity(intent);
            finish();
        }
    }


    /**
     * A web address of the app's own servers stays in the page (URLFLAG_HTTP); "special:" is the
     * app's own; another web address or scheme (tel:, market:, intent:...) goes to the app that
     * takes it, so that no outside page reaches the bridge.
     */
    int shouldOverrideUrlLoadingByApp(WebView view, String url) {
        // URLFLAG_HTTP tells the caller to load the page itself; every other result means the link
        // was handed off or dropped here. The four values are assigned in onCreate: success 0,
        // http 1, no activity 2, bad URI 3.
        if ((url.startsWith("http://") || url.startsWith("https://")) && isOwnPage(url)) {
            return URLFLAG_HTTP;
        }
        if (url.startsWith("special:")) {
            // the app's own addresses (the shake page)
            try {
                checkUrl(url);
            } catch (Exception e) {
                // not one the app knows
            }
            // Success is returned whether or not checkUrl matched, so an unknown special address
            // is simply dropped.
            return URLFLAG_SUCCESS;
        }
        try {
            // URI_INTENT_SCHEME turns an intent: URI into the Intent it describes, and a plain
            // scheme such as tel: into an ACTION_VIEW intent with that data. A web address on
            // another host also ends up here and opens outside the app.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // The BROWSABLE category, with the selector and component cleared, limits the target
            // to activities that accept links from a browser, not a component the URI names.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setSelector(null);
            intent.setComponent(null);
            startActivity(intent);
            return URLFLAG_SUCCESS;
        } catch (ActivityNotFoundException e) {
            // No app takes the link; WebViewActivityClient then loads nothing.
            return URLFLAG_ACTIVITYNOTFOUNDEXCEPTION;
        } catch (URISyntaxException e) {
            return URLFLAG_URISYNTAXEXCEPTION;
        }
    }

    /** Whether the address is on the app's own servers: the host of its base or touch address. */
    static boolean isOwnPage(String address) {
        try {
            // getHost is null for addresses such as "special:x" or relative ones, which count as
            // not own. Hosts must match exactly, ignoring case, so a subdomain of the base host is
            // not own.
            String host = new URI(address).getHost();
            return host != null && (host.equalsIgnoreCase(URI.create(Constant.baseUrl).getHost())
                    || host.equalsIgnoreCase(URI.create(Constant.TOUCH_WEB).getHost()));
        } catch (Exception e) {
            // no address, or not one a URI can hold
            return false;
        }
    }

    /**
     * 网页文件控件Button点击 回调
     */
    ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * 网页文件控件Button点击 回调
     */
    ValueCallback<Uri> mUploadMessage;
    // Request code shared with WebViewChromeClient's chooser; onActivityResult routes file answers
    // on it.
    static final int FILECHOOSER_RESULTCODE = 5003;

    public static final String URL_EXTRA = "url";
    public static final String URL_DATA_EXTRA = "url_data";
    public static final String CONTENT_FLAG_EXTRA = "content_flag";
    public static final String TITLE_EXTRA = "title";
    public static final String TYPE_EXTRA = "type";
    public static final int REFUND_NOTE_CONTENT_FLAG = 11;

    // Assigned in onCreate, not declared final. Read by shouldOverrideUrlLoadingByApp and compared
    // by WebViewActivityClient.
    public int URLFLAG_SUCCESS;
    public int URLFLAG_HTTP;
    public int URLFLAG_ACTIVITYNOTFOUNDEXCEPTION;
    public int URLFLAG_URISYNTAXEXCEPTION;

    private String MIME;

    // Assigned in init; the lifecycle methods, onKeyDown and onActivityResult all use it, so they
    // depend on init having run in onCreate.
    ProgressWebView web;

    // Created on the main thread in onCreate. Bridge methods and the PreSaleLoader post to it so
    // that dialogs and tips run there.
    Handler handler;

    private String shareUrl;
    String shareTitle;
    String shareDesc;
    String sharePicture;

    // Link a page sets through setShareUrlFromJS; showShare and flag-10 shareWithApp prefer it to
    // shareUrl.
    String shareUrlFromJS;
    private String shareDescFromJS;

    // Both clients are built in init, and only one is attached, chosen by flag.
    private WebViewClient webViewClient_others;
    private WebViewClient webViewClient_txpay;

    /** The server's today (getNowTime), then the start city's sale period. */
    private void getSystemTime() {
        CttripNetExcutor.executor(this, CommonRequestConstants.SYSTEMTIME, new SystemTimeCallback(this));
    }

    SystemTimeBean timebean;
    // Content flag from the extras: 1..10 pick a fixed page in initData, -1 a pay page, and 0
    // (absent) the given HTML or URL. Flags 9 and 10 stop WebViewActivityClient from following
    // links, and 10 changes how share and copy behave.
    int flag;
    //    起始城市bean；结束城市bean;
    CityBean startCityBean;
    CityBean endCityBean;
    // 出发时间
    String drvDate;
    //预售
    PreSaleLoader preSaleUtil;
    // Filled from the loader's reservation answer in WebViewActivityHandler.
    BookFormulateReserveBean mBookFormulateReserveBean;
    // prebean
    PreSaleBean preSaleBean;

    // 路线数据模型
    LineItemBean newlineItemBean;
    private FilterOneSchBean filterOneSchBean;
    // Trimmed server date from SystemTimeCallback; stays null if the server gave none.
    String todayDate;
    // Created in init only when isShare is "Y", or by shareWithApp on a flag-10 page. showShare
    // uses it without a null check, so MSG_SHARE must follow one of those.
    ShareDialog shareDialog;
    String isShare;

    /**
     * The page of the content flag (1..10), else the HTML given, else the URL given.
     */
    void initData() {
        setTitleBarText(title);
        // Flags outside 1..10, including 0 and -1, fall to the default branch.
        switch (flag) {
            case 1:
                web.loadUrl(Constant.TTS_ABOUT_INFO);
                break;
            case 2:
                web.loadUrl(Constant.TTS_COMPANY_INFO);
                break;
            case 3:
                web.loadUrl(Constant.TTS_COUPONS_INFO);
                break;
            case 4:
                web.loadUrl(Constant.TTS_REGISTER_INFO);
                break;
            case 5:
                web.loadUrl(Constant.TTS_BONUS_INFO);
                break;
            case 6:
                web.loadUrl(Constant.TTS_COIN_INFO);
                break;
            case 7:
                web.loadUrl(Constant.TTS_EXP_INFO);
                break;
            case 8:
                web.loadUrl(Constant.TTS_USER_LEVEL_INFO);
                break;
            case 9:
                web.loadUrl(Constant.TTS_INVITATION);
                break;
            case 10:
                web.loadUrl(Constant.TTS_INVITATION_NUM);
                break;
            default:
                // Inline HTML takes precedence over url. It loads with a null base URL, so its
                // relative links do not resolve against any host.
                if (!TextUtils.isEmpty(urlData)) {
                    web.loadDataWithBaseURL(null, urlData, "text/html", "utf-8", null);
                } else {
                    web.loadUrl(url);
                }
        }
    }

    /**
     * The share button when the page may be shared, the web view with its JavaScript bridge for
     * the app's own pages, and the client of a pay page (-1) or of the others.
     */
    @SuppressWarnings("deprecation")
    private void init() {
        // Both clients keep this activity; the one to attach is chosen further down by flag.
        webViewClient_others = new WebViewActivityClient(this);
        webViewClient_txpay = new TxPayWebViewClient(this);
        if ("Y".equals(isShare)) {
            // This dialog is built with true; shareWithApp builds flag-10 dialogs with false.
            shareDialog = new ShareDialog(this, new ShareDialogRefreshListener(this), true);
            shareDialog.setParams(shareUrl, shareTitle, shareDesc, sharePicture);
            setTitleBarRightBtnVisibility(View.VISIBLE);
            setTitleBarRightBtnSrc(R.drawable.changtu_share);
            // The activity itself serves as the UniqueIdProvider the click listener's base class
            // needs.
            setTitleBarRightBtnOnClickListener(new ActivityClickListener(this, this, ViewEvent.FROM_ACTIVITY));
        }
        web = (ProgressWebView) findViewById(R.id.webView1);
        // only the app's own pages get the bridge: a content page (1..10), the HTML given or an
        // address on its servers; not a pay page (-1), whose client keeps the bank's pages in view
        if (flag != -1 && (flag >= 1 && flag <= 10 || !TextUtils.isEmpty(urlData) || isOwnPage(url))) {
            web.addJavascriptInterface(new JavaScriptToMobileInterface(this), "JavaScriptToMobileInterface");
        }
        WebSettings settings = web.getSettings();
        // JavaScript is enabled for every page, with or without the bridge.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        web.setDownloadListener(new MyWebViewDownLoadListener(this));
        web.setWebChromeClient(new WebViewChromeClient(this, web));
        initTitleBarBack();
        // The wide viewport is set only for the pay page.
        if (-1 == flag) {
            settings.setUseWideViewPort(true);
            web.setWebViewClient(webViewClient_txpay);
        } else {
            web.setWebViewClient(webViewClient_others);
        }
        // Loading starts only after the clients and bridge are attached, so the first page already
        // has them.
        initData();
    }

    private String url;
    private String title;
    String urlData;

    /**
     * Extras: url or url_data (HTML), title (a pushed ad gives it as type), content_flag, and
     * the share values isShare ("Y"), shareTitle, shareDesc, shareUrl, sharePicture.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webpage);
        // Set before init, so the clients built there compare against these values.
        URLFLAG_SUCCESS = 0;
        URLFLAG_HTTP = 1;
        URLFLAG_ACTIVITYNOTFOUNDEXCEPTION = 2;
        URLFLAG_URISYNTAXEXCEPTION = 3;
        MIME = "text/html";
        // Built before init, so any bridge call from the first page finds it.
        handler = new WebViewActivityHandler(this);
        Intent intent = getIntent();
        url = intent.getStringExtra(URL_EXTRA);
        urlData = intent.getStringExtra(URL_DATA_EXTRA);
        title = intent.getStringExtra(TITLE_EXTRA);
        if (TextUtils.isEmpty(title)) {
            title = intent.getStringExtra(TYPE_EXTRA);
        }
        isShare = intent.getStringExtra("isShare");
        sharePicture = intent.getStringExtra("sharePicture");
        shareUrl = intent.getStringExtra("shareUrl");
        shareTitle = intent.getStringExtra("shareTitle");
        shareDesc = intent.getStringExtra("shareDesc");
        // A missing content_flag gives 0, the default branch of initData.
        flag = intent.getIntExtra(CONTENT_FLAG_EXTRA, 0);
        init();
        try {
            // checkUrl runs after init. A "special:yaoyiyao" url is therefore first given to the
            // web view, and then the shake page opens and this screen finishes.
            checkUrl(url);
        } catch (Exception e) {
            // no address, or one without a scheme: the page loads it as it is
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents go only to the share dialog when one exists; the page is not reloaded.
        if (shareDialog != null) {
            shareDialog.onNewIntent(intent, this);
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // results stays null on a cancelled or empty pick, and onReceiveValue(null) is still
        // called so the page's file field can be used again.
        Uri[] results = null;
        if (resultCode == RESULT_OK && data != null) {
            // A multiple pick arrives as ClipData, so three files give a three-element array; a
            // single pick arrives through getData.
            if (data.getClipData() != null) {
                results = new Uri[data.getClipData().getItemCount()];
                for (int i = 0; i < results.length; i++) {
                    results[i] = data.getClipData().getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                results = new Uri[]{data.getData()};
            }
        }
        mUploadCallbackAboveL.onReceiveValue(results);
        // Cleared so the next chooser gets a fresh callback and this one is not answered twice.
        mUploadCallbackAboveL = null;
    }

    /**
     * The file the page asked for (5003), the share SDKs' answers, and a login the page asked for
     * (103): the page is loaded again for the member.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The array callback is tried before mUploadMessage. File answers return before the share
        // dialog sees the result.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(data == null || resultCode != RESULT_OK ? null : data.getData());
                mUploadMessage = null;
            }
            return;
        }
        if (shareDialog != null) {
            shareDialog.onActivityResult(requestCode, resultCode, data);
        }
        // The reload after login applies only to URL pages; urlData == null excludes inline HTML.
        // web.getUrl() gives the page now shown, which becomes the new url.
        if (requestCode == 103 && UserInfoManger.isLogin() && !TextUtils.isEmpty(web.getUrl()) && urlData == null) {
            url = web.getUrl();
            web.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page's history, and closes the screen only when there is none left.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        web.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        web.onResume();
    }

    /** Work a page's script asks for, done on the main thread (WebViewActivityHandler). */
    static final int MSG_TIP = 1001;
    // MSG_TIP carries its text in obj; MSG_SHARE and MSG_LOADING carry nothing. These values must
    // differ from the HandlerCASE codes the same handler receives from PreSaleLoader.
    static final int MSG_SHARE = 1002;
    static final int MSG_LOADING = 1003;

    /** Shows the share dialog, with the page's own link when it gave one; a guest logs in first. */
    void showShare() {
        // A guest gets a tip and the login screen. After login, onActivityResult reloads the page
        // for request 103, and the user presses share again.
        if (!UserInfoManger.isLogin()) {
            tip("请先登录");
            startActivityForResult(new Intent(this, LoginActivity.class), 103);
            return;
        }
        // Only the link is replaced by the page's; title, description and picture stay as last
        // set.
        if (!TextUtils.isEmpty(shareUrlFromJS)) {
            shareDialog.setParams(shareUrlFromJS, shareTitle, shareDesc, sharePicture);
        }
        shareDialog.show();
    }

    // Object exposed to page scripts under the name JavaScriptToMobileInterface. Only methods
    // marked @JavascriptInterface can be called from the page, so doGetFilterOneSch and
    // getTicketType are Java-only. Calls arrive on a WebView background thread, not the main
    // thread.
    @SuppressLint("NewApi")
    static final class JavaScriptToMobileInterface {

        static {
            fixHelper.fixfunc(new int[]{3805, 3806, 3807, 3808, 3809, 3810, 3811, 3812, 3813, 3814, 3815, 3816, 3817,
                    3818, 3819, 3820, 3821, 3822, 3823, 3824, 3825, 3826, 3827, 3828, 3829});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        final WebViewActivity activity;

        JavaScriptToMobileInterface(WebViewActivity activity) {
            this.activity = activity;
        }

        /** The share picture and link the page gives. */
        @JavascriptInterface
        public final void setIconUrl(String pictureUrl, String shareUrl) {
            // Written on the bridge thread into fields the main thread reads; any existing dialog
            // takes the new values at once.
            activity.sharePicture = pictureUrl;
            activity.shareUrl = shareUrl;
            if (activity.shareDialog != null) {
                activity.shareDialog.setParams(activity.shareUrl, activity.shareTitle, activity.shareDesc,
                        activity.sharePicture);
            }
        }

        /** The member's invitation page (content flag 10), opened with its link. */
        @JavascriptInterface
        public final void setInvitation(String data) {
            // The link is also stored in Constant.TTS_INVITATION_NUM, which initData loads for
            // flag 10, so the new screen shows it through that constant.
            Constant.TTS_INVITATION_NUM = data;
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra(TITLE_EXTRA, "我的邀请码");
            intent.putExtra(URL_EXTRA, data);
            intent.putExtra(CONTENT_FLAG_EXTRA, 10);
            intent.putExtra("shareTitle", "我的邀请码");
            intent.putExtra("sharePicture", activity.sharePicture);
            // "N" keeps the title-bar share button off; on that screen, shareWithApp builds the
            // dialog because the flag is 10.
            intent.putExtra("isShare", "N");
            activity.startActivity(intent);
        }

        @JavascriptInterface
        public final String getUserId() {
            return UserInfoManger.getUserId();
        }

        @JavascriptInterface
        public final String getType() {
            return "ANDROID";
        }

        /** The app's page in the market. */
        @JavascriptInterface
        public final void jumpToMarket() {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // With no market app installed, the tip goes through the handler because this runs
                // off the main thread.
                activity.handler.obtainMessage(MSG_TIP, "未找到应用市场").sendToTarget();
            }
        }

        @JavascriptInterface
        public final void setShareUrlFromJS(String url) {
            activity.shareUrlFromJS = url;
        }

        @JavascriptInterface
        public final void setStartAndEndCity(String startCityId, String startCityName,
                                              String startCityPinyin, String endCityId, String endCityName,
                                              String endCityPinyin) {
            // the route's lines: the server's today, the sale period, then the result list
            activity.startCityBean = new CityBean();
            // Each call replaces both cities, and both get end type "2".
            activity.startCityBean.setCityId(startCityId);
            activity.startCityBean.setCityName(startCityName);
            activity.startCityBean.setCityPinyin(startCityPinyin);
            activity.startCityBean.setEndTypeId("2");
            activity.endCityBean = new CityBean();
            activity.endCityBean.setCityId(endCityId);
            activity.endCityBean.setCityName(endCityName);
            activity.endCityBean.setCityPinyin(endCityPinyin);
            activity.endCityBean.setEndTypeId("2");
            // A new loader is made on each call and bound to the activity's handler, which
            // receives its answers.
            activity.preSaleUtil = new PreSaleLoader(activity, activity.handler);
            // The loading dialog is shown by message; SystemTimeCallback and
            // WebViewActivityHandler close it where the chain ends.
            activity.handler.sendEmptyMessage(MSG_LOADING);
            activity.getSystemTime();
        }

        @JavascriptInterface
        public final boolean getShareState() {
            return Constant.SHARE_STATE;
        }

        /** The page's share button: the share dialog of a page that may be shared. */
        @JavascriptInterface
        public final void shareWithApp() {
            // A shareable page shows its existing dialog. A flag-10 page builds a new dialog with
            // the page's link on each call. Any other page does nothing.
            if ("Y".equals(activity.isShare)) {
                activity.handler.sendEmptyMessage(MSG_SHARE);
            } else if (activity.flag == 10) {
                activity.shareDialog = new ShareDialog(activity, new ShareDialogRefreshListener(activity), false);
                activity.shareDialog.setParams(activity.shareUrlFromJS, activity.shareTitle, activity.shareDesc,
                        activity.sharePicture);
                activity.handler.sendEmptyMessage(MSG_SHARE);
            }
        }

        @JavascriptInterface
        public final int getShareTimes() {
            return Constant.userShareTimes;
        }

        @JavascriptInterface
        public final void myCouponsInfo() {
            activity.startActivity(new Intent(activity, MyCouponsInfoActivity.class));
        }

        /** A login; the page loads again for the member when it is done (103). */
        @JavascriptInterface
        public final void jumpToLoginPage() {
            // Request 103 is the same one showShare uses, so both paths lead to the reload in
            // onActivityResult.
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 103);
        }

        @JavascriptInterface
        public final void jumpToHomeBusTicket() {
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.putExtra("want_go_home", true);
            intent.putExtra("want_go_home_page", 1);
            // CLEAR_TOP with SINGLE_TOP returns to a running HomeActivity, closes the screens
            // above it, and delivers the extras to its onNewIntent rather than creating a new
            // instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }

        @JavascriptInterface
        public final void finishWebView() {
            activity.finish();
        }

        @JavascriptInterface
        public final void jumpToHotelHome() {
            activity.startActivity(new Intent(activity, HotelHomeActivity.class));
        }

        /** The hotel list of a city for a key (content is the key's kind). */
        @JavascriptInterface
        public final void jumpToHotelList(String cityId, String cityName, String cityPinyin, String key,
                                           String content) {
            // The city is built from the three strings. The key extra is added only for a
            // non-empty key, with content as its type.
            HotelLocalCityBean.CityDetail city = new HotelLocalCityBean.CityDetail();
            city.setCityId(cityId);
            city.setCityName(cityName);
            city.setCityPinyin(cityPinyin);
            Intent intent = new Intent(activity, HotelSearchResultActivity.class);
            intent.putExtra("selectcity", city);
            if (!TextUtils.isEmpty(key)) {
                HotelKeyBean.KeyList.KeyEntity keyEntity = new HotelKeyBean.KeyList.KeyEntity();
                keyEntity.setLabelName(key);
                keyEntity.setType(content);
                intent.putExtra("key", keyEntity);
            }
            activity.startActivity(intent);
        }

        @JavascriptInterface
        public final void jumpToHotelDetail(String hotelId, String inDate, String outDate,
                                             String key, HotelLocalCityBean.CityDetail hotelBean) {
            Intent intent = new Intent(activity, HotelDetailActivity.class);
            intent.putExtra("pkHotelId", hotelId);
            intent.putExtra("checkInDate", inDate);
            intent.putExtra("checkOutDate", outDate);
            intent.putExtra("key", key);
            // hotelBean is optional; without it only the id, dates and key are sent.
            if (hotelBean != null) {
                intent.putExtra("cityId", hotelBean.getCityId());
                intent.putExtra("selectcity", hotelBean);
            }
            activity.startActivity(intent);
        }

        @JavascriptInterface
        public final void jumpToSceneryHome() {
            activity.startActivity(new Intent(activity, SceneryHomeActivity.class));
        }

        /** The scenic home of a city the page gives as JSON (cityId, cityName). */
        @JavascriptInterface
        public final void jumpToSceneryHomeWithData(String data) {
            // When parsing gives null, the scenic home opens without a city.
            CityBean city = GsonUtil.fromJsonStringToObejct(data, CityBean.class);
            Intent intent = new Intent(activity, SceneryHomeActivity.class);
            if (city != null) {
                city.setEndTypeId("2");
                intent.putExtra("end_city", city);
            }
            activity.startActivity(intent);
        }

        @JavascriptInterface
        public final void jumpToSceneryDetail(String id, String openTime) {
            Intent intent = new Intent(activity, AttractionDetailActivity.class);
            intent.putExtra("touristId", id);
            activity.startActivity(intent);
        }

        /** The line the page gives (JSON) on the day given, checked by filterOneSchNew first. */
        @JavascriptInterface
        public final void jumpToOrderFill(String busType, String date, String data) {
            LineItemBean bean = GsonUtil.fromJsonStringToObejct(data, LineItemBean.class);
            // A line that fails to parse, or a call made before setStartAndEndCity chose the
            // cities, gets a tip through the handler and sends no request.
            if (bean == null || activity.startCityBean == null || activity.endCityBean == null) {
                activity.handler.obtainMessage(MSG_TIP, "班次信息有误").sendToTarget();
                return;
            }
            // A non-empty date replaces the line's own, and becomes the planDate
            // FilterOneSchCallback sends.
            if (!TextUtils.isEmpty(date)) {
                bean.setDrvDate(date);
            }
            activity.newlineItemBean = bean;
            doGetFilterOneSch(bean, activity.startCityBean, activity.endCityBean);
        }

        private String getTicketType(LineItemBean bean) {
            return bean.getSellTicketTypes();
        }

        @JavascriptInterface
        public final void copy(String data) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("link", data));
            // On an invitation page, the copied text also becomes the share description.
            if (activity.flag == 10) {
                activity.shareDesc = data;
            }
            activity.handler.obtainMessage(MSG_TIP, "复制链接成功！").sendToTarget();
        }

        /**
         * Shows the loading dialog, which FilterOneSchCallback closes. The end city is passed
         * before the start city to match that constructor's order.
         */
        public final void doGetFilterOneSch(LineItemBean bean, CityBean startBean, CityBean endBean) {
            activity.handler.sendEmptyMessage(MSG_LOADING);
            CttripNetExcutor.executor(activity, CommonRequestConstants.GETFILTERONESCH,
                    new FilterOneSchCallback(this, bean, endBean, startBean));
        }


    }

    /** A pay page that has finished goes back to the pay screen, which shows the result. */
    @Override
    public void goPayFinishPage() {
        // Same broadcast and close as TxPayWebViewClient's return-address check.
        Intent intent = new Intent("tts.pay");
        intent.putExtra("tag", 0);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        finish();
    }

    // Without a DownloadListener, a WebView ignores responses it cannot display; they come here
    // instead. This listener keeps the activity reachable.
    private static class MyWebViewDownLoadListener implements DownloadListener {

        static {
            fixHelper.fixfunc(new int[]{24897, 24898, 24899});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        final WebViewActivity activity;

        MyWebViewDownLoadListener(WebViewActivity activity) {
            this.activity = activity;
        }

        /** A file the page links to goes to the app that opens it. */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                           String mimetype, long contentLength) {
            try {
                // Only the URL is passed on; no download happens inside the app.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                activity.tip("无法打开该文件");
            }
        }
    }

    /** The Weibo share's answer. */
    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Codes other than 0, 1 and 2 show nothing.
        switch (baseResponse.errCode) {
            case 0:
                tip("分享成功！");
                break;
            case 1:
                tip("分享取消！");
                break;
            case 2:
                tip("分享失败，原因：" + baseResponse.errMsg);
                break;
        }
    }

    /** The share dialog's popup, for the statistics of its clicks. */
    @Override
    public PopupWindow getMyPopupWindow() {
        // Null until a share dialog exists.
        return shareDialog == null ? null : shareDialog.getShareBody();
    }

}
