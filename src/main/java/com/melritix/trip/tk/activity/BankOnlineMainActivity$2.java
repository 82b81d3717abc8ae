/*
 * Page-change listener that keeps the bank tabs in step with the pager. For each selected page it
 * stores the index in the activity, moves the indicator to it, and colours the matching tab orange
 * and the other tabs gray. BankOnlineMainActivity$1.onComplete registers it once the pages exist.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;
import android.widget.TextView;
import com.melritix.hybird.R;
import java.util.List;

final class BankOnlineMainActivity$2 extends OnPageChangeRecordListener {
	BankOnlineMainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{17451, 17452});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BankOnlineMainActivity$2(BankOnlineMainActivity activity,
			UniqueIdProvider idProvider, View view,
			String eventName) {
		super(idProvider, view, eventName);
		this.activity = activity;
	}

	@Override
	public final void pageSelected(View rootView, int position) {
		// The index is stored first because the colour loop reads it back through access$3900.
		BankOnlineMainActivity.access$3000(activity, position);
		BankOnlineMainActivity.access$3700(activity).moveIndicator(position);
		List tabs = BankOnlineMainActivity.access$3800(activity);
		// tabViews holds debit and then credit, the same order as the pages, so i lines up with
		// the page position.
		for (int i = 0; i < tabs.size(); i++) {
			((TextView) tabs.get(i)).setTextColor(activity.getResources().getColor(
					i == BankOnlineMainActivity.access$3900(activity) ? R.color.orange_main_v2 : R.color.gray_main_v2));
		}
	}
}
