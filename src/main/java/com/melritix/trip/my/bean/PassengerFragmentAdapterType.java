package com.melritix.trip.my.bean;

/**
 * How a passenger list is shown: the plain list, the list with children, the pick-up list, or
 * the passengers already selected (changeable or not).
 */
public enum PassengerFragmentAdapterType {
	TYPE_LIST_PASSENGERS,
	TYPE_LIST_PASSENGERS_WITHCHILD,
	TYPE_LIST_PASSENGER_PICK_UP,
	TYPE_PASSENGERS_SELECTED,
	TYPE_PASSENGERS_SELECTED_UNCHANGED
}
