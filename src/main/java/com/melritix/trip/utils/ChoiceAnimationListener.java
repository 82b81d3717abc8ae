/*
 * Keeps the views of a ChoiceClickListener in step with an animation: at start the back image is
 * hidden and the label text and prompt visibility follow Constant.IsChoice, and at end the image
 * is shown again.
 */
package com.melritix.trip.utils;

import android.view.View;
import android.view.animation.Animation;

class ChoiceAnimationListener implements Animation.AnimationListener {
	ChoiceClickListener outer;

	@SuppressWarnings("unused")
	ChoiceAnimationListener(ChoiceClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		outer.imageView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		outer.imageView.setVisibility(View.GONE);
		if (Constant.IsChoice) {
			outer.textChoice.setText(Constant.CHOICEANIM);
			outer.textPrompt.setVisibility(View.VISIBLE);
		} else {
			outer.textChoice.setText(Constant.CHOICE);
			outer.textPrompt.setVisibility(View.GONE);
		}
	}
}
