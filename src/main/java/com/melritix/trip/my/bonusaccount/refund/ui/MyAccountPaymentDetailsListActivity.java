/*
 * Shows payment details on two tabs over a ViewPager, with one list fragment per
 * MyAccountRefundRecordListFragment.TimeInterval value. onCreate builds the fragments and gives
 * each one its range's ordinal as an argument. Tab clicks arrive here and swipes arrive through
 * the page-change listener, and both paths end in showPage, which sets the page and colours the
 * tabs. The static access methods let the listener class reach the private indicator and showPage.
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

public class MyAccountPaymentDetailsListActivity extends TTSActivity
{
    /**
     * The left tab shows page 0 and the right tab shows page 1.
     */
    private TextView leftTab, rightTab;

    private ViewPager viewPager;

    private IndicatorView indicator;

    private ArrayList<Fragment> fragments;

    private MyaccountCommonPagerAdapter pagerAdapter;

    static
    {
        fixHelper.fixfunc(new int[] {23131, 23132, 23133, 23134});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the page-change listener reach the indicator so it can move it to the selected page.
     */
    static IndicatorView access$3000(final MyAccountPaymentDetailsListActivity activity)
    {
        return activity.indicator;
    }

    /**
     * Same for the private showPage(int), passing the position through unchanged.
     */
    static void access$3200(final MyAccountPaymentDetailsListActivity activity, final int position)
    {
        activity.showPage(position);
    }

    private void showPage(final int page)
    {
        // the tab of the page shown: orange, the other plain
        viewPager.setCurrentItem(page);
        // Any page other than 0 colours the right tab; for example, page 1 turns the left tab
        // black and the right tab orange.
        leftTab.setTextColor(getResources().getColor(page == 0 ? R.color.orange_main_v2 : R.color.black));
        rightTab.setTextColor(getResources().getColor(page == 0 ? R.color.black : R.color.orange_main_v2));
    }

    @Override
    public void onClick(final View v)
    {
        super.onClick(v);
        int id = v.getId();
        // Clicking the tab of the page already shown does nothing. A real switch fires the pager's
        // page listener, which also moves the indicator.
        if (id == R.id.payment_detail_recent && viewPager.getCurrentItem() != 0) {
            showPage(0);
        } else if (id == R.id.payment_detail_older && viewPager.getCurrentItem() != 1) {
            showPage(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_detail_list);
        initTitleBarBack();
        setTitleBarText(R.string.payment_detail_title);
        leftTab = (TextView) findViewById(R.id.payment_detail_recent);
        rightTab = (TextView) findViewById(R.id.payment_detail_older);
        leftTab.setOnClickListener(this);
        rightTab.setOnClickListener(this);
        indicator = (IndicatorView) findViewById(R.id.payment_detail_indicator);
        viewPager = (ViewPager) findViewById(R.id.payment_detail_pager);
        // page 0: the last three months, 1: before them (the fragment reads the ordinal)
        fragments = new ArrayList<Fragment>();
        // Fragments are created in declaration order, so each page index equals its interval's
        // ordinal.
        for (MyAccountRefundRecordListFragment.TimeInterval interval : MyAccountRefundRecordListFragment.TimeInterval.values()) {
            Fragment fragment = new MyAccountPaymentDetailsListFragment();
            Bundle args = new Bundle();
            // The key is spelled "time_internal"; the fragment's request reads the same key and
            // maps it back with TimeInterval.values()[ordinal].
            args.putInt("time_internal", interval.ordinal());
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        pagerAdapter = new MyaccountCommonPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // The activity is passed as both owner and id provider, with the pager as the watched view
        // and "ACTIVITY" as the page name.
        viewPager.setOnPageChangeListener(new MyAccountPaymentDetailsListActivity$1(this, this, viewPager, "ACTIVITY"));
        // Starts on page 0 with its tab orange.
        showPage(0);
    }

}
