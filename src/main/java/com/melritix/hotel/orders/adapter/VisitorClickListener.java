/*
 * Click listener for a visitor row. It hands each click to VisitorListAdapter.handleItemClick,
 * with the row position and holder captured when the listener was built, and gives the
 * OnClickRecordListener base an empty record path.
 */
package com.melritix.hotel.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

final class VisitorClickListener extends OnClickRecordListener {

	final VisitorListAdapter.VisitorViewHolder holder;
	final ViewGroup parent;
	final int position;
	VisitorListAdapter owner;

	static {
		fixHelper.fixfunc(new int[]{17314, 17315, 17316});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Captures position and holder at bind time; getView builds a new listener on every bind, so a
	 * recycled view's listener always carries its current position.
	 */
	VisitorClickListener(VisitorListAdapter owner, final UniqueIdProvider provider, final String action, final int position, final ViewGroup parent, final VisitorListAdapter.VisitorViewHolder holder) {
		super(provider, action);
		this.owner = owner;
		this.position = position;
		this.parent = parent;
		this.holder = holder;
	}

	@Override
	public final void click(View view) {
		VisitorListAdapter.handleItemClick(owner, view, position, holder);
	}
	
	@Override
	public final LinkedList<FindPathBean> recordPath() {
		// A new, empty list on each call; no path entries are added to it.
		LinkedList<FindPathBean> list = new LinkedList<FindPathBean>();

		return list;

	}
	
}
