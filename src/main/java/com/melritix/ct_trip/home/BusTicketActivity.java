/*
 * Home screen with an ad gallery, a notice line, a call button and a two-tab pager
 * (BusTicketFragment, then BusStationFragment) that is switched by radio buttons or by swiping.
 * selectTab keeps the indicator, the radio buttons and the pager height in step. The height used
 * for each tab comes from a default read from the layout and an expanded height recorded through
 * setViewPagerHeight. The static Constant.ISCREATE and BusStationDetailActivity.refreshOnReturn
 * flags, set by the station detail screen, make this screen rebuild its pager in onResume and go
 * back to the ticket tab in onStart. The notice is fetched through CttripNetExcutor with an
 * IndexNoticeCallback and opens AnnouncementDetailActivity when tapped.
 */
package com.melritix.ct_trip.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.helper.LoadingHelper;
import com.melritix.ct_trip.home.adapter.MyFragmentPagerAdapter;
import com.melritix.ct_trip.home.bean.FocusBean;
import com.melritix.ct_trip.home.bean.NoticeBean;
import com.melritix.ct_trip.my.AnnouncementDetailActivity;
import com.melritix.ct_trip.utils.CommonParamsBean;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.CustomViewPager;
import com.melritix.ct_trip.utils.NetUtils;
import com.melritix.ct_trip.utils.view.IndicatorView;
import com.melritix.ct_trip.utils.view.MyScrollView;
import com.melritix.ct_trip.widget.ads.AdGalleryHelper;
import com.melritix.ct_trip.widget.ads.Advertising;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class BusTicketActivity extends TTSActivity{

    TextView titleText;
    TextView noticeText;
    LinearLayout noticeLayout;
    /**
     * Stays null until set by the notice request's handling; taps on the notice row are ignored
     * until then.
     */
    NoticeBean.Notice notice;
    private CustomViewPager viewPager;
    private RadioButton busTicketRadio;
    private RadioButton busStationRadio;
    private IndicatorView indicator;
    private RelativeLayout adLayout;
    /**
     * Both are pixel heights of the pager. Zero means not known yet: the default is read from the
     * layout params the first time it is needed, and the expanded height is recorded only when a
     * height above the default is set.
     */
    public int defaultViewPagerHeight = 0;
    public int expandedViewPagerHeight = 0;
    AdGalleryHelper adGallery;

    RelativeLayout headBar;
    
    private List<FocusBean> focusList = new ArrayList<FocusBean>();;
    /**
     * Both start false; onPause turns an armed refresh into a pending one and disarms it.
     */
    boolean pendingRefresh, refreshArmed = false;
    
    /**
     * Created once with this activity and reused each time the call dialog is shown.
     */
    private View.OnClickListener callDialogListener = new CallDialogClickListener(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busticket);
        
        LoadingHelper helper = new LoadingHelper(this);
        helper.start(false);
        
        adLayout = (RelativeLayout)findViewById(R.id.layout_ad);
        noticeLayout = (LinearLayout) findViewById(R.id.lin_notice);
        noticeText = (TextView) findViewById(R.id.textView5);
        // Lets a long notice scroll inside the text view.
        noticeText.setMovementMethod(ScrollingMovementMethod.getInstance());
        findViewById(R.id.imageView2).setOnClickListener(this);
        findViewById(R.id.btn_call).setOnClickListener(this);
        noticeLayout.setOnClickListener(this);
        headBar = (RelativeLayout) this.findViewById(R.id.headBarRL);

        titleText = (TextView) this.findViewById(R.id.changtuTitleTV);
        MyScrollView scrollView = (MyScrollView) this.findViewById(R.id.scrollView);
        scrollView.setOnTouchListener(new ScrollTouchListener(this));
        scrollView.setOnScrollViewListener(new ScrollViewListener(this));
        // Four local banners: the first and last have no title or page, and the middle two open
        // pages bundled in the app's assets.
        List<FocusBean> imageList = new ArrayList<FocusBean>();
        imageList.add(new FocusBean(null, R.drawable.img_nothing1, null));
        imageList.add(new FocusBean("", R.drawable.img_chart, "file:///android_asset/daqing4.html"));
        imageList.add(new FocusBean("", R.drawable.img_fast, "file:///android_asset/daqing1.html"));
        imageList.add(new FocusBean(null, R.drawable.img_nothing2, null));
        this.initAdGallery(imageList);
        adLayout.setFocusable(true);
        adLayout.setFocusableInTouchMode(true);
        adLayout.requestFocus();
        
        // Requests the index notice; the callback receives this activity.
        CttripNetExcutor.executor(this, "indexNotice", new IndexNoticeCallback(this));
        
        this.adLayout.setFocusable(true);
        this.adLayout.setFocusableInTouchMode(true);
        this.adLayout.requestFocus();
        this.busTicketRadio=(RadioButton)this.findViewById(R.id.busTicketRB);
        this.busStationRadio=(RadioButton)this.findViewById(R.id.busStationRB);
        this.busTicketRadio.setOnClickListener(this);
        this.busStationRadio.setOnClickListener(this);
        this.initIndicator();
        this.initViewPager();
        // At creation no expanded height is known yet, so selecting tab 0 leaves the pager height
        // as laid out.
        this.selectTab(0);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Handled once per raise: the flag is cleared, then the pager gets a new adapter with new
        // fragment instances, so the ticket tab is rebuilt after a search started from the station
        // detail screen.
        if(Constant.ISCREATE) {
            Constant.ISCREATE=false;
            this.initIndicator();
            this.initViewPager();
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.viewPager.getLayoutParams();
        // The default height is read from the layout params only while it is still zero, so later
        // changes made by setViewPagerHeight don't overwrite it.
        if (this.defaultViewPagerHeight == 0) {
            this.defaultViewPagerHeight = lp.height;
        }
    }
    
    @Override
    protected void onPause () {
        super.onPause ();
        // Only an armed refresh becomes pending; pausing with nothing armed leaves pendingRefresh
        // unchanged.
        if (this.refreshArmed) {
            this.pendingRefresh = true;
            this.refreshArmed = false;
        }
    }
    
    public final void setViewPagerScrollable(boolean scrollable) {
        this.viewPager.setCanScroll(scrollable);
    }

    /**
     * Index 0 is the ticket tab and any other value is the station tab. For example, with a
     * default of 600 and a ticket fragment that set 900, switching to tab 1 sets 600 and switching
     * back sets 900.
     */
    private void selectTab(int i) {
        this.indicator.moveIndicator(i);
        this.busTicketRadio.setChecked(i == 0);
        this.busStationRadio.setChecked(!(i == 0));
        if (i == 0) {
            if (this.expandedViewPagerHeight > 0) this.setViewPagerHeight(this.expandedViewPagerHeight);
        } else {
            this.setViewPagerHeight(this.defaultViewPagerHeight);
        }
    }

    /**
     * 选项卡
     */
    private void initIndicator() {
        indicator = (IndicatorView) findViewById(R.id.cursor);
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();

        BusTicketFragment f1 = new BusTicketFragment();
        BusStationFragment f2 = new BusStationFragment();

        fragmentsList.add(f1);
        fragmentsList.add(f2);

        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList));
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }
    
    private void initAdGallery(List<FocusBean> focus) {
    	this.focusList.clear();
    	// The given list is copied into focusList, so an empty list builds no gallery and adds
    	// nothing to the ad layout.
    	if (!focus.isEmpty()) this.focusList.addAll(focus);
        if (!this.focusList.isEmpty()) {
            Advertising[] adverts = new Advertising[this.focusList.size()];
            int i = 0;
            for (FocusBean focusBean : this.focusList) {
                adverts[i] = new Advertising(focusBean.getTitle(), 
                        focusBean.getImgId(),
                        focusBean.getWebUrl());
                i++;
            }
            adGallery = new AdGalleryHelper(this, adverts, 5000);
            // The left button gets this activity as its click listener and the right one none;
            // both start hidden.
            adGallery.initLeftBtn(R.drawable.btn_homepage_qr, this, View.GONE);
            adGallery.initRightBtn(R.drawable.btn_homepage_call, null, View.GONE);
            // The ad layout is looked up again before the gallery's view is added to it.
            adLayout = (RelativeLayout)findViewById(R.id.layout_ad);
            adLayout.addView(adGallery.getLayout());
            adGallery.startAutoSwitch(true);
        }
    }

    /**
     * ViewPager页面切换监听器
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            // Keeps the radio buttons, indicator and height in step when the user swipes; radio
            // taps also call selectTab, so on a tap it runs once there and again here.
            selectTab(arg0);
        }
    }
    
    /**
     * Called from outside with a pixel height. The first call also records the default, if it is
     * still unknown, before the layout params are changed, so the original height is never lost.
     * Only heights above that default are kept as the expanded height.
     */
    public final void setViewPagerHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.viewPager.getLayoutParams();
        if (this.defaultViewPagerHeight == 0) {
            this.defaultViewPagerHeight = lp.height;
        }
        lp.height = height;
        this.viewPager.setLayoutParams(lp);
        if(height>this.defaultViewPagerHeight) this.expandedViewPagerHeight=height;
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // Reacts to the static flag set by the station detail screen's start button and clears it
        // so the switch to the ticket tab happens once.
        if (BusStationDetailActivity.refreshOnReturn) {
            BusTicketActivity.this.viewPager.setCurrentItem(0);
            BusTicketActivity.this.selectTab(0);
            BusStationDetailActivity.refreshOnReturn = false;
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The base activity's click handling runs first for every view, then the ids below.
        super.onClick(v);
        switch (v.getId()) {
        case R.id.lin_notice:
            if (this.notice != null) {
                Intent i = new Intent(this, AnnouncementDetailActivity.class);
                i.putExtra("detail_title", this.notice.getNOTICE_NAME());
                i.putExtra("title", "公告详情");
                i.putExtra("detail_time", this.notice.getPUTDATE());
                // The detail page address is built from the notice id and import flag "Y" as query
                // parameters on TTS_NOTICE_DETAIL_INFO and passed as "detail_data".
                CommonParamsBean params = new CommonParamsBean();
                params.setNewsId(this.notice.getPK_NOTICE_ID());
                params.setImportFlag("Y");
                i.putExtra("detail_data",
                        NetUtils.encodeGetRequestUrl(Constant.TTS_NOTICE_DETAIL_INFO,
                                params.createNameValuePairBySelf()));
                startActivity(i);
            }
            break;
        case R.id.busTicketRB:// 汽车票
            BusTicketActivity.this.viewPager.setCurrentItem(0);
            BusTicketActivity.this.selectTab(0);
            break;
        case R.id.busStationRB:// 汽车站
            BusTicketActivity.this.viewPager.setCurrentItem(1);
            BusTicketActivity.this.selectTab(1);
            break;
        // Shows a two-button dialog with the service number and hours; the cancel text has no
        // listener and callDialogListener handles the other button.
        case R.id.btn_call:
            // 呼叫按钮
            this.showChooseDoubleDialog(3, "呼叫  0000-5550100\n工作时间06：30—17：00", "取消",
                    null, "", callDialogListener, true);
            break;
        default:
            break;
        }
    }
}
