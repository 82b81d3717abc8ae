/*
 * Records a group expanding in an expandable list. onGroupExpand gives the subclass's groupExpand
 * the group position and the list's id, rebuilds the find path, then passes the list, the position
 * and this listener to UiStatistics.recordExpand.
 */
package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UiStatistics;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.ViewEvent;

public abstract class GroupExpandRecordListener extends BaseRecordListener
		implements ExpandableListView.OnGroupExpandListener,
		GroupExpandListener {

	/**
	 * Assigned only in the constructor: the expandable list the record names.
	 */
	private View view;

	// Binds the native method bodies.
	static {
		fixHelper.fixfunc(new int[]{11299, 11300, 11301});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public GroupExpandRecordListener(UniqueIdProvider ownUniqueId, View view, String viewFrom) {
		super(ownUniqueId, viewFrom);
		this.view = view;
	}

	@Override
	public final String getListenerType() {
		return ViewEvent.ON_GROUP_EXPAND;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		// With no list, the hook gets View.NO_ID. Example: a list with id 4 expanding group 0
		// calls groupExpand(0, 4).
		groupExpand(groupPosition, view != null ? view.getId() : View.NO_ID);
		setFindPath(recordPath());
		// A null view from the constructor reaches this call unchanged.
		UiStatistics.recordExpand(view, groupPosition, this);
	}

}
