/*
 * Bundles the choice label, back image and prompt views with the owning ShowViewPager, so that
 * ChoiceAnimationListener can reach them through its outer field; clicks themselves do nothing.
 */
package com.melritix.trip.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ChoiceClickListener implements View.OnClickListener {

	TextView textChoice;
	ImageView imageView;
	TextView textPrompt;
	ShowViewPager outer;
	@SuppressWarnings("unused")
	ChoiceClickListener(ShowViewPager showViewPager,
			TextView textChoice, ImageView imageView, TextView textPrompt) {
		this.outer = showViewPager;
		this.textChoice = textChoice;
		this.imageView = imageView;
		this.textPrompt = textPrompt;
	}

	@Override
	public void onClick(View v) {
	}

}
