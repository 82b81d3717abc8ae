/*
 * Re-reads the activity and turns the state of its coupons into the promotion header. access$5000
 * starts it from the activity button, after a coupon is taken and from the share dialog's refresh.
 * onComplete picks one CouponState and hands it to access$8900.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.DWBean;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LinesSearchContentFragment$3 extends CttripUIAdvancedListener {
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{9955, 9956, 9957, 9958});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$3(
			LinesSearchContentFragment fragment) {
		this.fragment = fragment;	
	}

	@Override
	public final String createUrl() {
		return Constant.TTS_BASE_API + CommonRequestConstants.SHOW_FLAG_FOR_2017Dw + ".htm";
	}

	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		// After a coupon: the header tells what is left of the activity.
		DWBean dw = LineOrderLoader.toBean(result, DWBean.class);
		if (status != NetUtils.NetRequestStatus.SUCCESS || dw == null || !"0".equals(dw.getResult())
				|| dw.getDetail() == null || !"Y".equals(dw.getDetail().getShowFlag())
				|| dw.getDetail().getSubActInfo() == null) {
			return;
		}
		// Precedence is AVAILABLE, then RECEIVED, then SOLD_OUT_TODAY, and SOLD_OUT stays when
		// nothing better appears, including for an empty list. Example: statuses "3", "2" give
		// RECEIVED; "3", "4" give SOLD_OUT_TODAY; any "1" stops the loop at AVAILABLE.
		int state = LinesSearchContentFragment.CouponState.SOLD_OUT;
		for (DWBean.DetailBean.SubActInfoBean sub : dw.getDetail().getSubActInfo()) {
			if ("1".equals(sub.getSubActionStatus())) {
				state = LinesSearchContentFragment.CouponState.AVAILABLE;
				break;
			} else if ("2".equals(sub.getSubActionStatus())) {
				state = LinesSearchContentFragment.CouponState.RECEIVED;
			} else if ("3".equals(sub.getSubActionStatus()) && state == LinesSearchContentFragment.CouponState.SOLD_OUT) {
				// A "3" counts only while no "2" has been seen, and a later "2" replaces it.
				state = LinesSearchContentFragment.CouponState.SOLD_OUT_TODAY;
			}
		}
		LinesSearchContentFragment.access$8900(fragment, state);
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setStartCityId(LinesSearchContentFragment.access$9600(fragment).getCityId());
		params.setCityId(LinesSearchContentFragment.access$9800(fragment).getCityId());
		return params;
	}

}
