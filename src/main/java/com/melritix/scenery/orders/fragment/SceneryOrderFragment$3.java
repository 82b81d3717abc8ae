/*
 * Maps each PullMode constant to a case number for the switch in SceneryOrderFragment$1: HEADER to
 * 1, FOOTER to 2, and any other mode to 0.
 */
package com.melritix.scenery.orders.fragment;

import com.melritix.trip.my.bean.PullMode;

class SceneryOrderFragment$3 {
    static final int[] $SwitchMap$com$tts$trip$my$bean$PullMode = new int[PullMode.values().length];

    static {
        // Each slot is filled in its own try, so a missing constant leaves only that slot at 0.
        try {
            $SwitchMap$com$tts$trip$my$bean$PullMode[PullMode.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tts$trip$my$bean$PullMode[PullMode.FOOTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
