/*
 * Finishes the arrow-hiding step started by ShowBitMapDialog$3. When the animation ends, it
 * removes the animated arrow, puts the dialog's own page views back into the adapter, records the
 * current page in savedPage and sets the arrows for the page count. The start and repeat callbacks
 * do nothing.
 */
package com.melritix.trip.utils;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.melritix.trip.R;

/**
 * 箭头隐藏动画结束后刷新页面和箭头提示
 */
class ShowBitMapDialog$3$1 implements Animation.AnimationListener {

	/**
	 * The click listener that started the animation; its dialog and imageView fields are read
	 * here.
	 */
	ShowBitMapDialog$3 parent;
	
	ShowBitMapDialog$3$1(ShowBitMapDialog$3 clickListener) {
		parent = clickListener;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		parent.imageView.setVisibility(View.GONE);
		ImageView imageView = (ImageView) ShowBitMapDialog.access$600(parent.dialog).getRootView()
				.findViewById(R.id.check_down);
		imageView.setVisibility(View.VISIBLE);
		// notifyDataSetChanged follows so the pager refreshes its pages from the list just set.
		ShowBitMapDialog.MyPageAdapter adapter = (ShowBitMapDialog.MyPageAdapter) ShowBitMapDialog
				.access$600(parent.dialog).getAdapter();
		adapter.setListViews(ShowBitMapDialog.access$100(parent.dialog));
		adapter.notifyDataSetChanged();
		// Stores the current page in savedPage, which the next inittip or click uses.
		ShowBitMapDialog.access$002(parent.dialog, ShowBitMapDialog.access$600(parent.dialog).getCurrentItem());

		// 判断切换左右箭头提示
		if (ShowBitMapDialog.access$300(parent.dialog).size() == 1) {
			ImageView arrow = (ImageView) ShowBitMapDialog.access$600(parent.dialog).getRootView()
					.findViewById(R.id.check_down);
			arrow.setVisibility(View.GONE);
		} else {
			ImageView arrow = (ImageView) ShowBitMapDialog.access$600(parent.dialog).getRootView()
					.findViewById(R.id.make_down);
			arrow.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
