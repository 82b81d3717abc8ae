package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to the Looper of the thread that creates it. LinesSearchContentFragment$20$1
 * reaches the fragment through it.
 */
final class LinesSearchContentFragment$20 extends Handler {
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{21339, 21340});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$20(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final native void handleMessage(Message msg);
}
