/*
 * Click listener on the price bar's detail layout: it rebuilds the bar, then notifies the host
 * activity.
 */
package com.melritix.hotel.orders.fragment;

import android.view.View;

import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class PriceBarClickListener extends OnClickRecordListener {

	HotelOrderFillingPriceBarFragment fragment;

	/**
	 * The fragment itself is passed in as the UniqueIdProvider.
	 */
	PriceBarClickListener(HotelOrderFillingPriceBarFragment fragment, UniqueIdProvider uniqueId, String tag) {
		super(uniqueId, tag);
		this.fragment = fragment;
	}

	/**
	 * The bar's price: the nights' prices again, opened or closed by the page.
	 */
	@Override
	public final void click(View v) {
		// The host activity must implement PriceBarCallback, or the cast below throws
		// ClassCastException.
		fragment.updatePriceBar();
		((HotelOrderFillingPriceBarFragment.PriceBarCallback) fragment.getActivity()).call();
	}
}
