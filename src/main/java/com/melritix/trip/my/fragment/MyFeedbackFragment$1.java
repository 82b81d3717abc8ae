/*
 * Takes the user's pick in the type dialog while complaints are chosen: the picked type becomes
 * the feedback's type, its name is shown, and then the dialog closes.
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
final class MyFeedbackFragment$1 extends ItemClickRecordListener{
	static {
		fixHelper.fixfunc(new int[] { 15209, 15210 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyFeedbackFragment fragment;

	/**
	 * The fragment is passed both as the owner and as the id provider for the base listener.
	 */
	MyFeedbackFragment$1(MyFeedbackFragment instance, UniqueIdProvider ownUniqueId, String viewFrom) {
		super(ownUniqueId, viewFrom);
		fragment = instance;
	}

	/** A type chosen (of the complaints): it is what the feedback is about. */
	@Override
	public final void itemClick(AdapterView<?> parent, View view, int position, long id) {
		List<ResponseQueryAdviceType.Detail> types = MyFeedbackFragment.access$3200(fragment);
		// A position beyond typeList, for example after a kind change has cleared it, chooses
		// nothing, but the dialog still closes.
		if (position < types.size()) {
			MyFeedbackFragment.access$3000(fragment, types.get(position).getPkTypeDetailId());
			MyFeedbackFragment.access$3400(fragment).setText(types.get(position).getPkTypeDetailName());
		}
		if (fragment.getTTSActivity() != null) {
			fragment.getTTSActivity().dismissChooseDialog();
		}
	}
}
