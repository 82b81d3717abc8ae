/*
 * Loads one year's records for MyClockRecordActivity. groupExpand creates it with the group's
 * title as the year to send and the group's position as the place to store the answer. On success
 * the records go into that group's list in the adapter; on failure the note is shown as a tip.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.clock.adapter.RecordExpandableAdapter;
import com.melritix.trip.my.clock.bean.ClockRecordBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/*
 *记录列表的网络请求监听器类
*/
final class RecordRequestListener extends CttripUISeniorListener {
	static {
		fixHelper.fixfunc(new int[]{23667, 23668, 23669});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * id is the year sent; type is the group position the records belong to.
	 */
	RecordRequestListener(MyClockRecordActivity recordActivity, String id, int type){
		activity = recordActivity;
		requestId = id;
		requestType = type;
	}

	MyClockRecordActivity activity;
	String requestId;
	int requestType;

	/** The answer is parsed into ClockRecordBean. */
	@Override
	public Type getType() {
		return ClockRecordBean.class;
	}

	/** The year's records under its group (requestType); a failure is told. */
	@Override
	public final void onComplete(Object responseBean, NetUtils.NetRequestStatus status) {
		ClockRecordBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (ClockRecordBean) responseBean : null;
		if (bean == null || !"0".equals(bean.getResult())) {
			// The group's list stays empty, so opening the year again asks once more.
			activity.tip(bean == null ? status.getNote() : bean.getResultNote());
			return;
		}
		RecordExpandableAdapter adapter = MyClockRecordActivity.getAdapter(activity);
		// A reload of the years may have rebuilt the groups in the meantime. A position past the
		// current count, or a null detail, leaves the lists unchanged.
		if (requestType < adapter.childRecords.size() && bean.getDetail() != null) {
			// Cleared first, so a second answer for the same group replaces its rows rather than
			// doubling them.
			adapter.childRecords.get(requestType).clear();
			adapter.childRecords.get(requestType).addAll(bean.getDetail());
			adapter.notifyDataSetChanged();
		}
	}

	/** The year asked for (requestId). */
	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setYear(requestId);
		return params;
	}
};
