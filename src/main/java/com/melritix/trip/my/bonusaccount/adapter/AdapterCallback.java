/*
 * Declares one callback, onItemBound, which takes no arguments and returns nothing.
 */
package com.melritix.trip.my.bonusaccount.adapter;

public interface AdapterCallback {

	public void onItemBound();
	
}
