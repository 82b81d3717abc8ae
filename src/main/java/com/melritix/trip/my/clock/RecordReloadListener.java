/*
 * Receives the CHECK_YEAR_LIST answer for MyClockRecordActivity. On success it rebuilds the
 * adapter's groups, one per year, each with an empty record list that groupExpand later fills
 * through RecordRequestListener. On failure it puts the reason on the empty page. Either way it
 * updates whether the list or the empty page shows, and ends the load through yearsLoaded.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.clock.adapter.RecordExpandableAdapter;
import com.melritix.trip.my.clock.bean.ClockRecordBean;
import com.melritix.trip.my.clock.bean.YearListBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/*
 * 记录列表的网络请求监听器类
 */
final class RecordReloadListener extends CttripUISeniorListener {
	static {
		fixHelper.fixfunc(new int[]{23630, 23631, 23632});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	RecordReloadListener(MyClockRecordActivity activity){
		this.activity = activity;
	}

	/**
	 * The history page whose adapter and empty page are updated.
	 */
	MyClockRecordActivity activity;

	/** The answer is parsed into YearListBean. */
	@Override
	public Type getType() {
		return YearListBean.class;
	}

	/**
	 * The years become the groups, each with its records still to load; without any the empty page
	 * tells why (the server's note on a failure).
	 */
	@Override
	public final void onComplete(Object responseBean, NetUtils.NetRequestStatus status) {
		// Any status other than SUCCESS leaves the bean null, which takes the failure branch.
		YearListBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (YearListBean) responseBean : null;
		RecordExpandableAdapter adapter = MyClockRecordActivity.getAdapter(activity);
		// Result "0" is success.
		if (bean != null && "0".equals(bean.getResult())) {
			List<String> years = new ArrayList<String>();
			// Cleared and refilled together with the titles, so childRecords index i stays the
			// records of group i. Each list starts empty, which is what makes groupExpand request
			// it.
			adapter.childRecords.clear();
			if (bean.getDetail() != null) {
				for (YearListBean.YearBean year : bean.getDetail()) {
					years.add(year.getYear());
					adapter.childRecords.add(new ArrayList<ClockRecordBean.ClockRecordDetailBean>());
				}
			}
			// A null detail gives no years and so an empty adapter, shown as the empty page.
			adapter.setGroupTitles(years);
			adapter.notifyDataSetChanged();
			MyClockRecordActivity.getEmptyView(activity).setText(R.string.clock_record_empty);
		} else {
			// The previous groups stay; the empty page only shows if there were none.
			MyClockRecordActivity.getEmptyView(activity).setText(bean == null ? status.getNote() : bean.getResultNote());
		}
		MyClockRecordActivity.updateEmptyState(activity);
		// Runs on every outcome; otherwise loading would stay true and every later loadYears would
		// return at once.
		MyClockRecordActivity.yearsLoaded(activity);
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		// The request carries no parameters of its own.
		return new CommonParamsBean();
	}
};
