/*
 * Asks how many days past the sale period a line can be reserved and widens the selectable days by
 * that much. access$8100 starts it from onCreateView for a single trip whose preSale has no
 * appointment date. onComplete stores the day count in preSale, keeps it as presaleDetail and
 * recomputes the date arrows.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.BookFormulateReserveBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LinesSearchContentFragment$11 extends CttripUIListener {

	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{23236, 23237, 23238});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$11(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		// Days a line can be reserved past the sale period widen the days on offer.
		BookFormulateReserveBean reserve = LineOrderLoader.toBean(result, BookFormulateReserveBean.class);
		PreSaleBean preSale = LinesSearchContentFragment.access$8200(fragment);
		// updateDateArrows later passes this value to Integer.parseInt, so it is stored only for a
		// reply with result "0" and a day count that CheckInput.isDigit accepts.
		if (status != NetUtils.NetRequestStatus.SUCCESS || reserve == null || !"0".equals(reserve.getResult())
				|| reserve.getDetail() == null || preSale == null || preSale.getDetail() == null
				|| !CheckInput.isDigit(reserve.getDetail().getReserveDay())) {
			return;
		}
		preSale.getDetail().setAppointmentDate(reserve.getDetail().getReserveDay());
		LinesSearchContentFragment.access$8600(fragment, preSale);
		// For a single trip updateDateArrows now moves the last day forward by the count, so a
		// count of "3" keeps the next-day arrow on until three days past maxSellDay.
		LinesSearchContentFragment.access$10300(fragment, fragment.travelDate);
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setStartCityId(LinesSearchContentFragment.access$9600(fragment).getCityId());
		params.setCityId(LinesSearchContentFragment.access$9800(fragment).getCityId());
		params.setEndTypeId(LinesSearchContentFragment.access$9800(fragment).getEndTypeId());
		return params;
	}
}
