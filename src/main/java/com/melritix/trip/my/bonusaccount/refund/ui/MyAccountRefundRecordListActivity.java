/*
 * Shows refund records split by time on two swipeable pages, each with a tab. onCreate makes one
 * MyAccountRefundRecordListFragment per TimeInterval constant, in declaration order, hands each
 * its ordinal under "time_internal", and puts them in a ViewPager. Tab taps and swipes both end in
 * showPage, which sets the page and colours the tabs. Swipes arrive through
 * MyAccountRefundRecordListActivity$1, the only place the indicator moves. The tab colours assume
 * exactly two pages, with index 0 on the left.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bonusaccount.refund.adapter.MyaccountCommonPagerAdapter;
import com.melritix.trip.utils.view.IndicatorView;

import java.util.ArrayList;
import com.melritix.hybird.R;

/**
 * 退款列表界面
 */
public class MyAccountRefundRecordListActivity extends TTSActivity {

    private ViewPager viewPager; 					   // 切换主页面容器
    private ArrayList<Fragment> fragments; 			   // 碎片集合
    private MyaccountCommonPagerAdapter pagerAdapter;  // viewpager的adapter
    private TextView leftTab; 			               // tab按钮
    /**
     * Tab for page 1; leftTab is page 0.
     */
    private TextView rightTab;
    private IndicatorView indicator; 			   	   // 指示器

    static {
        fixHelper.fixfunc(new int[]{18692, 18693, 18694, 18695});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors for MyAccountRefundRecordListActivity$1, a separate class that can't reach
     * the private indicator or showPage.
     */
    static IndicatorView access$3000(MyAccountRefundRecordListActivity activity) {
        return activity.indicator;
    }

    /**
     * Passes the page index through unchanged to the private showPage(int).
     */
    static void access$3200(MyAccountRefundRecordListActivity activity, int i) {
        activity.showPage(i);
    }

    public MyAccountRefundRecordListActivity() {
    }

    private void showPage(int pageIndex) {
        // the tab of the page shown: orange, the other plain
        viewPager.setCurrentItem(pageIndex);
        // Example: index 1 turns leftTab black and rightTab orange, and so does any index other
        // than 0.
        leftTab.setTextColor(getResources().getColor(pageIndex == 0 ? R.color.orange_main_v2 : R.color.black));
        rightTab.setTextColor(getResources().getColor(pageIndex == 0 ? R.color.black : R.color.orange_main_v2));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // A tap on the tab already shown does nothing.
        if (id == R.id.refund_record_recent && viewPager.getCurrentItem() != 0) {
            showPage(0);
        } else if (id == R.id.refund_record_older && viewPager.getCurrentItem() != 1) {
            showPage(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_record_list);
        initTitleBarBack();
        setTitleBarText(R.string.refund_record_title);
        leftTab = (TextView) findViewById(R.id.refund_record_recent);
        rightTab = (TextView) findViewById(R.id.refund_record_older);
        leftTab.setOnClickListener(this);
        rightTab.setOnClickListener(this);
        indicator = (IndicatorView) findViewById(R.id.refund_record_indicator);
        viewPager = (ViewPager) findViewById(R.id.refund_record_pager);
        // page 0: the last three months, 1: before them (the fragment reads the ordinal)
        fragments = new ArrayList<Fragment>();
        // values() follows declaration order, so the first constant becomes page 0.
        for (MyAccountRefundRecordListFragment.TimeInterval interval : MyAccountRefundRecordListFragment.TimeInterval.values()) {
            Fragment fragment = new MyAccountRefundRecordListFragment();
            Bundle args = new Bundle();
            // The ordinal is passed rather than the constant; this key string must match the one
            // the fragment reads.
            args.putInt("time_internal", interval.ordinal());
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        pagerAdapter = new MyaccountCommonPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Set after the adapter; "ACTIVITY" is the name handed on with the page-change records.
        viewPager.setOnPageChangeListener(new MyAccountRefundRecordListActivity$1(this, this, viewPager, "ACTIVITY"));
        // Colours the tabs for the first page; the pager is already on 0, so no page change is
        // reported.
        showPage(0);
    }
}
