/*
 * Page-change listener tied to a ShowViewPager; all three callbacks are empty, so registering it
 * changes nothing on scroll, scroll-state change or page selection.
 */
package com.melritix.trip.utils;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	ShowViewPager outer;
	@SuppressWarnings("unused")
	PageChangeListener(ShowViewPager showViewPager) {
		this.outer = showViewPager;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}

}
