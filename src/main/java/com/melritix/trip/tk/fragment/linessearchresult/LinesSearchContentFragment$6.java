/*
 * Takes the coupon chosen in the activity dialog. access$9000 starts it with the row's code and
 * type, and the code, type and end city id are sent to a URL built from TTS_BASE_API,
 * GET_DRAGON_TICKET and ".htm". The answer either shows the received dialog and refreshes the
 * header, or shows a tip.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LinesSearchContentFragment$6 extends CttripUIAdvancedListener {
	String couponCode;
	String couponType;
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{9856, 9857, 9858, 9859});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$6(
			LinesSearchContentFragment fragment,
			String couponCode, String couponType) {
		this.fragment = fragment;
		this.couponCode = couponCode;
		this.couponType = couponType;
	}

	@Override
	public final String createUrl() {
		return Constant.TTS_BASE_API + CommonRequestConstants.GET_DRAGON_TICKET + ".htm";
	}

	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		BaseResponseBean answer = LineOrderLoader.toBean(result, BaseResponseBean.class);
		if (status != NetUtils.NetRequestStatus.SUCCESS || answer == null) {
			fragment.tip(status.getNote());
		} else if ("0".equals(answer.getResult())) {
			// On result "0", access$10500 replaces fragment.dialog with the received dialog for
			// this type, and access$5000 then re-reads the header state.
			LinesSearchContentFragment.access$10500(fragment, couponType);
			LinesSearchContentFragment.access$5000(fragment);
		} else {
			// Any other result shows the server's note, while a failed call shows the note of its
			// status.
			fragment.tip(answer.getResultNote());
		}
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setActionCode(couponCode);
		params.setType(couponType);
		params.setCityId(LinesSearchContentFragment.access$9800(fragment).getCityId());
		return params;
	}

}
