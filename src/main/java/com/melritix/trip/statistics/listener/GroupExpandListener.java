package com.melritix.trip.statistics.listener;

/**
 * Callback for an expanded group, given by its position and an int view id.
 */
public interface GroupExpandListener {

	void groupExpand(int groupPosition, int viewId);

}
