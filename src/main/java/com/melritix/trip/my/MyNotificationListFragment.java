package com.melritix.trip.my;

import com.melritix.trip.TTSFragment;

/**
 * One page (system or activity messages) of MyNotificationListActivity. The program names only
 * the type; the older twin in ct_trip rests on a notification adapter and listener classes that
 * exist in neither version.
 */
public class MyNotificationListFragment extends TTSFragment {
}
