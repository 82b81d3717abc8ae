/*
 * Records a group collapsing in an expandable list. onGroupCollapse gives the subclass's
 * groupCollapse the group position and the list's id, rebuilds the find path, then passes the
 * list, the position and this listener to UiStatistics.recordCollapse.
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

public abstract class GroupCollapseRecordListener extends BaseRecordListener
		implements ExpandableListView.OnGroupCollapseListener,
		GroupCollapseListener {

	/**
	 * Assigned only in the constructor: the expandable list the record names.
	 */
	private View view;

	// Binds the native method bodies.
	static {
		fixHelper.fixfunc(new int[]{14499, 14500, 14501});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public GroupCollapseRecordListener(UniqueIdProvider ownUniqueId, View view, String viewFrom) {
		super(ownUniqueId, viewFrom);
		this.view = view;
	}

	/**
	 * Not final, unlike the expand listener, so a subclass may report another type.
	 */
	@Override
	public String getListenerType() {
		return ViewEvent.ON_GROUP_COLLAPSE;
	}

	@Override
	public void onGroupCollapse(final int groupPosition) {
		// With no list, the hook gets View.NO_ID. Example: a list with id 7 collapsing group 2
		// calls groupCollapse(2, 7).
		groupCollapse(groupPosition, view != null ? view.getId() : View.NO_ID);
		setFindPath(recordPath());
		// A null view from the constructor reaches this call unchanged.
		UiStatistics.recordCollapse(view, groupPosition, this);
	}

}
