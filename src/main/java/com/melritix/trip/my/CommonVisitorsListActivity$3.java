/*
 * Deletes one common visitor on the server and, on success, from the activity's list. The id given
 * to the constructor is both the request parameter and the key for removal. A failure only shows a
 * tip and leaves the list as it was.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.view.View;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.utils.BaseResponseBean;
import java.util.Iterator;
import java.util.List;
import java.lang.reflect.Type;

final class CommonVisitorsListActivity$3 extends CttripUIListener {
	
	CommonVisitorsListActivity activity;
	/**
	 * pkmemberContactId of the visitor to delete; it must not be null, because onComplete calls
	 * equals on it.
	 */
	String visitorId;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{16904, 16905, 16906});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	CommonVisitorsListActivity$3(CommonVisitorsListActivity activity, String id) {
		this.activity = activity;
		this.visitorId = id;
	}

	/** The answer is parsed into BaseResponseBean. */
	@Override
	public Type getType() {
		return BaseResponseBean.class;
	}

	@Override
	public final void onComplete(Object target, NetUtils.NetRequestStatus status) {
		BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) target : null;
		if (bean == null || !"0".equals(bean.getResult())) {
			activity.tip(bean == null ? status.getNote() : bean.getResultNote());
			return;
		}
		List<ResponseCommonVisitorsBean.VisitorsListItem> list = CommonVisitorsListActivity.access$3000(activity);
		// Iterator.remove keeps the walk valid while rows are removed; every row with this id
		// goes, duplicates included.
		for (Iterator<ResponseCommonVisitorsBean.VisitorsListItem> it = list.iterator(); it.hasNext();) {
			if (visitorId.equals(it.next().getPkmemberContactId())) {
				it.remove();
			}
		}
		CommonVisitorsListActivity.access$3300(activity).notifyDataSetChanged();
		// Shows the empty layout once the last visitor has been removed.
		CommonVisitorsListActivity.access$3400(activity).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
		activity.tip(R.string.visitors_deleted);
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setPkmemberContactId(visitorId);
		return params;
	}

}
