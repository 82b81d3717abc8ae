/*
 * Fetches the member discounts of the listed plans and shows them on their rows. onResume starts
 * it for a signed-in user once a result is loaded. submitNetParams sends the two cities, the end
 * type and the travel date, and onComplete marks each plan whose id matches a returned discount.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.gson.JsonObject;
import com.melritix.trip.tk.bean.line.GetDiscountBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.line.LineTotalBean;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.GsonUtil;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

public final class LinesSearchContentFragment$10 extends CttripUIListener {

	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{23303, 23304, 23305});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public LinesSearchContentFragment$10(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		// The member price of each plan (getDiscount) shows on its row.
		JsonObject answer = LineOrderLoader.toBean(result, JsonObject.class);
		LineTotalBean lineTotal = LinesSearchContentFragment.access$12400(fragment);
		// A failed call, a missing or non-array "detail", or a page without a result or
		// lineAdapter ends here and changes nothing.
		if (status != NetUtils.NetRequestStatus.SUCCESS || answer == null || !answer.has("detail")
				|| !answer.get("detail").isJsonArray() || lineTotal == null || fragment.lineAdapter == null) {
			return;
		}
		GetDiscountBean[] discounts = GsonUtil.fromJsonStringToObejct(answer.get("detail").toString(),
				GetDiscountBean[].class);
		if (discounts == null || lineTotal.getDetail() == null || lineTotal.getDetail().getPlanList() == null) {
			return;
		}
		for (LineItemBean item : lineTotal.getDetail().getPlanList()) {
			for (GetDiscountBean discount : discounts) {
				// A matched row gets discountFlag "1" and the discount's ticket money as
				// otherPrice; when plan ids repeat in the array, the last discount wins.
				if (item.getId() != null && item.getId().equals(discount.getPlanId())) {
					item.setDiscountFlag("1");
					item.setOtherPrice(discount.getTicketMoney());
				}
			}
		}
		// showSpecial goes on whenever the array parsed, even when no plan id matched, and only
		// lineAdapter is redrawn.
		fragment.lineAdapter.showSpecial = true;
		fragment.lineAdapter.notifyDataSetChanged();
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setStartCityId(LinesSearchContentFragment.access$9600(fragment).getCityId());
		params.setCityId(LinesSearchContentFragment.access$9800(fragment).getCityId());
		params.setEndTypeId(LinesSearchContentFragment.access$9800(fragment).getEndTypeId());
		params.setPlanDate(fragment.travelDate);
		return params;
	}
}
