package com.melritix.trip.comment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Keeps a strong reference to the activity for as long as this listener is reachable.
 */
final class CommentLoadListener extends CttripUISeniorListener {

	StationCommentActivity activity;

	// Registers the native method bodies of this class.
	static {
		fixHelper.fixfunc(new int[]{13073, 13074, 13075});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * The activity is stored as given and not checked for null.
	 */
	CommentLoadListener(StationCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();

}
