package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to the Looper of its creating thread. It acts on the stored fragment.
 */
final class LinesSearchContentFragment$12 extends Handler {
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{23306, 23307});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$12(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final native void handleMessage(Message msg);
}
