/*
 * Handles the trip-list query of MyClockActivity.loadTrips (QUERY_CHECK_RECORD). It sends an empty
 * CommonParamsBean and parses the answer into ClockResponseBean. On each answer it resets the
 * screen's loading state, then shows either the trips or an error page with a retry. The screen's
 * private flag, adapter, refresh view and empty text are reached through its static access
 * methods.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.my.clock.adapter.ClockListAdapter;
import com.melritix.trip.my.clock.bean.ClockResponseBean;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class MyClockActivity$1 extends CttripUISeniorListener {
    MyClockActivity activity;

    static {
        fixHelper.fixfunc(new int[]{20068, 20069, 20070});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyClockActivity$1(MyClockActivity activity) {
        super();
        this.activity = activity;
    }

    /** The answer is parsed into ClockResponseBean. */
    @Override
    public Type getType() {
        return ClockResponseBean.class;
    }

    /**
     * The trips fill the list (an empty list shows the empty text); a failure shows the error page,
     * whose picture loads again (MyClockActivity$1$1).
     */
    @Override
    public final void onComplete(Object _result, NetUtils.NetRequestStatus status) {
        // Cleared first, so a retry or a pull can start the next load whatever this answer holds.
        MyClockActivity.access$3200(activity, false);
        // Runs on failure too, so the first answer of either kind ends the loading dialog.
        MyClockActivity.markLoaded(activity);
        MyClockActivity.access$3500(activity).onHeaderRefreshComplete();
        ClockResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (ClockResponseBean) _result : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            activity.setErrorDisplay(View.VISIBLE);
            activity.setErrorDisplayText(bean == null ? status.getNote() : bean.getResultNote());
            // Each failure sets a new retry listener, and its tap goes back to loadTrips.
            activity.setErrorDisplayClickListener(new MyClockActivity$1$1(this, activity, ViewEvent.FROM_ACTIVITY));
            return;
        }
        ClockListAdapter adapter = MyClockActivity.access$3300(activity);
        // Cleared before adding, so each load replaces the list; a null detail leaves it empty and
        // shows the empty text.
        adapter.clockDetails.clear();
        if (bean.getDetail() != null) {
            adapter.clockDetails.addAll(bean.getDetail());
        }
        adapter.notifyDataSetChanged();
        MyClockActivity.access$3600(activity).setVisibility(adapter.clockDetails.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        return new CommonParamsBean();
    }
}
