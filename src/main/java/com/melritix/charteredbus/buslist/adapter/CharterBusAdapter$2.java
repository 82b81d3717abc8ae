/*
 * Row click listener created on every CharterBusAdapter bind. It extends the statistics recording
 * listener and appends the row's position to the recorded path. It passes the tap to the adapter's
 * OnItemActionListener, which ChartBusListActivity sets to open the bus detail.
 */
package com.melritix.charteredbus.buslist.adapter;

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
 * Recording click listener for one row: the row's position is its path, a tap goes to the
 * adapter's listener.
 */
final class CharterBusAdapter$2 extends OnClickRecordListener {
	int position;
	CharterBusAdapter adapter;
	ViewGroup parent;

	static {
		fixHelper.fixfunc(new int[]{13779, 13780, 13781});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	CharterBusAdapter$2(CharterBusAdapter adapter,
			UniqueIdProvider uniqueIdProvider, String statisticsPath,
			int position, ViewGroup parent) {
		super(uniqueIdProvider, statisticsPath);
		this.adapter = adapter;
		this.position = position;
		this.parent = parent;
	}

	@Override
	public final LinkedList<FindPathBean> recordPath() {
		// The base path may be null; then a new list is started, so the path returned here ends
		// with this row's position.
		LinkedList<FindPathBean> path = super.recordPath();
		if (path == null) {
			path = new LinkedList<FindPathBean>();
		}
		path.addLast(new FindPathBean(position));
		setFindPath(path);
		return path;
	}

	@Override
	public final void click(View v) {
		// The listener is read at click time, so a null listener makes the tap do nothing.
		if (adapter.listener != null) {
			adapter.listener.onItemAction(position);
		}
	}
}
