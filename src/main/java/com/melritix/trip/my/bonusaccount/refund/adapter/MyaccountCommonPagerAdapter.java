/*
 * Serves a fixed list of fragments to a ViewPager by position, with the fragment manager saving
 * and restoring their state as pages leave and return.
 */
package com.melritix.trip.my.bonusaccount.refund.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ali.fixHelper;

import java.util.ArrayList;

public class MyaccountCommonPagerAdapter extends FragmentStatePagerAdapter {

	ArrayList<Fragment> fragments;

	static {
		fixHelper.fixfunc(new int[]{20882, 20883, 20884});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public MyaccountCommonPagerAdapter(FragmentManager fm, ArrayList<? extends Fragment> fragments) {
		super(fm);
		// The list is copied, so later changes to the caller's list do not reach the pager.
		this.fragments = new ArrayList<Fragment>(fragments);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

}
