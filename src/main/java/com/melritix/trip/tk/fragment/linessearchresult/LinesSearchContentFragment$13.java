/*
 * Takes the header's coupon when its button is pressed. access$8900 sets it on the promotion
 * button only in the AVAILABLE state, and it sends GET_DRAGON_TICKET through $7 with the current
 * activity code and type; the answer then refreshes the header.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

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
	public final void onClick(View v) {
		// The header's coupon, for the activity on show
		CttripNetExcutor.executor(fragment.getActivity(), CommonRequestConstants.GET_DRAGON_TICKET,
				new LinesSearchContentFragment$7(fragment, LinesSearchContentFragment.access$4800(fragment),
						LinesSearchContentFragment.access$4900(fragment)));
	}
}
