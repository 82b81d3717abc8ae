/*
 * Loads the member's common visitors for the list screen. submitNetParams sends the page number,
 * and the response is parsed as ResponseCommonVisitorsBean. onComplete then refills the shared
 * visitorsList, checks the visitors passed in as already chosen, and switches between the list and
 * the empty layout. On failure it shows the activity's error page, and a tap on that page retries
 * through loadVisitors.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.view.View;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import java.util.List;
import java.lang.reflect.Type;

final class CommonVisitorsListActivity$2 extends CttripUIListener {
	
	CommonVisitorsListActivity activity;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{16868, 16869, 16870});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	CommonVisitorsListActivity$2(CommonVisitorsListActivity activity) {
		this.activity = activity;
	}

	/** The answer is parsed into ResponseCommonVisitorsBean. */
	@Override
	public Type getType() {
		return ResponseCommonVisitorsBean.class;
	}

	@Override
	public final void onComplete(Object target, NetUtils.NetRequestStatus status) {
		// Cleared first, whatever the outcome, so loadVisitors can start another request; if it
		// stayed set, every later load would return at once.
		activity.loading.set(false);
		ResponseCommonVisitorsBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (ResponseCommonVisitorsBean) target : null;
		// No parsed body, or a result other than "0", counts as failure; the text shown is the
		// body's result note, or else the request status note.
		if (bean == null || !"0".equals(bean.getResult())) {
			CommonVisitorsListActivity.access$3800(activity);
			activity.setErrorDisplayText(bean == null ? status.getNote() : bean.getResultNote());
			return;
		}
		List<ResponseCommonVisitorsBean.VisitorsListItem> list = CommonVisitorsListActivity.access$3000(activity);
		// The list is replaced, not appended to, because each load asks for page 1 again.
		list.clear();
		if (bean.getDetail() != null && bean.getDetail().getStationList() != null) {
			list.addAll(bean.getDetail().getStationList());
		}
		List<ResponseCommonVisitorsBean.VisitorsListItem> chosen = CommonVisitorsListActivity.access$3600(activity);
		for (ResponseCommonVisitorsBean.VisitorsListItem item : list) {
			for (ResponseCommonVisitorsBean.VisitorsListItem one : chosen) {
				// Rows match a chosen visitor by pkmemberContactId, and a row with a null id is
				// never checked. For example, chosen ids A and C against rows A, B and C check
				// rows A and C.
				if (item.getPkmemberContactId() != null && item.getPkmemberContactId().equals(one.getPkmemberContactId())) {
					item.setChecked(true);
				}
			}
		}
		CommonVisitorsListActivity.access$3300(activity).notifyDataSetChanged();
		CommonVisitorsListActivity.access$3400(activity).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
		CommonVisitorsListActivity.access$3700(activity).setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setPage(String.valueOf(CommonVisitorsListActivity.access$3500(activity)));
		return params;
	}


}
