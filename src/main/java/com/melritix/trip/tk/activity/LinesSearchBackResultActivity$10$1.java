/*
 * Share button of the festival dialog built by $10. It closes that dialog and opens a ShareDialog
 * filled from the action detail that the parent $10 listener holds.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.events.wxshare.utils.ShareDialog;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.QMBean;

final class LinesSearchBackResultActivity$10$1 extends OnClickRecordListener {
	LinesSearchBackResultActivity$10 parent;

	static {
		fixHelper.fixfunc(new int[] { 18311, 18312 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchBackResultActivity$10$1(
			LinesSearchBackResultActivity$10 parent,
			UniqueIdProvider provider,
			String tag)
	{
		super(provider, tag);
		this.parent = parent;
	}

	@Override
	public final void click(View view) {
		// Share the activity
		LinesSearchBackResultActivity activity = parent.this$0;
		// The action detail belongs to the same DetailBean that toDialog passed to $10, and
		// toDialog has already checked that it is not null.
		QMBean.DetailBean.ActionDetailBean action = parent.val$detail.getActionDetail();
		// The chooseDialog is closed before the share dialog is shown, so only the share dialog
		// stays on screen.
		activity.chooseDialog.dismiss();
		ShareDialog share = new ShareDialog(activity, null, false);
		share.setParams(action.getShareUrl(), action.getShareTitle(), action.getShareDesc(), action.getSharePicture());
		share.show();
	}
}
