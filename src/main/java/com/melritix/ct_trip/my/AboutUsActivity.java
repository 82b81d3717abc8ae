/*
 * Shows the "about us" screen, where eight clickable rows share one click handler. That handler
 * opens web pages, the announcement list, an update check, the app store, feedback or a call
 * dialog. Each time the screen resumes, it fetches "noticeNew" through the cached network
 * executor. On success it posts a runnable to a Handler. That runnable shows the new-announcement
 * marker only when resumedFromPause is TRUE and Constant.noticeNew equals "1". onPause turns
 * pauseFlag into resumedFromPause, so the marker depends on that sequence of pause, resume and
 * network success.
 */
package com.melritix.ct_trip.my;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.update.LoadingHelper;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.ICttripNetExcutorCallBack;
import com.melritix.ct_trip.widget.ads.WebViewActivity;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 关于我们
 */
public class AboutUsActivity extends TTSActivity implements View.OnClickListener {
    private LinearLayout layoutCompanyIntroduce;
    private LinearLayout layoutCompanyAnnounce;
    private LinearLayout layoutVersionUpdate;
    private LinearLayout layoutCustomerService;
    private LinearLayout layoutAnnouncement;
    private LinearLayout layoutWeChatSubscribe;
    private LinearLayout layoutGood;
    private LinearLayout layoutFeedback;
    private TextView versionLabel;
    private TextView versionCodeText;
    private ImageView updateStatusIcon;

    public AtomicBoolean busy = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_about_us);
        this.setTitleBarText("关于我们");
        this.initTitleBarBack();
        this.setTitleBarRightBtnVisibility(View.INVISIBLE);

        layoutCompanyIntroduce = (LinearLayout) findViewById(R.id.layout_company_introduce);
        layoutCompanyAnnounce = (LinearLayout) findViewById(R.id.layout_company_announce);
        layoutVersionUpdate = (LinearLayout) findViewById(R.id.layout_version_update);
        layoutAnnouncement = (LinearLayout) findViewById(R.id.lin_announcement);
        layoutCustomerService = (LinearLayout) findViewById(R.id.lin_customer_service);
        layoutWeChatSubscribe = (LinearLayout) findViewById(R.id.lin_weChat_subscribe);
        layoutGood = (LinearLayout) findViewById(R.id.linear_good);
        layoutFeedback = (LinearLayout) findViewById(R.id.linear_fuck);
        versionLabel = (TextView) findViewById(R.id.textView3);
        versionCodeText = (TextView) findViewById(R.id.versionCode);
        updateStatusIcon = (ImageView) findViewById(R.id.isLast);
        // 显示版本号
        versionCodeText.setText(Constant.versionName);
        // The update marker is hidden only when versionName holds exactly the up-to-date text; any
        // other value leaves it visible.
        if (Constant.versionName.equals("已是最新版本"))
            updateStatusIcon.setVisibility(View.GONE);

        // 新公告提示
        announcementNewIcon = (ImageView) findViewById(R.id.announcement_new);
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when the
        // runnable later makes it visible.
        announcementNewIcon.setVisibility(View.INVISIBLE);

        layoutCompanyIntroduce.setOnClickListener(this);
        layoutCompanyAnnounce.setOnClickListener(this);
        layoutVersionUpdate.setOnClickListener(this);
        layoutAnnouncement.setOnClickListener(this);
        layoutCustomerService.setOnClickListener(this);
        layoutWeChatSubscribe.setOnClickListener(this);
        layoutGood.setOnClickListener(this);
        layoutFeedback.setOnClickListener(this);

        // The label prefixes the app version name, so a version name of 3.2.1 is shown as
        // "V3.2.1".
        versionLabel.setText("V" + Constant.getAppVersionName());

    }

    @Override
    public void onClick(View v) {


        // Every click is reported to the tracing library before the switch, including clicks on
        // ids that match no case.
        NBSEventTrace.onClickEvent(v);
        Intent intent = null;
        LoadingHelper loadingHelper = null;
        switch (v.getId()) {
            case R.id.layout_company_introduce:
                // 公司简介
                intent = new Intent(AboutUsActivity.this, WebViewActivity.class);
                intent.putExtra("title", "关于我们");
                // content_flag selects the page WebViewActivity shows: 1 for the introduction
                // here, 2 for the disclaimer below.
                intent.putExtra("content_flag", 1);
                startActivity(intent);
                break;
            case R.id.layout_company_announce:
                // 免责声明
                intent = new Intent(AboutUsActivity.this, WebViewActivity.class);
                intent.putExtra("title", "免责声明");
                intent.putExtra("content_flag", 2);
                startActivity(intent);
                break;

            case R.id.layout_version_update:
                // 版本检查
                Constant.isShowUpdateInfoFirst = true;
                loadingHelper = new LoadingHelper(AboutUsActivity.this);
                loadingHelper.checkUpdate(true);
                break;
            case R.id.lin_announcement:
                // 公告列表
                startActivity(new Intent(this, AnnouncementListActivity.class));
                break;
            // The dialog's confirm and cancel buttons are routed to customerServiceListener, which
            // does the dialing.
            case R.id.lin_customer_service:
                // 客服热线
                showChooseDoubleDialog(3, "呼叫  400-000-0000", "取消", null, "",
                        customerServiceListener, true);
                break;
            case R.id.linear_good:
                // 参与点评
                try {
                    // The market URI carries this app's own package name; if no installed app can
                    // handle it, the ActivityNotFoundException is caught and a tip is shown
                    // instead.
                    Uri uri = Uri.parse("market://details?id="
                            + getPackageName());
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    tip("没有找到应用市场 !");
                }
                break;
            case R.id.linear_fuck:
                // 意见反馈

                intent = new Intent(this, FragmentBaseActivity.class);
                intent.putExtra("title", "意见反馈");
                startActivity(intent);

                break;
        }
    }

    /**
     * Both handled buttons close the dialog first; only the confirm button dials
     * Constant.customerCall, and other view ids do nothing.
     */
    private View.OnClickListener customerServiceListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            NBSEventTrace.onClickEvent(v);
            switch (v.getId()) {
                case R.id.header_alert_sure:
                    hideDialog();
                    Constant.openSystemTel(AboutUsActivity.this,
                            Constant.customerCall);
                    break;
                case R.id.header_alert_cancel:
                    hideDialog();
                    break;
            }
        }
    };
    ImageView announcementNewIcon;
    /**
     * A boxed Boolean that starts as null; the runnable tests it with Boolean.TRUE.equals, so null
     * counts as false.
     */
    Boolean resumedFromPause;
    Boolean pauseFlag = false;
    /**
     * Created during construction on the activity's thread, so the posted runnable touches views
     * on that thread even though it is posted from a network callback.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // The flag is consumed once: it is reset to false, so a later success does not show
            // the marker again until another pause sets it.
            if (Boolean.TRUE.equals(resumedFromPause)) {
                resumedFromPause = false;
                if (Constant.noticeNew.equals("1"))
                    announcementNewIcon.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Only a pause with pauseFlag set arms resumedFromPause, and pauseFlag is cleared so one
        // arming happens per setting.
        if (pauseFlag) {
            resumedFromPause = true;
            pauseFlag = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is repeated on every resume, so returning from another screen re-checks for
        // new announcements.
        CttripNetExcutor.executorWithCache(this, "noticeNew", new ICttripNetExcutorCallBack() {

            @Override
            public void onSuccess(Object obj, int nResponseCode, String errMsg,
                                  String tag) {
                handler.post(runnable);
            }

            @Override
            public void onFail(Object obj, int responseCode, String errMsg,
                               String tag) {
                // A null error message falls back to Constant.NETWORK_ERROR_NOTIP, so a tip is
                // shown on every failure.
                tip(errMsg == null ? Constant.NETWORK_ERROR_NOTIP : errMsg);
            }
        });
    }
}
