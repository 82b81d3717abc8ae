package com.melritix.trip.statistics.listener;

/**
 * Hook that GroupCollapseRecordListener calls with the group position and the list's id.
 */
public interface GroupCollapseListener {

	void groupCollapse(int groupPosition, int viewId);

}
