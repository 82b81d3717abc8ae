/*
 * Pages a list of ready-made grid views in a view pager, each grid being both the page's view and
 * its key. instantiateItem adds the grid to the container and destroyItem removes it again. A view
 * can be added only while it has no parent, so the removal in destroyItem is what lets the pager
 * bring the same grid back. isViewFromObject compares by identity because the key is the view
 * itself.
 */
package com.melritix.trip.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.adapter.StatisticsPagerAdapter;

import java.util.List;

public class QuickEntryViewPagerAdapter extends StatisticsPagerAdapter {

	private List<GridView> pages;

	static {
		fixHelper.fixfunc(new int[] {20951, 20952, 20953, 20954, 20955});
		// SDK_INT is never <= 0; this branch only references Exists0.
		if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
	}

	public QuickEntryViewPagerAdapter(Object activity, String uniqueObjectWrapper, List<GridView> pages) {
		super(activity, uniqueObjectWrapper);
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages == null ? 0 : pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		GridView page = pages.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
