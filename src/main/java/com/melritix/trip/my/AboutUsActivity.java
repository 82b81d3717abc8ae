package com.melritix.trip.my;

import a.does.not.Exists2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.manager.AppUpdateManager;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.ads.WebViewActivity;

import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.about_changtu_page)
public class AboutUsActivity extends TTSActivity {

    private ImageView logoImage, qrCodeImage;

    private LinearLayout shareLayout, helpLayout, rateLayout, feedbackLayout, qrLayout, versionLayout, privacyLayout, serviceLayout;

    private TextView versionText, copyrightText, contactText;

    private Handler mHandler;

    private Runnable mRunnable;

    /**
     * mLoaded is true when the last check found unread announcements; qrVisible mirrors whether
     * the QR code image was last shown.
     */
    private Boolean mLoaded, qrVisible;

    /**
     * Public so AboutUsActivity$5 can reset it. The compareAndSet in onResume makes a resume that
     * comes while a request is pending start nothing.
     */
    public AtomicBoolean mLoading;

    private OnClickRecordListener clickListener;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{2613, 2614, 2615, 2616, 2617});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Read by AboutUsActivity$1 to decide whether the mark shows.
     */
    static Boolean access$3000(AboutUsActivity activity) {
        return activity.mLoaded;
    }

    static Boolean access$3200(AboutUsActivity activity, Boolean loaded) {
        // Written by AboutUsActivity$5 with the answer of the unread check.
        activity.mLoaded = loaded;
        return loaded;
    }

    static Boolean access$3300(AboutUsActivity activity, Boolean visible) {
        // Written by AboutUsActivity$2 with the toggled state. For example, an image that is GONE
        // yields true, so the image is then made VISIBLE.
        activity.qrVisible = visible;
        return visible;
    }

    static Runnable access$3400(AboutUsActivity activity) {
        return activity.mRunnable;
    }

    static Handler access$3500(AboutUsActivity activity) {
        return activity.mHandler;
    }

    static ImageView access$3600(AboutUsActivity activity) {
        return activity.qrCodeImage;
    }

    public AboutUsActivity() {
    }

    /**
     * The app's version, its rows (announcements with a mark for new ones, help, feedback, rating,
     * the WeChat account, the QR code to pass the app on, the version check, the terms, the service
     * line) and the company's words.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initTitleBarBack();
        setTitleBarText(R.string.about_title);
        logoImage = (ImageView) findViewById(R.id.about_logo);
        qrCodeImage = (ImageView) findViewById(R.id.about_qr);
        shareLayout = (LinearLayout) findViewById(R.id.about_share);
        helpLayout = (LinearLayout) findViewById(R.id.about_help);
        rateLayout = (LinearLayout) findViewById(R.id.about_rate);
        feedbackLayout = (LinearLayout) findViewById(R.id.about_feedback);
        qrLayout = (LinearLayout) findViewById(R.id.about_qr_layout);
        versionLayout = (LinearLayout) findViewById(R.id.about_version_layout);
        privacyLayout = (LinearLayout) findViewById(R.id.about_privacy);
        serviceLayout = (LinearLayout) findViewById(R.id.about_service);
        versionText = (TextView) findViewById(R.id.about_version);
        copyrightText = (TextView) findViewById(R.id.about_copyright);
        contactText = (TextView) findViewById(R.id.about_contact);
        String version;
        try {
            // Any failure reading the package info leaves version null, and the text then shows an
            // empty version instead of crashing.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = null;
        }
        versionText.setText(getString(R.string.about_version, version == null ? "" : version));
        copyrightText.setText(R.string.about_copyright);
        contactText.setText(getString(R.string.about_contact, getString(R.string.about_service_phone)));
        qrVisible = false;
        // Both flags start false, so the mark stays hidden and the QR code counts as hidden until
        // something changes them.
        mLoaded = false;
        mLoading = new AtomicBoolean(false);
        mHandler = new Handler();
        // mHandler and mRunnable are made here, before onResume can start the request whose
        // listener posts the runnable.
        mRunnable = new AboutUsActivity$1(this);
        // The activity is passed both as the activity and as the UniqueIdProvider for statistics.
        clickListener = new AboutUsActivity$2(this, this, ViewEvent.FROM_ACTIVITY);
        qrLayout.setOnClickListener(clickListener);
        // WXAPIFactory makes the WeChat API object with the app id from Constant, and the listener
        // checks it on each click.
        shareLayout.setOnClickListener(new AboutUsActivity$3(this, this, ViewEvent.FROM_ACTIVITY,
                WXAPIFactory.createWXAPI(this, Constant.APP_ID)));
        // These rows fall through to onClick below, which switches on the view id.
        helpLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        versionLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        findViewById(R.id.about_announcement).setOnClickListener(this);
    }

    /** Each time the screen shows: are there announcements not yet read (noticeNew)? */
    @Override
    protected void onResume() {
        super.onResume();
        // Only a change from false to true starts a request, so a resume while one is still
        // pending sends nothing.
        if (mLoading.compareAndSet(false, true)) {
            CttripNetExcutor.executor(this, CommonRequestConstants.NOTICE_NEW, new AboutUsActivity$5(this));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops a mark update that AboutUsActivity$5 posted but that has not run yet; the request
        // itself is not cancelled.
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Stays null for the cases that act directly (rating, version check, service line), so
        // only the cases that build an intent reach startActivity at the end.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.about_announcement:
                intent = new Intent(this, AnnouncementListActivity.class);
                break;
            case R.id.about_help:
                intent = new Intent(this, HelpActivity.class);
                break;
            case R.id.about_feedback:
                intent = new Intent(this, FragmentBaseActivity.class);
                intent.putExtra("title", getString(R.string.my_feedback));
                break;
            case R.id.about_rate:
                // the app's page in a market, where there is one
                try {
                    // FLAG_ACTIVITY_NEW_TASK opens the market in its own task. If no app handles
                    // market: links, the ActivityNotFoundException turns into a tip.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    tip(R.string.about_no_market);
                }
                break;
            case R.id.about_version_layout:
                // The version row hands the update check to a fresh AppUpdateManager.
                new AppUpdateManager(this).checkUpdate(true);
                break;
            case R.id.about_privacy:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.about_privacy));
                // The terms page is a WebViewActivity given a title and the TTS_COMPANY_INFO
                // address from Constant.
                intent.putExtra("url", Constant.TTS_COMPANY_INFO);
                break;
            case R.id.about_service:
                // the service line, after a yes (AboutUsActivity$4)
                showChooseDoubleDialog(getString(R.string.about_call, getString(R.string.about_service_phone)),
                        getString(R.string.about_call_yes), new AboutUsActivity$4(this, this, ViewEvent.FROM_DIALOG),
                        getString(R.string.about_call_no), null, true);
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

}
