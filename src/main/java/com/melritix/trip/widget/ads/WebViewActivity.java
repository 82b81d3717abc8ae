package com.melritix.trip.widget.ads;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.sina.weibo.sdk.api.a.c_2;
import com.sina.weibo.sdk.api.a.e;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.events.wxshare.utils.ShareDialog;
import com.melritix.trip.home.bean.SystemTimeBean;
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

@SuppressLint({"SetJavaScriptEnabled", "SimpleDateFormat",
        "HandlerLeak"})
@PageTitle(titleResId = R.string.web_view_page)
public class WebViewActivity extends TTSActivity implements e.a_2,
        GoPayFinishListener, PopupWindowProvider {

    // Registers the native method bodies of this class with the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{6349, 6350, 6351, 6352, 6353, 6354, 6355, 6356, 6357, 6358, 6359, 6360, 6361, 6362,
                6363, 6364});
        // SDK_INT is 1 or more on every Android release, so this branch never runs and Exists2 is
        // only referenced, never loaded.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private native void checkUrl(String mUrl) throws Exception ;


    private native int shouldOverrideUrlLoadingByApp(WebView view, String url) ;

    /**
     * 网页文件控件Button点击 回调
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * 网页文件控件Button点击 回调
     */
    private ValueCallback<Uri> mUploadMessage;
    // Request code for the page's file chooser. onActivityResult must match it, and no other
    // request this activity starts may reuse 5003.
    private static final int FILECHOOSER_RESULTCODE = 5003;

    // Keys for the launching Intent's extras. Callers and readers must agree on these exact
    // strings.
    public static final String URL_EXTRA = "url";
    public static final String URL_DATA_EXTRA = "url_data";
    public static final String CONTENT_FLAG_EXTRA = "content_flag";
    public static final String TITLE_EXTRA = "title";
    public static final String TYPE_EXTRA = "type";
    public static final int REFUND_NOTE_CONTENT_FLAG = 11;

    public int URLFLAG_SUCCESS;
    public int URLFLAG_HTTP;
    public int URLFLAG_ACTIVITYNOTFOUNDEXCEPTION;
    public int URLFLAG_URISYNTAXEXCEPTION;

    private String MIME;

    private ProgressWebView web;

    private Handler handler;

    private String shareUrl;
    private String shareTitle;
    private String shareDesc;
    private String sharePicture;

    private String shareUrlFromJS;
    private String shareDescFromJS;

    // A WebView holds one WebViewClient at a time, so installing either of these replaces the
    // other rather than chaining them.
    private WebViewClient webViewClient_others;
    private WebViewClient webViewClient_txpay;

    private native void getSystemTime();

    private SystemTimeBean timebean;
    private int flag;
    //    起始城市bean；结束城市bean;
    private CityBean startCityBean;
    private CityBean endCityBean;
    // 出发时间
    private String drvDate;
    //预售
    private PreSaleLoader preSaleUtil;
    private BookFormulateReserveBean mBookFormulateReserveBean;
    // prebean
    private PreSaleBean preSaleBean;

    // 路线数据模型
    private LineItemBean newlineItemBean;
    private FilterOneSchBean filterOneSchBean;
    private String todayDate;
    private ShareDialog shareDialog;
    private String isShare;

    private native void initData();

    private native void init();

    private String url;
    private String title;
    private String urlData;

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    // getIntent() keeps returning the first Intent after this call unless setIntent is used, so
    // new extras must be read from the argument.
    @Override
    protected native void onNewIntent(Intent intent);


    // @TargetApi only quiets lint and adds no runtime check. Reach this only when SDK_INT is 21 or
    // more, where file results arrive as a Uri array.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private native void onActivityResultAboveL(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    // Returning true consumes the key, so Back then no longer closes the activity. Returning false
    // leaves it to the default handling.
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    // Page script can call every public method marked @JavascriptInterface. Those calls arrive on
    // a WebView background thread, not the UI thread, so any view work must be posted.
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

        @JavascriptInterface
        public final native void setIconUrl(String url, String desc);

        @JavascriptInterface
        public final native void setInvitation(String data);

        @JavascriptInterface
        public final native String getUserId();

        @JavascriptInterface
        public final native String getType();

        @JavascriptInterface
        public final native void jumpToMarket();

        @JavascriptInterface
        public final native void setShareUrlFromJS(String url);

        /**
         * Argument order is id, name and pinyin for the start city, then the same three for the
         * end city.
         */
        @JavascriptInterface
        public final native void setStartAndEndCity(String startCityId, String startCityName,
                                              String startCityPinyin, String endCityId, String endCityName,
                                              String endCityPinyin);

        @JavascriptInterface
        public final native boolean getShareState();

        @JavascriptInterface
        public final native void shareWithApp();

        @JavascriptInterface
        public final native int getShareTimes();

        @JavascriptInterface
        public final native void myCouponsInfo();

        @JavascriptInterface
        public final native void jumpToLoginPage();

        @JavascriptInterface
        public final native void jumpToHomeBusTicket();

        @JavascriptInterface
        public final native void finishWebView();

        @JavascriptInterface
        public final native void jumpToHotelHome();

        @JavascriptInterface
        public final native void jumpToHotelList(String cityId, String cityName, String cityPinyin, String key,
                                           String content);

        @JavascriptInterface
        public final native void jumpToHotelDetail(String hotelId, String inDate, String outDate,
                                             String key, HotelLocalCityBean.CityDetail hotelBean);

        @JavascriptInterface
        public final native void jumpToSceneryHome();

        @JavascriptInterface
        public final native void jumpToSceneryHomeWithData(String data);

        @JavascriptInterface
        public final native void jumpToSceneryDetail(String id, String openTime);

        @JavascriptInterface
        public final native void jumpToOrderFill(String busType, String date, String data);

        /**
         * This method is private and not annotated, so only Java code can reach it.
         */
        private native String getTicketType(LineItemBean bean);

        @JavascriptInterface
        public final native void copy(String data);

        /**
         * This method is public but not annotated, so on API 17 and above page script cannot call
         * it.
         */
        public final native void doGetFilterOneSch(LineItemBean bean, CityBean startBean, CityBean endBean);


    }

    @Override
    public native void goPayFinishPage();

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

        @Override
        public native void onDownloadStart(String url, String userAgent, String contentDisposition,
                                           String mimetype, long contentLength);
    }

    @Override
    public native void onResponse(c_2 baseResponse);

    @Override
    public native PopupWindow getMyPopupWindow();

}
