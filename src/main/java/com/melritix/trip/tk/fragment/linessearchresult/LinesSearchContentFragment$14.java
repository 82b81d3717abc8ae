/*
 * Opens SubscribeActivity for the searched cities when the subscribe or the recovery button is
 * pressed; onCreateView sets it on both buttons.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.activity.SubscribeActivity;
import com.melritix.trip.tk.bean.line.LineTotalBean;

final class LinesSearchContentFragment$14 extends OnClickRecordListener {

	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{23361, 23362});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$14(
			LinesSearchContentFragment fragment,final UniqueIdProvider myidProvider,String pageTag) {
		super(myidProvider,pageTag);
		this.fragment = fragment;
	}

	@Override
	public final void click(View v) {
		// SMS subscription of the line (a line that stopped: its recovery)
		LineTotalBean lineTotal = fragment.lineTotal;
		Intent intent = new Intent(fragment.getActivity(), SubscribeActivity.class);
		intent.putExtra("startcity", fragment.fromCity);
		intent.putExtra("endcity", fragment.toCity);
		// isbreak is true when the detail's break and order flags and the result's busy flag are
		// all "Y", or when a tip object exists, and false with no result or detail. Example: break
		// Y, order Y, busy N and no tip gives false.
		boolean isBreak = lineTotal != null && lineTotal.getDetail() != null
				&& ("Y".equals(lineTotal.getDetail().getBreakFalg()) && "Y".equals(lineTotal.getDetail().getOrderFlag())
				&& "Y".equals(lineTotal.getBusyFlag()) || lineTotal.getDetail().getTipVo() != null);
		intent.putExtra("isbreak", isBreak);
		// linetotal goes into the intent only once a result exists, so before the first answer it
		// is absent.
		if (lineTotal != null) {
			intent.putExtra("linetotal", lineTotal);
		}
		fragment.startActivity(intent);
	}

}
