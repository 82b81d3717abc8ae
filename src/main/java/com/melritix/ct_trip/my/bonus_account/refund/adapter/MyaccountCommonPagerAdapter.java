/*
 * Feeds a ViewPager a fixed set of fragments. The constructor copies the given fragments into the
 * adapter's own list once, and getCount and getItem then read the page count and each page's
 * fragment from that list by position.
 */
package com.melritix.ct_trip.my.bonus_account.refund.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * 
 * ClassName: MyaccountCommonPagerAdapter Function: 我的账户公用分页加载类
 */
public class MyaccountCommonPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Filled only in the constructor, so adding to or removing from the caller's list afterwards
     * does not change the pages.
     */
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * 
     * 构造Fragment分页加载类
     * 
     * @param fragmentManager
     * @param fragments
     */
    public MyaccountCommonPagerAdapter(FragmentManager fragmentManager,
            ArrayList<? extends Fragment> fragments) {
        super(fragmentManager);
        // A null or empty argument is accepted and leaves the adapter with zero pages instead of
        // throwing.
        if (fragments != null && !fragments.isEmpty())
            this.fragments.addAll(fragments);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie between 0 and getCount() - 1; outside that range ArrayList throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }
}
