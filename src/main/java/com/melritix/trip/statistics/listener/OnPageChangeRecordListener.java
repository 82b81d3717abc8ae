package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UiStatistics;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Base for recording ViewPager page changes. Subclasses get each selection through pageSelected,
 * together with the view stored at construction.
 */
public abstract class OnPageChangeRecordListener extends BaseRecordListener implements
		ViewPager.OnPageChangeListener {

	/**
	 * Set once in the constructor and passed to every pageSelected call. It stays null if the
	 * caller passed null.
	 */
	private View view;

	// Binds the native method bodies.
	static {
		fixHelper.fixfunc(new int[]{18835, 18836, 18837, 18838, 18839});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public OnPageChangeRecordListener(UniqueIdProvider ownUniqueId, View view, String viewFrom) {
		super(ownUniqueId, viewFrom);
		this.view = view;
	}

	@Override
	public final String getListenerType() {
		return ViewEvent.PAGE_CHANGE;
	}

	public abstract void pageSelected(View rootView, int position);

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The position is passed on unchanged. The page-scroll callbacks do nothing and do not go
		// through this hook; only a selection is recorded.
		pageSelected(view, position);
		setFindPath(recordPath());
		UiStatistics.recordPageChange(view, position, this);
	}

}
