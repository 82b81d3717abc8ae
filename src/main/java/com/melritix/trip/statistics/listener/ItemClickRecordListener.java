/*
 * Records a row click in an adapter view. onItemClick hands all four callback arguments to the
 * subclass's itemClick, rebuilds the find path, then records the parent list with the row position
 * through UiStatistics.recordItemClick.
 */
package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UiStatistics;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.ViewEvent;

public abstract class ItemClickRecordListener extends BaseRecordListener
		implements AdapterView.OnItemClickListener {

	// Binds the native method bodies.
	static {
		fixHelper.fixfunc(new int[]{11206, 11207, 11208});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public ItemClickRecordListener(UniqueIdProvider ownUniqueId,
			String viewFrom) {
		super(ownUniqueId, viewFrom);
	}

	@Override
	public final String getListenerType() {
		return ViewEvent.ITEM_CLICK_ACTION;
	}

	public abstract void itemClick(AdapterView <?> parent, View view,
			int position, long id);

	@Override
	public void onItemClick(AdapterView <?> parent, View view, int position,
			long id) {
		// The hook runs before the path is built, so a recordPath override can use what it set.
		itemClick(parent, view, position, id);
		// The list itself is recorded with the row's position, so a replay finds the row again.
		setFindPath(recordPath());
		// Only the parent and position are recorded; the row view and row id reach the hook alone.
		UiStatistics.recordItemClick(parent, position, this);
	}

}
