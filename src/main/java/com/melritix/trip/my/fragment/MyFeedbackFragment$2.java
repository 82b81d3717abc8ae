/*
 * Does the same for the suggestions kind: the type picked in the dialog is stored as the one the
 * feedback will carry, its name is shown, and the dialog closes.
 */
package com.melritix.trip.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseQueryAdviceType;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;

import java.util.List;

/**
 * 
 * [意见反馈-选项点击Listener]<br>
 *         
 */
final class MyFeedbackFragment$2 extends ItemClickRecordListener{
	static {
		fixHelper.fixfunc(new int[] { 15298, 15299 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyFeedbackFragment fragment;

	/**
	 * Built in MyFeedbackFragment.onClick with the fragment as both owner and id provider.
	 */
	MyFeedbackFragment$2(MyFeedbackFragment instance, UniqueIdProvider ownUniqueId, String viewFrom) {
		super(ownUniqueId, viewFrom);
		fragment = instance;
	}

	/** A type chosen (of the suggestions): it is what the feedback is about. */
	@Override
	public final void itemClick(AdapterView<?> parent, View view, int position, long id) {
		List<ResponseQueryAdviceType.Detail> types = MyFeedbackFragment.access$3200(fragment);
		// Guards positions past the end of typeList, which a kind change can empty; in that case
		// only the dialog closes.
		if (position < types.size()) {
			MyFeedbackFragment.access$3000(fragment, types.get(position).getPkTypeDetailId());
			MyFeedbackFragment.access$3400(fragment).setText(types.get(position).getPkTypeDetailName());
		}
		if (fragment.getTTSActivity() != null) {
			fragment.getTTSActivity().dismissChooseDialog();
		}
	}
}
