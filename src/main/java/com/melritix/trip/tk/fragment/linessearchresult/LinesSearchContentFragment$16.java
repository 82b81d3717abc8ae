/*
 * Brings the sort bar back by starting its slide-in animation. It is the timerHandler that
 * ActivityCountDownTimer.onFinish messages one second after scrolling stops. The message's what is
 * ignored, and $18 makes the bar visible as the slide starts.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.ali.fixHelper;

final class LinesSearchContentFragment$16 extends Handler {

	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{23447, 23448});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$16(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		LinearLayout bar = LinesSearchContentFragment.access$12000(fragment);
		bar.startAnimation(LinesSearchContentFragment.access$9500(fragment, false));
	}

}
