/*
 * Checks on opening whether the activity runs and, if it does, shows its entry and its coupon
 * dialog. access$3000 starts it from onCreateView. It sends only the two city ids and builds its
 * URL from TTS_BASE_API, the request name and ".htm".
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

final class LinesSearchContentFragment$21 extends CttripUIAdvancedListener {
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{21496, 21497, 21498, 21499});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$21(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final String createUrl() {
		return Constant.TTS_BASE_API + CommonRequestConstants.SHOW_FLAG_FOR_2017Dw + ".htm";
	}

	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		// A running activity shows its entry and the dialog of its coupons.
		DWBean dw = LineOrderLoader.toBean(result, DWBean.class);
		// Unlike $3, an empty sub-action list also stops here, so a dialog with no coupon rows is
		// never opened.
		if (status != NetUtils.NetRequestStatus.SUCCESS || dw == null || !"0".equals(dw.getResult())
				|| dw.getDetail() == null || !"Y".equals(dw.getDetail().getShowFlag())
				|| dw.getDetail().getSubActInfo() == null || dw.getDetail().getSubActInfo().isEmpty()) {
			return;
		}
		LinesSearchContentFragment.access$7100(fragment, true);
		// actionDetail is kept for the share dialog that access$5700 opens.
		LinesSearchContentFragment.access$6000(fragment, dw.getDetail().getActionDetail());
		LinesSearchContentFragment.access$4700(fragment);
		// The entry is shown first and the dialog last; the dialog's rows use dialogClickListener,
		// which onCreateView has already built.
		LinesSearchContentFragment.access$7000(fragment, dw.getDetail().getSubActInfo());
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setStartCityId(LinesSearchContentFragment.access$9600(fragment).getCityId());
		params.setCityId(LinesSearchContentFragment.access$9800(fragment).getCityId());
		return params;
	}
}
