/*
 * Maps PassengerFragmentAdapterType ordinals to the case numbers used by the switch in
 * HotelOrderFillinActivity$2.
 */
package com.melritix.hotel.orders.activity;

import com.melritix.trip.my.bean.PassengerFragmentAdapterType;

final class HotelOrderFillinActivity$9 {
    /**
     * Sized by the enum, so each constant has a slot; unmapped constants stay 0 and reach the
     * default branch.
     */
    static final int[] $SwitchMap$com$tts$trip$my$bean$PassengerFragmentAdapterType = new int[PassengerFragmentAdapterType.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at run time
        // (NoSuchFieldError) leaves its slot at 0 and the table still loads.
        try {
            $SwitchMap$com$tts$trip$my$bean$PassengerFragmentAdapterType[PassengerFragmentAdapterType.TYPE_PASSENGERS_SELECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tts$trip$my$bean$PassengerFragmentAdapterType[PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
