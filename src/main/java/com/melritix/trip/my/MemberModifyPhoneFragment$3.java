package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class MemberModifyPhoneFragment$3 extends CttripUIListener {
	MemberModifyPhoneFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{16293, 16294, 16295});
		// SDK_INT is never <= 0, so this branch never runs.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Holds the fragment strongly, so the fragment stays reachable as long as this listener is
	 * referenced anywhere.
	 */
	MemberModifyPhoneFragment$3(MemberModifyPhoneFragment paramMemberModifyPhoneFragment) {
		this.fragment = paramMemberModifyPhoneFragment;
	}

	@Override
	public final native CommonParamsBean submitNetParams();

	@Override
	public final native void onComplete(Object paramObject,
			NetUtils.NetRequestStatus paramNetRequestStatus);
}
