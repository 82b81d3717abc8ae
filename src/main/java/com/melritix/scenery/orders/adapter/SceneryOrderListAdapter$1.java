package com.melritix.scenery.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

/**
 * Recorded click listener for a single row. It keeps the adapter, the parent view group and the
 * row position so click and recordPath can use them after getView returns.
 */
class SceneryOrderListAdapter$1 extends OnClickRecordListener {
    SceneryOrderListAdapter this$0;
    ViewGroup val$parent; int val$position;
    static{ fixHelper.fixfunc(new int[]{23300,23301,23302});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    /**
     * pageName and clickEventName go to OnClickRecordListener; position2 and parent2 are stored
     * exactly as given.
     */
    SceneryOrderListAdapter$1(SceneryOrderListAdapter sceneryOrderListAdapter, UniqueIdProvider pageName, String clickEventName,
			int position2, ViewGroup parent2) {
		super(pageName, clickEventName);
		this.this$0 = sceneryOrderListAdapter;
		this.val$parent = parent2;
		this.val$position=position2;
	}

	@Override
    public native void click(View v);

    @Override
    public native LinkedList<FindPathBean> recordPath();
}
