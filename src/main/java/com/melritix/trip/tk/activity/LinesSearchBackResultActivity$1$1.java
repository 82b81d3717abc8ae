/*
 * Handles the first button of the sold-out dialog that the $1 handler shows. It closes that dialog
 * and opens SubscribeActivity for the line kept in the activity, reaching the activity through the
 * handler's this$0 field.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchBackResultActivity$1$1 extends OnClickRecordListener {
	LinesSearchBackResultActivity$1 handler;

	static {
		fixHelper.fixfunc(new int[] { 19976, 19977 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchBackResultActivity$1$1(
			LinesSearchBackResultActivity$1 handler,
			UniqueIdProvider provider,
			String tag)
	{
		super(provider, tag);
		this.handler = handler;
	}

	@Override
	public final void click(View view) {
		// Sold out: the SMS subscription of this line
		LinesSearchBackResultActivity activity = handler.this$0;
		// The dialog is closed before the new screen starts, so it is not left open over the list
		// when the user comes back.
		activity.chooseDialog.dismiss();
		Intent intent = new Intent(activity, SubscribeActivity.class);
		// access$5200 returns the activity's startCity field, while the end city comes from the
		// list fragment's defaultToCity and not from endCity.
		intent.putExtra("startcity", LinesSearchBackResultActivity.access$5200(activity));
		intent.putExtra("endcity", activity.contentFragment.defaultToCity);
		intent.putExtra("lineitem", LinesSearchBackResultActivity.access$4300(activity));
		intent.putExtra("isbreak", false);
		activity.startActivity(intent);
	}
}
