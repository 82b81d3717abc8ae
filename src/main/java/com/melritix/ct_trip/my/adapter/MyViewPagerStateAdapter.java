/*
 * Feeds a fixed two-page pager: getItem hands back one of the two TTSFragment instances given to
 * the constructor, and FragmentStatePagerAdapter saves and restores their state.
 */
package com.melritix.ct_trip.my.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melritix.trip.TTSFragment;

public class MyViewPagerStateAdapter extends FragmentStatePagerAdapter {

	TTSFragment firstFragment;
	TTSFragment secondFragment;
	@Override
	public Fragment getItem(int position) {
		if(position==0)
			return firstFragment;
		else if(1==position)
			return secondFragment;
		// Any position other than 0 or 1 gets null; getCount keeps requests to those two.
		return null;
	}

	public MyViewPagerStateAdapter(FragmentManager fm, TTSFragment firstFragment, TTSFragment secondFragment) {
		super(fm);
		this.firstFragment = firstFragment;
		this.secondFragment = secondFragment;
	}

	@Override
	public int getCount() {
		return 2;
	}

}
