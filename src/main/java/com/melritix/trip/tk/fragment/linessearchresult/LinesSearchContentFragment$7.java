/*
 * Takes the coupon offered by the promotion header. $13 starts it with the activity code and type.
 * It handles the answer as $6 does, but has no createUrl of its own.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LinesSearchContentFragment$7 extends CttripUIListener {
	String couponCode;
	String couponType;
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{9802, 9803, 9804});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$7(
     LinesSearchContentFragment fragment,
     String couponCode, String couponType) {
		this.fragment = fragment;
		this.couponCode = couponCode;
		this.couponType = couponType;
	}

	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		// The header's coupon: taken, or why not
		BaseResponseBean answer = LineOrderLoader.toBean(result, BaseResponseBean.class);
		if (status != NetUtils.NetRequestStatus.SUCCESS || answer == null) {
			fragment.tip(status.getNote());
		} else if ("0".equals(answer.getResult())) {
			// On result "0" the received dialog for couponType opens before the request that
			// refreshes the header is sent.
			LinesSearchContentFragment.access$10500(fragment, couponType);
			LinesSearchContentFragment.access$5000(fragment);
		} else {
			fragment.tip(answer.getResultNote());
		}
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		// Sends the same three values as $6: the code, the type and the end city id.
		CommonParamsBean params = new CommonParamsBean();
		params.setActionCode(couponCode);
		params.setType(couponType);
		params.setCityId(LinesSearchContentFragment.access$9800(fragment).getCityId());
		return params;
	}

}
