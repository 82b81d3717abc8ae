/*
 * Handles taps in both activity dialogs: the coupon rows and close image of access$7000, and the
 * share button and delete image of access$10500.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchContentFragment$4 extends OnClickRecordListener  {
  
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{9911, 9912});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	LinesSearchContentFragment$4(LinesSearchContentFragment fragment,UniqueIdProvider myidProvider, String pageTag) {
		super(myidProvider, pageTag);
		this.fragment = fragment;	
	}

	@Override
	public final void click(View v) {
		// The dialogs of the activity: a coupon type to take, share, or close
		int id = v.getId();
		// Row ids map to the types "1" to "4", the same keys under which access$7000 stored the
		// codes, so the chosen code is looked up by type; any other id gives null.
		String type = id == R.id.new_user ? "1" : id == R.id.city_ticket ? "2" : id == R.id.linear_ticket ? "3"
				: id == R.id.Linear_moreticket ? "4" : null;
		if (type != null) {
			LinesSearchContentFragment.access$5600(fragment).dismiss();
			LinesSearchContentFragment.access$9000(fragment, (String) LinesSearchContentFragment.access$5300(fragment).get(type),
					type);
		} else if (id == R.id.share_button) {
			LinesSearchContentFragment.access$5700(fragment);
		} else {
			// The close and delete images, and any other view, only dismiss the dialog now held in
			// fragment.dialog.
			LinesSearchContentFragment.access$5600(fragment).dismiss();
		}
	}

}
