/*
 * Listens to page changes on the dialog's pager. While a page scrolls, it shows or hides the
 * make_down and check_down arrows according to the position and the number of bitmaps. When a page
 * is selected, it moves the highlighted indicator dot. Both arrows are looked up from the pager's
 * root view on every callback.
 */
package com.melritix.trip.utils;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.melritix.trip.R;

/**
 * 翻页时更新箭头提示和选中标记
 */
class ShowBitMapDialog$1 implements ViewPager.OnPageChangeListener{

	/**
	 * The dialog whose pager, bitmap list and dots this listener updates; set once by the
	 * constructor.
	 */
	ShowBitMapDialog dialog;

	/**
	 * 页面翻动滚动过程中的监听事件
	 */
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * 页面滚动过程中
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		// 判断切换左右箭头提示
		if (ShowBitMapDialog.access$300(dialog).size() == 1) {
			ImageView imageView = (ImageView) ShowBitMapDialog.access$600(dialog).getRootView()
					.findViewById(R.id.make_down);
			imageView.setVisibility(View.GONE);
			imageView = (ImageView) ShowBitMapDialog.access$600(dialog).getRootView()
					.findViewById(R.id.check_down);
			imageView.setVisibility(View.GONE);
		} else {
			// Example with three pages: position 0 shows only make_down, position 2 shows only
			// check_down, and position 1 shows both; a single page hides both.
			if (position == 0) {
				ImageView imageView = (ImageView) ShowBitMapDialog.access$600(dialog).getRootView()
						.findViewById(R.id.make_down);
				imageView.setVisibility(View.VISIBLE);
				imageView = (ImageView) ShowBitMapDialog.access$600(dialog).getRootView()
						.findViewById(R.id.check_down);
				imageView.setVisibility(View.GONE);
			} else if (position == (ShowBitMapDialog.access$300(dialog).size() - 1)) {
				ImageView imageView = (ImageView) ShowBitMapDialog.access$600(dialog).getRootView()
						.findViewById(R.id.make_down);
				imageView.setVisibility(View.GONE);
				imageView = (ImageView) ShowBitMapDialog.access$600(dialog).getRootView()
						.findViewById(R.id.check_down);
				imageView.setVisibility(View.VISIBLE);
			} else {
				ImageView imageView = (ImageView) ShowBitMapDialog.access$600(dialog).getRootView()
						.findViewById(R.id.make_down);
				imageView.setVisibility(View.VISIBLE);
				imageView = (ImageView) ShowBitMapDialog.access$600(dialog).getRootView()
						.findViewById(R.id.check_down);
				imageView.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * 选中相对应的页面时
	 */
	@Override
	public void onPageSelected(int pageid) {
		// setImageBackground highlights dot pageid and greys every other dot.
		ShowBitMapDialog.access$800(dialog, pageid);
	}

	ShowBitMapDialog$1(ShowBitMapDialog owner) {
		dialog = owner;
	}
	
}
