/*
 * Listener of the slide-out animation built in access$9500; it hides the sort bar when that slide
 * ends.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

final class LinesSearchContentFragment$17 implements Animation.AnimationListener {
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{23626, 23627, 23628, 23629});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$17(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * INVISIBLE rather than GONE: ActivityCountDownTimer.onFinish brings the bar back only when it
	 * is not GONE, and $2 hides it again only after $18 has made it VISIBLE.
	 */
	@Override
	public final void onAnimationEnd(Animation animation) {
		// Hidden: out of the way of taps
		LinesSearchContentFragment.access$12000(fragment).setVisibility(View.INVISIBLE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}

}
