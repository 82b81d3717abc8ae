/*
 * The handler through which the station list screen receives the outcome of its
 * StationSearchHelper requests. Each message first ends the loading dialog and the pull-down
 * refresh, then acts on its what code. The two success cases refill different lists. The two
 * failure cases show the message text and, only while nothing has loaded yet, the error view with
 * a retry. Because it is created in onCreate, it runs on the main thread, where the views may be
 * touched.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.BusStationListBean;
import com.melritix.trip.utils.HandlerCASE;
import java.util.List;

final class BusStationListActivity$1 extends Handler {
	
	BusStationListActivity activity;

	static {
		fixHelper.fixfunc(new int[]{18115, 18116});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	BusStationListActivity$1(BusStationListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Answers of the activity's StationSearchHelper: the city's stations (first page shown), a
	 * search result, or a failure (its note; the error view retries when nothing was shown yet).
	 */
	@Override
	public final void handleMessage(Message msg) {
		// Both steps run for every message, so the spinner and the pull-down indicator stop
		// whatever the outcome.
		activity.cancelLoadingDialog();
		activity.refreshView.onHeaderRefreshComplete();
		switch (msg.what) {
			case HandlerCASE.MSG_DONE: {
				// Records that a list loaded once. From then on, failures only show a tip and keep
				// the rows already shown.
				BusStationListActivity.access$3200(activity, true);
				List<BusStationListBean.StationList> stations = activity.searchHelper.stations.getDetail().getStationList();
				activity.allStations.clear();
				if (stations != null) {
					activity.allStations.addAll(stations);
				}
				// Back to page one. For example, with 35 stations only rows 0 to 9 show until the
				// user pulls up.
				activity.pageIndex = 1;
				BusStationListActivity.access$3000(activity);
				if (activity.allStations.isEmpty()) {
					activity.tip("\u8be5\u57ce\u5e02\u6682\u65e0\u8f66\u7ad9");
				}
				break;
			}
			case HandlerCASE.MSG_DONE_SECOND: {
				// Search results skip paging: every match is shown at once, and allStations is
				// left unchanged.
				List<BusStationListBean.StationList> found = activity.searchHelper.pendingStations.getDetail().getStationList();
				activity.filteredStations.clear();
				if (found != null) {
					activity.filteredStations.addAll(found);
				}
				activity.adapter.notifyDataSetChanged();
				break;
			}
			case HandlerCASE.MSG_FAIL:
				// The failure cases expect msg.obj to hold the note as a String.
				activity.tip((String) msg.obj);
				if (!BusStationListActivity.access$3100(activity)) {
					activity.setErrorDisplay(View.VISIBLE);
					activity.setErrorDisplayClickListener(new BusStationListActivity$1$2(this, activity, "error"));
				}
				break;
			case HandlerCASE.MSG_NET_ERROR:
				activity.tip((String) msg.obj);
				if (!BusStationListActivity.access$3100(activity)) {
					activity.setErrorDisplay(View.VISIBLE);
					activity.setErrorDisplayClickListener(new BusStationListActivity$1$1(this, activity, "error"));
				}
				break;
			default:
				break;
		}
	}
}
