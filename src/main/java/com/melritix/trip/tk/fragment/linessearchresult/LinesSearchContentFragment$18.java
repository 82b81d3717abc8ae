/*
 * Listener of the slide-in animation built in access$9500. Making the sort bar VISIBLE at the
 * start lets the slide be seen, and lets $2 hide the bar on the next scroll, since $2 checks for
 * VISIBLE.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

final class LinesSearchContentFragment$18 implements Animation.AnimationListener {
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{23663, 23664, 23665, 23666});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$18(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {

	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationStart(Animation animation) {
		LinesSearchContentFragment.access$12000(fragment).setVisibility(View.VISIBLE);
	}

}
