package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for the promotion button in the AVAILABLE coupon header, set in access$8900.
 */
final class LinesSearchContentFragment$13 implements View.OnClickListener {

	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{23322, 23323});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$13(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final native void onClick(View v);
}
