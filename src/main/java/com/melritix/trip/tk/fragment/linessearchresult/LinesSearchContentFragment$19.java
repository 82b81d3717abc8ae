/*
 * Returns the line list to its top when the back-to-top image is tapped, then hides the image.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchContentFragment$19 extends OnClickRecordListener {

	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{20063, 20064});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$19(LinesSearchContentFragment fragment,UniqueIdProvider myidProvider, String pageTag) {
		super(myidProvider,pageTag);
		this.fragment = fragment;	
	}

	/**
	 * Position 0 is the first list position, which is the promotion header when access$8900 has
	 * added one.
	 */
	@Override
	public final void click(View v) {
		// Back to the first line
		fragment.lineListView.setSelection(0);
		v.setVisibility(View.GONE);
	}

}
