package com.melritix.trip.my;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Second click listener for the Handler. It also keeps HelpQuestActivity$1 rather than the
 * activity, and reaches the activity through that field.
 */
final class HelpQuestActivity$1$2 extends OnClickRecordListener {
	HelpQuestActivity$1 handler;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{17551, 17552});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	HelpQuestActivity$1$2(HelpQuestActivity$1 activity2, UniqueIdProvider provider, String action) {
		super(provider, action);
		this.handler = activity2;
	}

	/** No question of the kind: the feedback form. */
	@Override
	public final void click(View v) {
		Intent intent = new Intent(handler.activity, FragmentBaseActivity.class);
		intent.putExtra("title", handler.activity.getString(R.string.my_feedback));
		handler.activity.startActivity(intent);
	}
}
