/*
 * Handles the answers to the feedback form's type and send requests, on the looper of the thread
 * that built it in onCreateView.
 */
package com.melritix.trip.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.ResponseQueryAdviceType;
import com.melritix.trip.utils.HandlerCASE;

import java.util.List;

/**
 * 
 * [意见反馈-消息处理]<br>
 *         
 */
final class MyFeedbackFragment$3 extends Handler {
	static {
		fixHelper.fixfunc(new int[] { 15800, 15801 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyFeedbackFragment fragment;

	MyFeedbackFragment$3(MyFeedbackFragment instance) {
		super();
		fragment = instance;
	}

	/** The types of the kind are in (MSG_DONE); the feedback is in (MSG_DONE_SECOND); else the note. */
	@Override
	public final void handleMessage(Message msg) {
		// Runs for every message, so a failure also re-enables the button and ends the loading
		// dialog.
		MyFeedbackFragment.answered(fragment);
		switch (msg.what) {
			case HandlerCASE.MSG_DONE: {
				ResponseQueryAdviceType bean = (ResponseQueryAdviceType) msg.obj;
				List<ResponseQueryAdviceType.Detail> types = MyFeedbackFragment.access$3200(fragment);
				// Cleared and refilled in place, so the list that the fragment and its dialogs
				// read stays the same object.
				types.clear();
				if (bean.getDetail() != null) {
					types.addAll(bean.getDetail());
				}
				break;
			}
			case HandlerCASE.MSG_DONE_SECOND:
				// sent runs before the tip, so the text box is already empty when the note shows.
				MyFeedbackFragment.sent(fragment);
				fragment.tip(fragment.getString(R.string.feedback_sent));
				break;
			default:
				fragment.tip((String) msg.obj);
				break;
		}
	}
}
