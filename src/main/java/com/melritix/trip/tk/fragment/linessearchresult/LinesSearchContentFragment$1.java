/*
 * Copies fetched plan promotions onto the matching rows of the current result and redraws the
 * list. As refreshHandler it serves secondaryLoader, and collectPlanItems also messages it when a
 * plan repeats a known carry station, stop and city. msg.what is never read, so every message
 * reapplies all held promotions.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.line.LineTotalBean;
import com.melritix.trip.tk.bean.line.SchPromotionBean;
import com.melritix.trip.tk.utils.LineOrderLoader;

final class LinesSearchContentFragment$1 extends Handler {
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{10127, 10128});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$1(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		// The promotions of the plans (querySchPlanIcons) go onto the rows, by plan id.
		LineOrderLoader loader = LinesSearchContentFragment.access$11600(fragment);
		LineTotalBean lineTotal = LinesSearchContentFragment.access$12400(fragment);
		if (loader.details == null || lineTotal == null || lineTotal.getDetail() == null
				|| lineTotal.getDetail().getPlanList() == null) {
			return;
		}
		for (LineItemBean item : lineTotal.getDetail().getPlanList()) {
			// Every plan meets every promotion, so if two promotions name one plan id, the later
			// one in loader.details stays on the row.
			for (SchPromotionBean.Detail promotion : loader.details) {
				if (item.getId() != null && item.getId().equals(promotion.getPlanId())) {
					item.setSchPromotionBean(promotion);
				}
			}
		}
		if (LinesSearchContentFragment.access$12200(fragment) != null) {
			LinesSearchContentFragment.access$12200(fragment).notifyDataSetChanged();
		}
	}
}
