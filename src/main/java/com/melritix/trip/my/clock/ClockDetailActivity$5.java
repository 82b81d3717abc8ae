/*
 * Lookup table for the ClockStatus switch in ClockDetailActivity.onCreate: START_CLOCK's ordinal
 * maps to 1, ARRIVE_CLOCK's to 2.
 */
package com.melritix.trip.my.clock;

import com.melritix.trip.my.clock.bean.ClockStatus;

// Maps ClockStatus ordinals to switch case labels.
final class ClockDetailActivity$5 {
    /**
     * One slot per constant; every other status stays 0 and falls to the switch's default.
     */
    static final int[] $SwitchMap$com$tts$trip$my$clock$bean$ClockStatus = new int[ClockStatus.values().length];

    static {
        try {
            $SwitchMap$com$tts$trip$my$clock$bean$ClockStatus[ClockStatus.START_CLOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tts$trip$my$clock$bean$ClockStatus[ClockStatus.ARRIVE_CLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
